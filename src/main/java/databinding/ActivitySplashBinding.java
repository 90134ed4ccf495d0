/*
 * Inflates the splash layout and binds its two required views, a LoadingView and a TextView,
 * throwing with the missing view's resource name if either is absent.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvatra.bloodtracker.bptracker.R;

import views.LoadingView;
import views.RootBinding;

/**
 * Binding for activity_splash; the root is always a LinearLayout.
 */
public final class ActivitySplashBinding implements RootBinding {
  public final LinearLayout rootView;

  public final LoadingView loadFile;
  public final TextView tvLoadAds;

  public ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LoadingView loadFile,
                               @NonNull TextView tvLoadAds) {
    this.rootView = rootView;
    this.loadFile = loadFile;
    this.tvLoadAds = tvLoadAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the tree is detached and the root's layout_ attributes are
    // not yet resolved.
    View root = inflater.inflate(R.layout.activity_splash, null, false);
    int id;
    // loadFile is searched first, so a layout missing both views reports loadFile and tvLoadAds is
    // never looked up.
    missingId: {
      id = R.id.loadFile;
      // The cast fails with ClassCastException if the layout puts a view of another class under
      // this ID.
      LoadingView loadFile = (LoadingView) AppUtils.findChildViewById(id, root);
      if (loadFile == null) {
        break missingId;
      }

      id = R.id.tvLoadAds;
      TextView tvLoadAds = (TextView) AppUtils.findChildViewById(id, root);
      if (tvLoadAds == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element stops being a LinearLayout.
      return new ActivitySplashBinding((LinearLayout) root, loadFile, tvLoadAds);
    }
    // Only reached after a break, so id names the one view that was not found, in package:id/name
    // form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
