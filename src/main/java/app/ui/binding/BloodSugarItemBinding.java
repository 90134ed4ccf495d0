/*
 * Holds the views of a blood sugar row whose root can be a LinearLayout or a ConstraintLayout,
 * selected by variant. inflate reads item_blood_sugar, requires three TextViews and builds a
 * variant 0 binding; the constructor with an explicit variant serves callers that already hold the
 * views. getRoot and getRootLayout cast the stored root according to that variant.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

public final class BloodSugarItemBinding implements RootBinding {
  // Several layouts share this binding class; the variant tells them apart.
  public final int variant;

  public final ViewGroup rootView;

  public final TextView ivStatus;

  public final TextView txtBloodSugar;

  public final View txtStatus;

  /**
   * Arguments go into fields by position, not by name: imageView into txtStatus, firstText into
   * ivStatus, secondText into txtBloodSugar.
   */
  public BloodSugarItemBinding(@NonNull ViewGroup rootView, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.txtStatus = imageView;
    this.ivStatus = firstText;
    this.txtBloodSugar = secondText;
  }

  /**
   * Fixes variant at 0, so getRoot returns the root through getRootLayout.
   */
  public BloodSugarItemBinding(@NonNull LinearLayout rootView, @NonNull TextView ivStatus,
      @NonNull TextView txtBloodSugar, @NonNull TextView txtStatus) {
    this.variant = 0;
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.txtBloodSugar = txtBloodSugar;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    // Throws ClassCastException when the root is a ConstraintLayout, so only variant 0 or 1
    // bindings can call it.
    return (LinearLayout) rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 and 1 have a LinearLayout root, the others a ConstraintLayout.
    switch (variant) {
      case 0:
      case 1:
        return getRootLayout();
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static BloodSugarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_blood_sugar, parent, false);
    int id;
    // A null lookup breaks out with id set to the missing view's id; with txtStatus absent, id
    // stays at R.id.txtStatus for the message below.
    missingId: {
      id = R.id.ivStatus;
      TextView ivStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txtBloodSugar;
      TextView txtBloodSugar = (TextView) AppUtils.findChildViewById(id, root);
      if (txtBloodSugar == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatus == null) {
        break missingId;
      }

      return new BloodSugarItemBinding((LinearLayout) root, ivStatus, txtBloodSugar, txtStatus);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
