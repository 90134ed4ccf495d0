/*
 * Holds the blood pressure result screen's views: status icon and labels, date and time, info
 * text, status list, note, navigation buttons and the ad slot. inflate inflates the layout without
 * a parent and looks up twelve required children in order. It stops at the first one missing with
 * a NullPointerException naming that view, so the constructor only ever gets a complete set. The
 * constructor stores each view and gives the ad slot two field names, and getRoot returns the
 * ScrollView at the top.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.solvatra.bloodtracker.bptracker.R;
import views.RootBinding;

/**
 * Binding for activity_result_blood_pressure; the root is always a ScrollView. The native ad
 * container is one view under both names, nativeAds and adContainer.
 */
public final class ActivityResultBloodPressureBinding implements RootBinding {
  /**
   * Set from the inflated root after inflate casts it to ScrollView, which happens only after
   * every child lookup has passed.
   */
  public final ScrollView rootView;

  public final View btnBack;
  public final View btnEdit;
  public final ImageView ivStatus;
  public final TextView txtStatus;
  public final TextView txtDateTime;
  public final TextView txtInfo;
  public final RecyclerView rcStatus;
  public final View btnMoreInfo;
  public final TextView txtNote;
  /**
   * Despite the txt prefix, this is typed as plain View, so the lookup accepts any view class and
   * callers get only View methods, not setText.
   */
  public final View txtViewAll;
  public final View btnGoHome;
  public final FrameLayout nativeAds;
  public final FrameLayout adContainer;

  /**
   * Takes the root and twelve children in the order inflate finds them; adContainer has no
   * argument of its own.
   */
  public ActivityResultBloodPressureBinding(@NonNull ScrollView rootView,
      @NonNull View btnBack,
      @NonNull View btnEdit,
      @NonNull ImageView ivStatus,
      @NonNull TextView txtStatus,
      @NonNull TextView txtDateTime,
      @NonNull TextView txtInfo,
      @NonNull RecyclerView rcStatus,
      @NonNull View btnMoreInfo,
      @NonNull TextView txtNote,
      @NonNull View txtViewAll,
      @NonNull View btnGoHome,
      @NonNull FrameLayout nativeAds) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnEdit = btnEdit;
    this.ivStatus = ivStatus;
    this.txtStatus = txtStatus;
    this.txtDateTime = txtDateTime;
    this.txtInfo = txtInfo;
    this.rcStatus = rcStatus;
    this.btnMoreInfo = btnMoreInfo;
    this.txtNote = txtNote;
    this.txtViewAll = txtViewAll;
    this.btnGoHome = btnGoHome;
    this.nativeAds = nativeAds;
    // Assigned from the same argument as nativeAds, so the two fields are always the same object.
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root stays detached, and its top-level layout_
    // attributes are not applied until it is attached.
    View root = inflater.inflate(R.layout.activity_result_blood_pressure, null, false);
    int id;
    // Each failed lookup breaks out to the throw below, and full success returns from inside, so
    // exactly one of the two endings runs.
    missingId: {
      id = R.id.btnBack;
      // null is the only result treated as missing; a found view of the wrong class fails the cast
      // with a ClassCastException instead.
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      View btnEdit = (View) AppUtils.findChildViewById(id, root);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) AppUtils.findChildViewById(id, root);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) AppUtils.findChildViewById(id, root);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.rcStatus;
      RecyclerView rcStatus = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcStatus == null) {
        break missingId;
      }

      id = R.id.btnMoreInfo;
      View btnMoreInfo = (View) AppUtils.findChildViewById(id, root);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = (TextView) AppUtils.findChildViewById(id, root);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      View txtViewAll = (View) AppUtils.findChildViewById(id, root);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      View btnGoHome = (View) AppUtils.findChildViewById(id, root);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      // Runs only when all twelve views were found, from btnBack through nativeAds.
      return new ActivityResultBloodPressureBinding((ScrollView) root, btnBack, btnEdit, ivStatus, txtStatus, txtDateTime, txtInfo, rcStatus, btnMoreInfo, txtNote, txtViewAll, btnGoHome, nativeAds);
    }
    // The failed id becomes its package:type/entry name, for example ending in id/btnGoHome, so
    // the error says which view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
