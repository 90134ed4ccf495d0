package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Holds two WebViews; getRoot() returns the first one.
 */
public final class WebViewsBinding implements RootBinding {
  public final WebView rootView;

  public final WebView secondaryWebView;

  public WebViewsBinding(@NonNull WebView rootView,
      @NonNull WebView secondaryWebView) {
    this.rootView = rootView;
    this.secondaryWebView = secondaryWebView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates web_views, whose root is the one WebView; as for any binding of a root view with an
   * id, that view is both fields.
   */
  @NonNull
  public static WebViewsBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.web_views, null, false);
    return new WebViewsBinding((WebView) root, (WebView) root);
  }
}
