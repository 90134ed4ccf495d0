/*
 * Holds the exit dialog's required views. Unlike the activity bindings, its inflate takes a parent
 * and an attach flag. It inflates against the parent, adds the root itself when asked, and then
 * looks up btnCancel, btnExit and nativeAds in that order. The first one missing stops the lookup
 * with a NullPointerException that names it.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for dialog_exit: the question, the cancel and exit buttons, and the native ad container.
 */
public final class DialogExitBinding implements RootBinding {
  /**
   * Set from the inflated root after inflate casts it to LinearLayout.
   */
  public final LinearLayout rootView;

  /**
   * Cast to TextView, so a layout that used another widget class for either button fails with a
   * ClassCastException in inflate.
   */
  public final TextView btnCancel;
  public final TextView btnExit;
  public final FrameLayout nativeAds;

  public DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                           @NonNull TextView btnExit, @NonNull FrameLayout nativeAds) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.nativeAds = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when a parent is given. This lets the parent
    // supply layout params without adding the view, and leaves the adding to the step below.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      // The root is added before the children are checked, so if a view is missing the exception
      // is thrown with the root already inside the parent.
      parent.addView(root);
    }
    int id;
    // A failed lookup breaks to the throw below, and success returns from inside the block.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) AppUtils.findChildViewById(id, root);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      TextView btnExit = (TextView) AppUtils.findChildViewById(id, root);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      // Reached only when both buttons and the ad slot were found.
      return new DialogExitBinding((LinearLayout) root, btnCancel, btnExit, nativeAds);
    }
    // id still holds the failed lookup, so the message names that view in package:type/entry form.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
