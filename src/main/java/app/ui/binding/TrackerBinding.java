/*
 * Inflates the tracker home layout. It holds the four card buttons, two native ad containers, and
 * the detail, time and unit texts for blood pressure and blood sugar. inflate looks up twelve ids
 * in a fixed order and stops at the first absent one, throwing with its resource name. Otherwise
 * it passes all twelve to the constructor, with the root cast to ScrollView. adContainer is set to
 * the same FrameLayout as rlNative, so ad code that uses adContainer fills rlNative, while
 * nativeAds stays a separate container.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for fragment_tracker: the latest blood pressure and blood sugar cards, the heart rate and
 * BMI cards, and the native ad containers. adContainer is the rlNative container, where the home
 * native ad goes.
 */
public final class TrackerBinding implements RootBinding {
  public final ScrollView rootView;

  /**
   * The four cards are typed as plain View, so callers attach click listeners and such through
   * View methods without a cast.
   */
  public final View btnBloodPressure;
  public final View btnBloodSugar;
  public final View btnHeartRate;
  public final View btnBmi;

  /**
   * nativeAds and rlNative are found by separate ids; only rlNative is also reachable as
   * adContainer.
   */
  public final FrameLayout nativeAds;
  public final FrameLayout rlNative;
  public final FrameLayout adContainer;

  public final TextView txtDetailBp;
  public final TextView txtDetailBs;
  public final TextView txtTimeBp;
  public final TextView txtTimeBs;
  public final TextView txtUnitBp;
  public final TextView txtUnitBs;

  /**
   * The argument order follows inflate's lookup order. The six TextView parameters share one type,
   * so a swapped pair compiles but shows a text in the wrong card.
   */
  public TrackerBinding(@NonNull ScrollView rootView, @NonNull View btnBloodPressure,
                        @NonNull View btnBloodSugar, @NonNull View btnHeartRate, @NonNull View btnBmi,
                        @NonNull FrameLayout nativeAds, @NonNull FrameLayout rlNative,
                        @NonNull TextView txtDetailBp, @NonNull TextView txtDetailBs,
                        @NonNull TextView txtTimeBp, @NonNull TextView txtTimeBs,
                        @NonNull TextView txtUnitBp, @NonNull TextView txtUnitBs) {
    this.rootView = rootView;
    this.btnBloodPressure = btnBloodPressure;
    this.btnBloodSugar = btnBloodSugar;
    this.btnHeartRate = btnHeartRate;
    this.btnBmi = btnBmi;
    this.nativeAds = nativeAds;
    this.rlNative = rlNative;
    // This is an alias, not a lookup: adContainer == rlNative holds for every instance.
    this.adContainer = rlNative;
    this.txtDetailBp = txtDetailBp;
    this.txtDetailBs = txtDetailBs;
    this.txtTimeBp = txtTimeBp;
    this.txtTimeBs = txtTimeBs;
    this.txtUnitBp = txtUnitBp;
    this.txtUnitBs = txtUnitBs;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means the ScrollView root gets no layout params from a container
    // until the caller attaches it.
    View root = inflater.inflate(R.layout.fragment_tracker, null, false);
    int id;
    missingId: {
      id = R.id.btnBloodPressure;
      View btnBloodPressure = AppUtils.findChildViewById(id, root);
      if (btnBloodPressure == null) {
        break missingId;
      }

      id = R.id.btnBloodSugar;
      View btnBloodSugar = AppUtils.findChildViewById(id, root);
      if (btnBloodSugar == null) {
        break missingId;
      }

      id = R.id.btnHeartRate;
      View btnHeartRate = AppUtils.findChildViewById(id, root);
      if (btnHeartRate == null) {
        break missingId;
      }

      id = R.id.btnBmi;
      View btnBmi = AppUtils.findChildViewById(id, root);
      if (btnBmi == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rlNative;
      FrameLayout rlNative = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.txtDetailBp;
      TextView txtDetailBp = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDetailBp == null) {
        break missingId;
      }

      id = R.id.txtDetailBs;
      TextView txtDetailBs = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDetailBs == null) {
        break missingId;
      }

      id = R.id.txtTimeBp;
      TextView txtTimeBp = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTimeBp == null) {
        break missingId;
      }

      id = R.id.txtTimeBs;
      TextView txtTimeBs = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTimeBs == null) {
        break missingId;
      }

      id = R.id.txtUnitBp;
      TextView txtUnitBp = (TextView) AppUtils.findChildViewById(id, root);
      if (txtUnitBp == null) {
        break missingId;
      }

      id = R.id.txtUnitBs;
      TextView txtUnitBs = (TextView) AppUtils.findChildViewById(id, root);
      if (txtUnitBs == null) {
        break missingId;
      }

      return new TrackerBinding((ScrollView) root, btnBloodPressure, btnBloodSugar, btnHeartRate,
          btnBmi, nativeAds, rlNative, txtDetailBp, txtDetailBs, txtTimeBp, txtTimeBs, txtUnitBp,
          txtUnitBs);
    }
    // id holds the last id tried; for example, it is txtTimeBs if the nine lookups before it
    // succeeded and that one returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
