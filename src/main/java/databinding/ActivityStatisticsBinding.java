/*
 * Inflates the statistics layout and binds seven required views into final fields: a banner frame,
 * four bar charts, a back image and a shimmer view. inflate looks them up in alphabetical ID order
 * and throws on the first absent one, naming it by resource name. Any binding it returns has all
 * seven fields set.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_statistics; the root is always a ConstraintLayout. The statistics screen
 * looks its views up itself and builds this with the constructor.
 */
public final class ActivityStatisticsBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout banner;
  /**
   * The four charts share one type, so swapping two of their IDs in the layout would bind the
   * wrong chart with no error.
   */
  public final BarChart brtBloodPressure;
  public final BarChart brtBloodSugar;
  public final BarChart brtBmi;
  public final BarChart brtHeartRate;
  /**
   * Unlike the back buttons in the other bindings here, this one is typed ImageView, so the lookup
   * throws ClassCastException if the layout uses another view under this ID.
   */
  public final ImageView btnBack;
  /**
   * Kept as plain View and found without a cast, so any view class under this ID is accepted.
   */
  public final View shimmer;

  public ActivityStatisticsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner,
                                   @NonNull BarChart brtBloodPressure, @NonNull BarChart brtBloodSugar,
                                   @NonNull BarChart brtBmi, @NonNull BarChart brtHeartRate,
                                   @NonNull ImageView btnBack, @NonNull View shimmer) {
    this.rootView = rootView;
    this.banner = banner;
    this.brtBloodPressure = brtBloodPressure;
    this.brtBloodSugar = brtBloodSugar;
    this.brtBmi = brtBmi;
    this.brtHeartRate = brtHeartRate;
    this.btnBack = btnBack;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the tree stays detached, and the root's parent-dependent layout attributes
    // are not applied until it is added somewhere.
    View root = inflater.inflate(R.layout.activity_statistics, null, false);
    int id;
    // id is updated before each search, so a break leaves it on the failed view; a missing brtBmi
    // leaves id at R.id.brtBmi and skips the last three lookups.
    missingId: {
      id = R.id.banner;
      FrameLayout banner = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (banner == null) {
        break missingId;
      }

      id = R.id.brtBloodPressure;
      BarChart brtBloodPressure = (BarChart) AppUtils.findChildViewById(id, root);
      if (brtBloodPressure == null) {
        break missingId;
      }

      id = R.id.brtBloodSugar;
      BarChart brtBloodSugar = (BarChart) AppUtils.findChildViewById(id, root);
      if (brtBloodSugar == null) {
        break missingId;
      }

      id = R.id.brtBmi;
      BarChart brtBmi = (BarChart) AppUtils.findChildViewById(id, root);
      if (brtBmi == null) {
        break missingId;
      }

      id = R.id.brtHeartRate;
      BarChart brtHeartRate = (BarChart) AppUtils.findChildViewById(id, root);
      if (brtHeartRate == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = AppUtils.findChildViewById(id, root);
      if (shimmer == null) {
        break missingId;
      }

      // This root cast is ConstraintLayout, not LinearLayout, and throws ClassCastException if the
      // layout's top element changes type.
      return new ActivityStatisticsBinding((ConstraintLayout) root, banner, brtBloodPressure,
          brtBloodSugar, brtBmi, brtHeartRate, btnBack, shimmer);
    }
    // The numeric ID becomes package:id/name, e.g. Missing required view with ID:
    // <package>:id/shimmer when the shimmer view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
