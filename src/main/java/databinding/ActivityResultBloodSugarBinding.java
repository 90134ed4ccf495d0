/*
 * Inflates the blood sugar result layout and binds ten required child views into final fields,
 * then exposes the ad FrameLayout a second time as adContainer. inflate looks the views up in a
 * fixed order and throws on the first one that is absent. The constructor fills adContainer from
 * its own nativeAds argument, so that field has no lookup or parameter of its own.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_result_blood_sugar; the root is always a LinearLayout.
 */
public final class ActivityResultBloodSugarBinding implements RootBinding {
  public final LinearLayout rootView;

  public final View btnBack;
  public final View btnEdit;
  public final View btnGoHome;
  public final FrameLayout nativeAds;
  public final RecyclerView rcStatus;
  public final TextView txtDateTime;
  public final TextView txtNote;
  public final TextView txtStatus;
  public final TextView txtSugarConcentration;
  /**
   * Typed as plain View despite its name, so TextView methods are not available through this field
   * without a cast.
   */
  public final View txtViewAll;
  /** The ad slot under the name the native ad task fills; the same view as nativeAds. */
  public final FrameLayout adContainer;

  public ActivityResultBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull View btnBack,
      @NonNull View btnEdit,
      @NonNull View btnGoHome,
      @NonNull FrameLayout nativeAds,
      @NonNull RecyclerView rcStatus,
      @NonNull TextView txtDateTime,
      @NonNull TextView txtNote,
      @NonNull TextView txtStatus,
      @NonNull TextView txtSugarConcentration,
      @NonNull View txtViewAll) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.btnGoHome = btnGoHome;
    this.nativeAds = nativeAds;
    this.rcStatus = rcStatus;
    this.txtDateTime = txtDateTime;
    this.txtNote = txtNote;
    this.txtStatus = txtStatus;
    this.txtSugarConcentration = txtSugarConcentration;
    this.txtViewAll = txtViewAll;
    // Copying the argument keeps both fields on one view, and since both are final they cannot
    // drift apart later.
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the tree stays detached and the root's layout_ attributes are
    // not resolved yet.
    View root = inflater.inflate(R.layout.activity_result_blood_sugar, null, false);
    int id;
    // id is set before every search, so a break leaves it on the failing view; a missing nativeAds
    // leaves id at R.id.nativeAds and skips rcStatus through txtViewAll.
    missingId: {
      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      View btnEdit = (View) AppUtils.findChildViewById(id, root);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      View btnGoHome = (View) AppUtils.findChildViewById(id, root);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      // The ad slot must really be a FrameLayout, since the cast fails with ClassCastException for
      // any other container under this ID.
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rcStatus;
      RecyclerView rcStatus = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcStatus == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = (TextView) AppUtils.findChildViewById(id, root);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtSugarConcentration;
      TextView txtSugarConcentration = (TextView) AppUtils.findChildViewById(id, root);
      if (txtSugarConcentration == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      View txtViewAll = (View) AppUtils.findChildViewById(id, root);
      if (txtViewAll == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; btnBack, btnEdit and btnGoHome are plain Views
      // and four TextViews sit side by side, so swaps within those groups would compile.
      return new ActivityResultBloodSugarBinding((LinearLayout) root, btnBack, btnEdit, btnGoHome, nativeAds, rcStatus, txtDateTime, txtNote, txtStatus, txtSugarConcentration, txtViewAll);
    }
    // Only a break reaches this, so id is always set and the message names the single missing view
    // as package:id/name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
