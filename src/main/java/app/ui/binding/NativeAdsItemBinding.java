/*
 * Holds an ad container row whose root type depends on variant, and getRoot casts the root to
 * match. inflate builds variant 0 from item_ads after it finds the native_ads FrameLayout and the
 * rl_native RelativeLayout; the public constructor lets callers supply views and any variant.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

public final class NativeAdsItemBinding implements RootBinding {
  // Several layouts share this binding class; the variant tells them apart.
  public final int variant;

  public final ViewGroup rootView;

  public final View nativeAds;

  public final View rlNative;

  public NativeAdsItemBinding(@NonNull ViewGroup rootView,
      @NonNull View nativeAds, @NonNull View rlNative, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.nativeAds = nativeAds;
    this.rlNative = rlNative;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Throws ClassCastException on a variant 2 binding, whose root is a LinearLayout.
    return (ConstraintLayout) rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 2 has a LinearLayout root, all others a ConstraintLayout.
    switch (variant) {
      case 2:
        return (LinearLayout) rootView;
      default:
        return getRootLayout();
    }
  }

  @NonNull
  public static NativeAdsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    int id;
    missingId: {
      // A null lookup breaks out with id left at the missing id; with native_ads absent, the
      // message names native_ads and rl_native is never looked up.
      id = R.id.native_ads;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rl_native;
      RelativeLayout rlNative = (RelativeLayout) AppUtils.findChildViewById(id, root);
      if (rlNative == null) {
        break missingId;
      }

      // Variant 0 matches the ConstraintLayout cast of the inflated root.
      return new NativeAdsItemBinding((ConstraintLayout) root, nativeAds, rlNative, 0);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
