/*
 * Wraps the inflated add-blood-pressure layout in one object whose fields hold the views the add
 * screen uses. The static inflate builds the view tree with no parent and looks up each required
 * view by id in a fixed order. It stops at the first view that is absent and throws, naming that
 * id's resource. Only when every lookup succeeds does it call the constructor, which stores the
 * views and hands six of them to the AddBloodPressureBinding base.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.AddBloodPressureBinding;
import com.solvatra.bloodtracker.bptracker.R;

/**
 * Binding for activity_add_blood_pressure; the root is always a ScrollView. It is also the add screen's
 * AddBloodPressureBinding, the names the app/addbp helpers use for the same views. The native ad
 * container is one view under both names, nativeAds and adContainer.
 */
public final class ActivityAddBloodPressureBinding extends AddBloodPressureBinding {
  /**
   * Typed as ScrollView so the screen can use scrolling calls without a cast; inflate casts the
   * inflated root to it, so a layout with any other root type fails there with ClassCastException.
   */
  public final ScrollView rootView;

  public final View btnBack;
  public final TextView txtTitle;
  public final View btnMoreInfo;
  public final NumberPicker npkSystolic;
  public final NumberPicker npkDiastolic;
  public final NumberPicker npkPulse;
  public final TextView txtStatus;
  public final RecyclerView rcStatus;
  public final View btnSelectedDate;
  public final TextView txtDate;
  public final View btnSelectedTime;
  public final TextView txtTime;
  public final View btnSave;
  public final FrameLayout nativeAds;
  public final FrameLayout adContainer;

  public ActivityAddBloodPressureBinding(@NonNull ScrollView rootView,
      @NonNull View btnBack,
      @NonNull TextView txtTitle,
      @NonNull View btnMoreInfo,
      @NonNull NumberPicker npkSystolic,
      @NonNull NumberPicker npkDiastolic,
      @NonNull NumberPicker npkPulse,
      @NonNull ImageView ivStatus,
      @NonNull TextView txtStatus,
      @NonNull TextView txtStatusDetail,
      @NonNull RecyclerView rcStatus,
      @NonNull View btnSelectedDate,
      @NonNull TextView txtDate,
      @NonNull View btnSelectedTime,
      @NonNull TextView txtTime,
      @NonNull EditText edtNote,
      @NonNull View btnSave,
      @NonNull FrameLayout nativeAds) {
    // ivStatus, txtStatusDetail and edtNote reach only the base class; this class keeps no field
    // of its own for them, so code must reach them through the base. Java requires this call
    // before any field is assigned.
    super(txtDate, txtTime, txtStatus, txtStatusDetail, ivStatus, edtNote);
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtTitle = txtTitle;
    this.btnMoreInfo = btnMoreInfo;
    this.npkSystolic = npkSystolic;
    this.npkDiastolic = npkDiastolic;
    this.npkPulse = npkPulse;
    this.txtStatus = txtStatus;
    this.rcStatus = rcStatus;
    this.btnSelectedDate = btnSelectedDate;
    this.txtDate = txtDate;
    this.btnSelectedTime = btnSelectedTime;
    this.txtTime = txtTime;
    this.btnSave = btnSave;
    this.nativeAds = nativeAds;
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back detached, and
    // its layout_ attributes are not turned into layout parameters until some parent adds it.
    View root = inflater.inflate(R.layout.activity_add_blood_pressure, null, false);
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    // Each step sets id, searches the root's descendants (never the root itself) and breaks at the
    // first null, so the earliest missing view in this order is the one reported. A view that is
    // found but has the wrong type throws ClassCastException at its cast instead.
    missingId: {
      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.btnMoreInfo;
      View btnMoreInfo = (View) AppUtils.findChildViewById(id, root);
      if (btnMoreInfo == null) {
        break missingId;
      }

      id = R.id.npkSystolic;
      NumberPicker npkSystolic = (NumberPicker) AppUtils.findChildViewById(id, root);
      if (npkSystolic == null) {
        break missingId;
      }

      id = R.id.npkDiastolic;
      NumberPicker npkDiastolic = (NumberPicker) AppUtils.findChildViewById(id, root);
      if (npkDiastolic == null) {
        break missingId;
      }

      id = R.id.npkPulse;
      NumberPicker npkPulse = (NumberPicker) AppUtils.findChildViewById(id, root);
      if (npkPulse == null) {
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

      id = R.id.txtStatusDetail;
      TextView txtStatusDetail = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatusDetail == null) {
        break missingId;
      }

      id = R.id.rcStatus;
      RecyclerView rcStatus = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcStatus == null) {
        break missingId;
      }

      id = R.id.btnSelectedDate;
      View btnSelectedDate = (View) AppUtils.findChildViewById(id, root);
      if (btnSelectedDate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.btnSelectedTime;
      View btnSelectedTime = (View) AppUtils.findChildViewById(id, root);
      if (btnSelectedTime == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditText edtNote = (EditText) AppUtils.findChildViewById(id, root);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.btnSave;
      View btnSave = (View) AppUtils.findChildViewById(id, root);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their view; a partly filled binding is never
      // returned.
      return new ActivityAddBloodPressureBinding((ScrollView) root, btnBack, txtTitle, btnMoreInfo, npkSystolic, npkDiastolic, npkPulse, ivStatus, txtStatus, txtStatusDetail, rcStatus, btnSelectedDate, txtDate, btnSelectedTime, txtTime, edtNote, btnSave, nativeAds);
    }
    // Turns the missing id into its full resource name, of the form package:id/entry, for example
    // ending in id/edtNote when the note field is absent, so the message names the view rather
    // than a number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
