/*
 * Inflates the heart rate preview layout and binds ten required child views into final fields: one
 * circular indicator, three TextViews, a bar chart, a list, a banner frame and three plain Views.
 * inflate resolves them in a fixed order, and the first absent ID aborts construction with an
 * exception. A binding returned by inflate therefore never carries a null view.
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
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;
import com.github.mikephil.charting.charts.BarChart;
import com.solvatra.bloodtracker.bptracker.R;
import views.RootBinding;

/**
 * Binding for activity_preview_heart_rate; the root is always a LinearLayout.
 */
public final class ActivityPreviewHeartRateBinding implements RootBinding {
  public final LinearLayout rootView;

  public final View btnBack;
  public final CircularProgressIndicator prgHeartRate;
  public final TextView txtStatus;
  public final TextView txtDate;
  public final TextView txtTime;
  public final BarChart barChart;
  public final View btnAdd;
  public final View btnSeeAll;
  /**
   * The lookup uses R.id.rcBloodSugar, so the list in this heart rate layout must keep that exact
   * ID or inflate fails.
   */
  public final RecyclerView rcBloodSugar;
  public final FrameLayout banner;

  public ActivityPreviewHeartRateBinding(@NonNull LinearLayout rootView,
                                         @NonNull View btnBack,
                                         @NonNull CircularProgressIndicator prgHeartRate,
                                         @NonNull TextView txtStatus,
                                         @NonNull TextView txtDate,
                                         @NonNull TextView txtTime,
                                         @NonNull BarChart barChart,
                                         @NonNull View btnAdd,
                                         @NonNull View btnSeeAll,
                                         @NonNull RecyclerView rcBloodSugar,
                                         @NonNull FrameLayout banner) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.prgHeartRate = prgHeartRate;
    this.txtStatus = txtStatus;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
    this.barChart = barChart;
    this.btnAdd = btnAdd;
    this.btnSeeAll = btnSeeAll;
    this.rcBloodSugar = rcBloodSugar;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent leaves the inflated tree unattached and skips resolving the root's
    // layout_ attributes.
    View root = inflater.inflate(R.layout.activity_preview_heart_rate, null, false);
    int id;
    // id is updated before each search so that, on a break, it names the missing view; with
    // txtDate absent, id is R.id.txtDate and the six later lookups are skipped.
    missingId: {
      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.prgHeartRate;
      // A view found under this ID that is not a CircularProgressIndicator makes the cast throw
      // ClassCastException, not the missing-view error.
      CircularProgressIndicator prgHeartRate = (CircularProgressIndicator) AppUtils.findChildViewById(id, root);
      if (prgHeartRate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.barChart;
      BarChart barChart = (BarChart) AppUtils.findChildViewById(id, root);
      if (barChart == null) {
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

      id = R.id.rcBloodSugar;
      RecyclerView rcBloodSugar = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcBloodSugar == null) {
        break missingId;
      }

      id = R.id.banner;
      FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (banner == null) {
        break missingId;
      }

      // Order must match the constructor: txtStatus, txtDate and txtTime are all TextViews and
      // btnBack, btnAdd and btnSeeAll all plain Views, so a swap inside either group still
      // compiles.
      return new ActivityPreviewHeartRateBinding((LinearLayout) root, btnBack,
          prgHeartRate,
          txtStatus,
          txtDate,
          txtTime,
          barChart,
          btnAdd,
          btnSeeAll,
          rcBloodSugar,
          banner);
    }
    // Only reached via a break, so id is always assigned here and names just the first view that
    // was missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
