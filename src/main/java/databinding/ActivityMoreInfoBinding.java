/*
 * Inflates the more-info layout and gathers its four required child views into one holder of final
 * fields, with getRoot handing out the top view. inflate looks each view up by ID in a fixed order
 * and stops at the first one that is absent.
 */
package databinding;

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
 * Binding for activity_more_info, the blood pressure info page; the root is always a LinearLayout.
 */
public final class ActivityMoreInfoBinding implements RootBinding {
  /**
   * The inflated top view, returned by getRoot to satisfy RootBinding; the other fields are
   * descendants of it.
   */
  public final LinearLayout rootView;

  public final View btnBack;
  public final RecyclerView rvInfo;
  public final View btnGotIt;
  public final FrameLayout banner;

  public ActivityMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View btnBack,
      @NonNull RecyclerView rvInfo,
      @NonNull View btnGotIt,
      @NonNull FrameLayout banner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvInfo = rvInfo;
    this.btnGotIt = btnGotIt;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false the tree comes back detached, so parent-dependent
    // layout attributes on the root take no effect until it is added to a parent.
    View root = inflater.inflate(R.layout.activity_more_info, null, false);
    int id;
    // Every step assigns id before its lookup, so a break leaves id naming exactly the view that
    // failed; a missing rvInfo, for example, skips the btnGotIt and banner lookups.
    missingId: {
      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvInfo;
      RecyclerView rvInfo = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rvInfo == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      View btnGotIt = (View) AppUtils.findChildViewById(id, root);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (banner == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is ever changed to another
      // type.
      return new ActivityMoreInfoBinding((LinearLayout) root, btnBack, rvInfo, btnGotIt, banner);
    }
    // getResourceName turns the int into package:id/name text, so a missing rvInfo gives Missing
    // required view with ID: <package>:id/rvInfo.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
