/*
 * Inflates the recent blood pressure row and keeps its remove button and four TextViews behind a
 * RelativeLayout root. inflate looks up five ids in order and passes each found view to the
 * constructor; the first missing id ends inflation with a NullPointerException that names it.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

public final class RecentBpItemBinding implements RootBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final ImageView removeButton;

  /**
   * Field names do not follow the ids: TxtDia holds txtDia, pul holds txtPul, sys holds txtSys and
   * ivDateTime holds the view with id txtTime.
   */
  @NonNull public final TextView TxtDia, pul, sys, ivDateTime;

  public RecentBpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView removeButton, @NonNull TextView TxtDia,
      @NonNull TextView pul, @NonNull TextView sys, @NonNull TextView ivDateTime) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.TxtDia = TxtDia;
    this.pul = pul;
    this.sys = sys;
    this.ivDateTime = ivDateTime;
  }

  @Override
  @NonNull public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentBpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so the row is not added to parent; parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_bp_recently, parent, false);
    int id;
    missingId: {
      id = R.id.btnRemove;
      ImageView removeButton = (ImageView) AppUtils.findChildViewById(id, root);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.txtDia;
      TextView TxtDia = (TextView) AppUtils.findChildViewById(id, root);
      if (TxtDia == null) {
        break missingId;
      }

      id = R.id.txtPul;
      TextView pul = (TextView) AppUtils.findChildViewById(id, root);
      if (pul == null) {
        break missingId;
      }

      id = R.id.txtSys;
      TextView sys = (TextView) AppUtils.findChildViewById(id, root);
      if (sys == null) {
        break missingId;
      }

      // The txtTime view must be a TextView or a subclass; otherwise the cast throws
      // ClassCastException before the null check.
      id = R.id.txtTime;
      TextView ivDateTime = (TextView) AppUtils.findChildViewById(id, root);
      if (ivDateTime == null) {
        break missingId;
      }

      // The root cast expects the layout's top view to be a RelativeLayout.
      return new RecentBpItemBinding((RelativeLayout) root, removeButton, TxtDia, pul, sys,
          ivDateTime);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
