/*
 * Holds the blood sugar history screen's views: banner slot, back button, record list, empty-state
 * view and loading placeholder. inflate inflates the layout with no parent and checks the five
 * children one by one. A missing child stops the lookup with a NullPointerException that names its
 * resource. The lookup starts with the banner, so a layout missing both the banner and btnBack
 * reports the banner. getRoot returns the LinearLayout at the top.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_history_blood_sugar; the root is always a LinearLayout.
 */
public final class ActivityHistoryBloodSugarBinding implements RootBinding {
  /**
   * Set from the inflated root only after the cast to LinearLayout in inflate succeeds.
   */
  public final LinearLayout rootView;

  public final FrameLayout banner;
  public final View btnBack;
  public final RecyclerView lstBloodSugar;
  public final View lytEmpty;
  /**
   * Typed as FrameLayout, unlike the View-typed shimmer of the blood pressure and heart rate
   * history bindings, so inflate's cast fails if the layout uses another container here.
   */
  public final FrameLayout shimmer;

  public ActivityHistoryBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout banner,
      @NonNull View btnBack,
      @NonNull RecyclerView lstBloodSugar,
      @NonNull View lytEmpty,
      @NonNull FrameLayout shimmer) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnBack = btnBack;
    this.lstBloodSugar = lstBloodSugar;
    this.lytEmpty = lytEmpty;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so the root's layout_ attributes wait until it is attached
    // somewhere.
    View root = inflater.inflate(R.layout.activity_history_blood_sugar, null, false);
    int id;
    // Every break leads to the throw after this block, and full success returns from inside it, so
    // the two endings never overlap.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lstBloodSugar;
      RecyclerView lstBloodSugar = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (lstBloodSugar == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      View lytEmpty = (View) AppUtils.findChildViewById(id, root);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.shimmer;
      FrameLayout shimmer = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (shimmer == null) {
        break missingId;
      }

      // All five lookups returned non-null views by this point; the root cast happens here.
      return new ActivityHistoryBloodSugarBinding((LinearLayout) root, banner, btnBack, lstBloodSugar, lytEmpty, shimmer);
    }
    // Builds the message from the id that failed, in package:type/entry form, for example ending
    // in id/lstBloodSugar if the list were absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
