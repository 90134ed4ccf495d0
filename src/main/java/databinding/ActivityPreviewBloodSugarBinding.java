/*
 * Inflates the blood sugar preview layout and binds eight required child views (a banner frame,
 * three plain Views and four TextViews) into final fields next to the root. Lookups run in
 * alphabetical ID order, which also decides which missing view gets reported when several are
 * absent.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_preview_blood_sugar; the root is always a LinearLayout.
 */
public final class ActivityPreviewBloodSugarBinding implements RootBinding {
  public final LinearLayout rootView;

  public final FrameLayout banner;
  public final View btnAdd;
  public final View btnBack;
  public final View btnSeeAll;
  public final TextView txtDateTime;
  public final TextView txtMeasured;
  public final TextView txtNote;
  public final TextView txtSugarConcentration;

  /**
   * Assigns each argument as given without checking it; only inflate guarantees that none of them
   * is null.
   */
  public ActivityPreviewBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout banner,
      @NonNull View btnAdd,
      @NonNull View btnBack,
      @NonNull View btnSeeAll,
      @NonNull TextView txtDateTime,
      @NonNull TextView txtMeasured,
      @NonNull TextView txtNote,
      @NonNull TextView txtSugarConcentration) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnSeeAll = btnSeeAll;
    this.txtDateTime = txtDateTime;
    this.txtMeasured = txtMeasured;
    this.txtNote = txtNote;
    this.txtSugarConcentration = txtSugarConcentration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the returned tree is detached and its root's parent-dependent
    // layout attributes are not yet applied.
    View root = inflater.inflate(R.layout.activity_preview_blood_sugar, null, false);
    int id;
    // Because banner is searched first, a layout lacking both banner and txtNote reports banner,
    // and nothing after the first failure is looked up.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      View btnAdd = (View) AppUtils.findChildViewById(id, root);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSeeAll;
      View btnSeeAll = (View) AppUtils.findChildViewById(id, root);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtMeasured;
      TextView txtMeasured = (TextView) AppUtils.findChildViewById(id, root);
      if (txtMeasured == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = (TextView) AppUtils.findChildViewById(id, root);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtSugarConcentration;
      TextView txtSugarConcentration = (TextView) AppUtils.findChildViewById(id, root);
      if (txtSugarConcentration == null) {
        break missingId;
      }

      // The four TextViews are passed in the same order as the constructor's parameters; since
      // they share a type, a mix-up would compile unnoticed.
      return new ActivityPreviewBloodSugarBinding((LinearLayout) root, banner, btnAdd, btnBack, btnSeeAll, txtDateTime, txtMeasured, txtNote, txtSugarConcentration);
    }
    // The int ID becomes its package:id/name form, e.g. a missing txtMeasured yields Missing
    // required view with ID: <package>:id/txtMeasured.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
