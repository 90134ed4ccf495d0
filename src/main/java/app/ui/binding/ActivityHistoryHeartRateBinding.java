/*
 * Holds the heart rate history screen's views: back button, record list, empty-state view, loading
 * placeholder and banner slot. inflate inflates the layout without a parent and looks up the five
 * children in that order. It stops at the first one missing and throws a NullPointerException with
 * that view's resource name, so a binding exists only when the layout has all five. getRoot
 * returns the LinearLayout at the top.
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
 * Binding for activity_history_heart_rate; the root is always a LinearLayout.
 */
public final class ActivityHistoryHeartRateBinding implements RootBinding {
  /**
   * inflate casts the layout root to LinearLayout when it builds the binding, so another root type
   * fails with a ClassCastException.
   */
  public final LinearLayout rootView;

  public final View btnBack;
  public final RecyclerView lstHeartRate;
  public final View lytEmpty;
  /**
   * Plain View type: the lookup accepts any view class under this id, and callers get only View
   * methods on it.
   */
  public final View shimmer;
  public final FrameLayout banner;

  public ActivityHistoryHeartRateBinding(@NonNull LinearLayout rootView,
                                         @NonNull View btnBack,
                                         @NonNull RecyclerView lstHeartRate,
                                         @NonNull View lytEmpty,
                                         @NonNull View shimmer,
                                         @NonNull FrameLayout banner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.lstHeartRate = lstHeartRate;
    this.lytEmpty = lytEmpty;
    this.shimmer = shimmer;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and attachToRoot false, so it stays detached and its own
    // layout_ attributes are not yet applied.
    View root = inflater.inflate(R.layout.activity_history_heart_rate, null, false);
    int id;
    // id changes before each lookup; a break leaves it naming the view that was missing, which the
    // throw after the block reports.
    missingId: {
      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.lstHeartRate;
      RecyclerView lstHeartRate = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (lstHeartRate == null) {
        break missingId;
      }

      id = R.id.lytEmpty;
      View lytEmpty = (View) AppUtils.findChildViewById(id, root);
      if (lytEmpty == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = (View) AppUtils.findChildViewById(id, root);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (banner == null) {
        break missingId;
      }

      // Runs only when all five views were found; arguments follow the constructor's order, with
      // btnBack first and banner last.
      return new ActivityHistoryHeartRateBinding((LinearLayout) root, btnBack,
          lstHeartRate,
          lytEmpty,
          shimmer,
          banner);
    }
    // getResourceName gives the full package:type/entry name, so a missing banner would be
    // reported with a name ending in id/banner.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
