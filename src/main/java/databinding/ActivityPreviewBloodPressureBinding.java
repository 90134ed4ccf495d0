/*
 * Inflates the blood pressure preview layout and binds its eleven required child views into final
 * public fields: a status icon and text, three circular progress indicators, a bar chart, a list,
 * three plain Views and a banner frame. inflate resolves them one at a time in declaration order
 * and either returns a fully populated binding or throws naming the first absent ID. A binding
 * built by inflate therefore never holds a null view, while the constructor simply stores whatever
 * it is given.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.github.mikephil.charting.charts.BarChart;
import com.solvatra.bloodtracker.bptracker.R;
import views.RootBinding;

/**
 * Binding for activity_preview_blood_pressure; the root is always a LinearLayout.
 */
public final class ActivityPreviewBloodPressureBinding implements RootBinding {
  public final LinearLayout rootView;

  public final View btnBack;
  public final ImageView ivStatus;
  public final TextView txtStatus;
  /**
   * The three indicators share one type, so if two of their IDs were swapped in the layout every
   * cast would still succeed and the wrong values would land on the wrong gauge.
   */
  public final CircularProgressIndicator prgSystolic;
  public final CircularProgressIndicator prgDiastolic;
  public final CircularProgressIndicator prgPulse;
  public final BarChart barChart;
  public final RecyclerView rcBloodPressure;
  public final View btnAdd;
  public final View btnSeeAll;
  public final FrameLayout banner;

  public ActivityPreviewBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull View btnBack,
      @NonNull ImageView ivStatus,
      @NonNull TextView txtStatus,
      @NonNull CircularProgressIndicator prgSystolic,
      @NonNull CircularProgressIndicator prgDiastolic,
      @NonNull CircularProgressIndicator prgPulse,
      @NonNull BarChart barChart,
      @NonNull RecyclerView rcBloodPressure,
      @NonNull View btnAdd,
      @NonNull View btnSeeAll,
      @NonNull FrameLayout banner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivStatus = ivStatus;
    this.txtStatus = txtStatus;
    this.prgSystolic = prgSystolic;
    this.prgDiastolic = prgDiastolic;
    this.prgPulse = prgPulse;
    this.barChart = barChart;
    this.rcBloodPressure = rcBloodPressure;
    this.btnAdd = btnAdd;
    this.btnSeeAll = btnSeeAll;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not resolved here and the tree
    // stays detached until added elsewhere.
    View root = inflater.inflate(R.layout.activity_preview_blood_pressure, null, false);
    int id;
    // id is left on the failing lookup when control breaks out; if prgDiastolic is absent, id
    // holds R.id.prgDiastolic and prgPulse through banner are never searched.
    missingId: {
      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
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

      id = R.id.prgSystolic;
      // The cast checks the found view's class, so a view with this ID but another type throws
      // ClassCastException here instead of reaching the missing-view message.
      CircularProgressIndicator prgSystolic = (CircularProgressIndicator) AppUtils.findChildViewById(id, root);
      if (prgSystolic == null) {
        break missingId;
      }

      id = R.id.prgDiastolic;
      CircularProgressIndicator prgDiastolic = (CircularProgressIndicator) AppUtils.findChildViewById(id, root);
      if (prgDiastolic == null) {
        break missingId;
      }

      id = R.id.prgPulse;
      CircularProgressIndicator prgPulse = (CircularProgressIndicator) AppUtils.findChildViewById(id, root);
      if (prgPulse == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = (BarChart) AppUtils.findChildViewById(id, root);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.rcBloodPressure;
      RecyclerView rcBloodPressure = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcBloodPressure == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      View btnAdd = (View) AppUtils.findChildViewById(id, root);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSeeAll;
      View btnSeeAll = (View) AppUtils.findChildViewById(id, root);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (banner == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; btnBack, btnAdd and btnSeeAll are
      // all plain Views and the indicators share a type, so a swapped pair would still compile.
      return new ActivityPreviewBloodPressureBinding((LinearLayout) root, btnBack, ivStatus, txtStatus, prgSystolic, prgDiastolic, prgPulse, barChart, rcBloodPressure, btnAdd, btnSeeAll, banner);
    }
    // Reached only through a break, so id always holds a looked-up ID and the message names that
    // single view, not every view that might be missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
