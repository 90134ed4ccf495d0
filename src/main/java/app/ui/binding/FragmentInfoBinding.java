/*
 * Inflates the info screen layout and wraps its four topic cards and its ad container in typed
 * fields. inflate looks up each required child in a fixed order and binds each card view through
 * ItemInfoCardBinding.bind. At the first absent view it throws, naming that view's resource. The
 * same FrameLayout is exposed under two names, nativeAds and adContainer, so ad code that uses
 * either name reaches the same view.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for fragment_info: the four topic cards and the native ad container, which is also
 * adContainer.
 */
public final class FragmentInfoBinding implements RootBinding {
  public final ScrollView rootView;

  public final ItemInfoCardBinding lytBloodPressure;
  public final ItemInfoCardBinding lytBloodSugar;
  public final ItemInfoCardBinding lytHeartRate;
  public final ItemInfoCardBinding lytWeight;

  public final FrameLayout nativeAds;
  public final FrameLayout adContainer;

  public FragmentInfoBinding(@NonNull ScrollView rootView,
                             @NonNull ItemInfoCardBinding lytBloodPressure,
                             @NonNull ItemInfoCardBinding lytBloodSugar,
                             @NonNull ItemInfoCardBinding lytHeartRate,
                             @NonNull ItemInfoCardBinding lytWeight,
                             @NonNull FrameLayout nativeAds) {
    this.rootView = rootView;
    this.lytBloodPressure = lytBloodPressure;
    this.lytBloodSugar = lytBloodSugar;
    this.lytHeartRate = lytHeartRate;
    this.lytWeight = lytWeight;
    this.nativeAds = nativeAds;
    // adContainer is an alias of nativeAds, not a separate view, so adding a child through one
    // name adds it to the other.
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root gets no layout params from a container here, and the caller
    // must attach getRoot() itself.
    View root = inflater.inflate(R.layout.fragment_info, null, false);
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.lytBloodPressure;
      View lytBloodPressure = AppUtils.findChildViewById(id, root);
      if (lytBloodPressure == null) {
        break missingId;
      }

      id = R.id.lytBloodSugar;
      View lytBloodSugar = AppUtils.findChildViewById(id, root);
      if (lytBloodSugar == null) {
        break missingId;
      }

      id = R.id.lytHeartRate;
      View lytHeartRate = AppUtils.findChildViewById(id, root);
      if (lytHeartRate == null) {
        break missingId;
      }

      id = R.id.lytWeight;
      View lytWeight = AppUtils.findChildViewById(id, root);
      if (lytWeight == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      return new FragmentInfoBinding((ScrollView) root, ItemInfoCardBinding.bind(lytBloodPressure),
          ItemInfoCardBinding.bind(lytBloodSugar), ItemInfoCardBinding.bind(lytHeartRate),
          ItemInfoCardBinding.bind(lytWeight), nativeAds);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
