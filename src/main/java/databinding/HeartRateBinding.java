/*
 * Inflates the heart rate layout, finds each child view the screen needs by its id, and keeps them
 * in final fields that the screen reads directly. inflate() walks a labeled block one lookup at a
 * time. Before each lookup it stores the id, so a null result breaks out with id still naming the
 * absent view, and the code after the block turns that id into a resource name for the exception.
 * Only when all thirteen lookups return a view does control reach the constructor, whose first
 * argument getRoot() later hands back.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.solvatra.bloodtracker.bptracker.R;
import views.RootBinding;

/**
 * Binding for heart_rate; the root is always a LinearLayout.
 * adContainer is the same view as nativeAds: the native ad task fills one, the screen the other.
 */
public final class HeartRateBinding implements RootBinding {
  public final LinearLayout rootView;

  public final View btnBack;
  public final TextView tvScreenTitle;
  public final ImageView ivIcon;
  public final TextView tvHeartRateTitle;
  public final TextView tvDescription;
  public final NumberPicker numberPicker;
  public final View btnDate;
  public final TextView tvDate;
  public final View btnTime;
  public final TextView tvTime;
  public final RecyclerView rvHeartRates;
  public final FrameLayout nativeAds;
  public final View btnSave;
  public final FrameLayout adContainer;

  public HeartRateBinding(@NonNull LinearLayout rootView,
                          @NonNull View btnBack,
                          @NonNull TextView tvScreenTitle,
                          @NonNull ImageView ivIcon,
                          @NonNull TextView tvHeartRateTitle,
                          @NonNull TextView tvDescription,
                          @NonNull NumberPicker numberPicker,
                          @NonNull View btnDate,
                          @NonNull TextView tvDate,
                          @NonNull View btnTime,
                          @NonNull TextView tvTime,
                          @NonNull RecyclerView rvHeartRates,
                          @NonNull FrameLayout nativeAds,
                          @NonNull View btnSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvScreenTitle = tvScreenTitle;
    this.ivIcon = ivIcon;
    this.tvHeartRateTitle = tvHeartRateTitle;
    this.tvDescription = tvDescription;
    this.numberPicker = numberPicker;
    this.btnDate = btnDate;
    this.tvDate = tvDate;
    this.btnTime = btnTime;
    this.tvTime = tvTime;
    this.rvHeartRates = rvHeartRates;
    this.nativeAds = nativeAds;
    this.btnSave = btnSave;
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root comes back unattached, so the caller
    // must add getRoot() to a window or parent itself.
    View root = inflater.inflate(R.layout.heart_rate, null, false);
    // Shared by every step, it holds the id of the last lookup tried, which is the one that failed
    // when the block is left early.
    int id;
    // A labeled block stands in for a goto: break missingId skips the return and falls to the
    // error path below, and the return is the only other way out of the block.
    missingId: {
      id = R.id.btnBack;
      // The cast to View only widens the type. For the typed fields that follow, a view of another
      // class under the same id would throw ClassCastException rather than the missing-view
      // exception.
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tvScreenTitle;
      TextView tvScreenTitle = (TextView) AppUtils.findChildViewById(id, root);
      if (tvScreenTitle == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) AppUtils.findChildViewById(id, root);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvHeartRateTitle;
      TextView tvHeartRateTitle = (TextView) AppUtils.findChildViewById(id, root);
      if (tvHeartRateTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) AppUtils.findChildViewById(id, root);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      NumberPicker numberPicker = (NumberPicker) AppUtils.findChildViewById(id, root);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.btnDate;
      View btnDate = (View) AppUtils.findChildViewById(id, root);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) AppUtils.findChildViewById(id, root);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.btnTime;
      View btnTime = (View) AppUtils.findChildViewById(id, root);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) AppUtils.findChildViewById(id, root);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.rvHeartRates;
      RecyclerView rvHeartRates = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rvHeartRates == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.btnSave;
      View btnSave = (View) AppUtils.findChildViewById(id, root);
      if (btnSave == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element, so a root of another class would throw
      // ClassCastException here, after every child was found.
      return new HeartRateBinding((LinearLayout) root, btnBack,
          tvScreenTitle,
          ivIcon,
          tvHeartRateTitle,
          tvDescription,
          numberPicker,
          btnDate,
          tvDate,
          btnTime,
          tvTime,
          rvHeartRates,
          nativeAds,
          btnSave);
    }
    // getResourceName gives the package:type/entry form, so a missing btnSave yields a message
    // ending in :id/btnSave.
    String missingId = root.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching that type also catch
    // a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
