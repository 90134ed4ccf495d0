/*
 * Holds the views of a heart rate list row in one of two shapes, told apart by variant. Variant 0
 * comes from inflate or the seven-argument constructor and keeps a CircularProgressIndicator as
 * progress; variant 1 comes from the eight-argument constructor, keeps a TextView as progress and
 * also stores childView. Both shapes share a ConstraintLayout root, so getRoot needs no switch.
 * inflate looks up seven ids in order and throws a NullPointerException naming the first one
 * missing.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

public final class HeartRateItemBinding implements RootBinding {
  // Several layouts share this binding class; the variant tells them apart.
  public final int variant;

  public final ConstraintLayout rootView;

  // Only set by the variant 1 constructor.
  public View childView;

  public final ConstraintLayout dateTime;

  /**
   * Typed as View so it can hold the progress indicator of variant 0 or the TextView of variant 1;
   * reading it as either type needs a cast chosen by variant.
   */
  public final View progress;

  public final ImageView removeButton;
  public final TextView date;

  public final TextView status;
  public final TextView time;

  public HeartRateItemBinding(@NonNull ConstraintLayout rootView, @NonNull View childView,
                              @NonNull ImageView removeButton, @NonNull ConstraintLayout dateTime,
                              @NonNull TextView date, @NonNull TextView status, @NonNull TextView time,
                              @NonNull TextView progress) {
    this.variant = 1;
    this.rootView = rootView;
    this.childView = childView;
    this.removeButton = removeButton;
    this.dateTime = dateTime;
    this.date = date;
    this.status = status;
    this.time = time;
    this.progress = progress;
  }

  /**
   * Parameter order differs from field order: prgHeartRate comes fourth and lands in progress.
   */
  public HeartRateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView removeButton,
                              @NonNull ConstraintLayout dateTime,
                              @NonNull CircularProgressIndicator prgHeartRate,
                              @NonNull TextView date, @NonNull TextView status, @NonNull TextView time) {
    this.variant = 0;
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.dateTime = dateTime;
    this.progress = prgHeartRate;
    this.date = date;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartRateItemBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller attaches the
    // row.
    View root = inflater.inflate(R.layout.item_heart_rate, parent, false);
    int id;
    missingId: {
      id = R.id.btnRemove;
      ImageView btnRemove = (ImageView) AppUtils.findChildViewById(id, root);
      if (btnRemove == null) {
        break missingId;
      }

      // ivCalendar is required like every other id here: if it is absent, inflate throws even
      // though btnRemove was found.
      id = R.id.ivCalendar;
      ImageView ivCalendar = (ImageView) AppUtils.findChildViewById(id, root);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.lytDateTime;
      ConstraintLayout lytDateTime = (ConstraintLayout) AppUtils.findChildViewById(id, root);
      if (lytDateTime == null) {
        break missingId;
      }

      // The cast expects this id's view to be a CircularProgressIndicator; any other view type
      // throws ClassCastException before the null check runs.
      id = R.id.prgHeartRate;
      CircularProgressIndicator heartRate = (CircularProgressIndicator) AppUtils.findChildViewById(id, root);
      if (heartRate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTime == null) {
        break missingId;
      }

      return new HeartRateItemBinding((ConstraintLayout) root, btnRemove,
              lytDateTime, heartRate, txtDate, txtStatus, txtTime);
    }
    // id holds the last id tried, so a missing txtTime yields "Missing required view with ID: "
    // followed by its full package:id/txtTime name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
