/*
 * Inflates the blood sugar info list row and keeps typed references to its root and to the views
 * callers fill in or listen on. The static inflate method builds the view tree, looks up each
 * required child by id in a fixed order, and passes the found views to the constructor. Any absent
 * id stops construction with a NullPointerException that names that id, so a binding returned by
 * inflate has every field set.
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

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

public final class BloodSugarInfoItemBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public final ImageView remove;

  public final TextView bloodSugar;
  public final TextView date;
  public final TextView measured;
  public final TextView note;
  public final TextView time;

  /**
   * Stores the given views as they are; nothing here checks that they come from the same inflated
   * row.
   */
  public BloodSugarInfoItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView remove, @NonNull TextView bloodSugar,
                                   @NonNull TextView date, @NonNull TextView measured,
                                   @NonNull TextView note, @NonNull TextView time) {
    this.rootView = rootView;
    this.remove = remove;

    this.bloodSugar = bloodSugar;
    this.date = date;
    this.measured = measured;
    this.note = note;
    this.time = time;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodSugarInfoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters and the caller adds the row
    // itself, as a RecyclerView adapter must.
    View root = inflater.inflate(R.layout.item_blood_sugar_info, parent, false);
    int id;
    // Each null lookup breaks out of this labeled block; id still holds the id last tried, so the
    // code after the block can name it.
    missingId: {
      id = R.id.btnRemove;
      ImageView remove = (ImageView) AppUtils.findChildViewById(id, root);
      if (remove == null) {
        break missingId;
      }

      // Order decides which id is reported: with btnRemove present and ivCalendar absent, the
      // exception names ivCalendar and no later id is looked up.
      id = R.id.ivCalendar;
      ImageView ivCalendar = (ImageView) AppUtils.findChildViewById(id, root);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.lblMeasured;
      TextView lblMeasured = (TextView) AppUtils.findChildViewById(id, root);
      if (lblMeasured == null) {
        break missingId;
      }

      id = R.id.lblNote;
      TextView lblNote = (TextView) AppUtils.findChildViewById(id, root);
      if (lblNote == null) {
        break missingId;
      }

      id = R.id.lytDateTime;
      ConstraintLayout lytDateTime = (ConstraintLayout) AppUtils.findChildViewById(id, root);
      if (lytDateTime == null) {
        break missingId;
      }

      id = R.id.txtBloodSugar;
      TextView bloodSugar = (TextView) AppUtils.findChildViewById(id, root);
      if (bloodSugar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDate == null) {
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

      id = R.id.txtTime;
      TextView txtTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUnit;
      TextView txtUnit = (TextView) AppUtils.findChildViewById(id, root);
      if (txtUnit == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new BloodSugarInfoItemBinding((ConstraintLayout) root, remove, bloodSugar, txtDate, txtMeasured, txtNote, txtTime);
    }
    // getResourceName returns the full package:id/entry name, so a missing txtDate gives "Missing
    // required view with ID: " followed by its package:id/txtDate name; this String local may
    // share the label's name because Java keeps labels in a separate namespace.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
