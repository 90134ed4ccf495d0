package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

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
}
