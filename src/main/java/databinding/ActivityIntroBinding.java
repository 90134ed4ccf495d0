/*
 * Holds the intro screen's views and builds them from activity_intro. inflate looks up five
 * required views in the order frNativeAds, indicator, rlNative, txtStart, viewPager and stops at
 * the first one that is absent, throwing with its resource name. When all five are found, it casts
 * the root to LinearLayout and calls the constructor, which only stores the views.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.solvatra.bloodtracker.bptracker.R;

import views.DotsIndicator;
import views.RootBinding;

/**
 * Binding for activity_intro: the intro pages, their dots, the start button and the native ad
 * container (frNativeAds inside rlNative).
 */
public final class ActivityIntroBinding implements RootBinding {
  public final LinearLayout rootView;

  /**
   * Found by its own search from the root rather than through rlNative, so each field is looked up
   * independently in the same tree.
   */
  public final FrameLayout frNativeAds;
  public final DotsIndicator indicator;
  public final FrameLayout rlNative;
  public final TextView txtStart;
  public final ViewPager2 viewPager;

  public ActivityIntroBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frNativeAds,
                              @NonNull DotsIndicator indicator, @NonNull FrameLayout rlNative,
                              @NonNull TextView txtStart, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.frNativeAds = frNativeAds;
    this.indicator = indicator;
    this.rlNative = rlNative;
    this.txtStart = txtStart;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_intro, null, false);
    int id;
    // Because frNativeAds is sought first, a layout that lacks both ad containers reports
    // frNativeAds, not rlNative.
    missingId: {
      id = R.id.frNativeAds;
      FrameLayout frNativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (frNativeAds == null) {
        break missingId;
      }

      id = R.id.indicator;
      // The cast is to the app's own DotsIndicator; a view of another type under this id throws
      // ClassCastException here.
      DotsIndicator indicator = (DotsIndicator) AppUtils.findChildViewById(id, root);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rlNative;
      FrameLayout rlNative = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (rlNative == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) AppUtils.findChildViewById(id, root);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntroBinding((LinearLayout) root, frNativeAds, indicator, rlNative,
          txtStart, viewPager);
    }
    // Only a break reaches this, and id still holds the missing view's id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
