/*
 * Holds the views of the blood pressure edit form: three number pickers, the status icon, label
 * and list, the date and time buttons with their labels, the note, the update button and the ad
 * slot. inflate inflates the layout without a parent. It then looks up seventeen required children
 * one after another and stops at the first one missing, throwing an error that names it. Only a
 * complete set reaches the constructor, which stores each view and points adContainer at the ad
 * slot. getRoot returns the ScrollView at the top.
 */
package app.ui.binding;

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
import com.solvatra.bloodtracker.bptracker.R;
import views.RootBinding;

/**
 * Binding for activity_edit_blood_pressure; the root is always a ScrollView. The native ad container
 * is one view under both names, nativeAds and adContainer.
 */
public final class ActivityEditBloodPressureBinding implements RootBinding {
  /**
   * inflate casts the layout root to ScrollView only when it builds the binding, so a wrong root
   * type shows up after every child lookup has passed.
   */
  public final ScrollView rootView;

  public final View btnBack;
  public final TextView txtTitle;
  public final View btnMoreInfo;
  public final TextView txtInfo;
  /**
   * The systolic, diastolic and pulse pickers are each looked up and cast to NumberPicker like
   * every other view; if the layout used another widget class under these ids, inflate would fail
   * with a ClassCastException, not the missing-view error.
   */
  public final NumberPicker npkSystolic;
  public final NumberPicker npkDiastolic;
  public final NumberPicker npkPulse;
  public final ImageView ivStatus;
  public final TextView txtStatus;
  public final RecyclerView rcStatus;
  public final View btnSelectedDate;
  public final TextView txtDate;
  public final View btnSelectedTime;
  public final TextView txtTime;
  public final EditText edtNote;
  public final View btnUpdate;
  public final FrameLayout nativeAds;
  public final FrameLayout adContainer;

  /**
   * Takes eighteen arguments, the root plus seventeen children, in the same order inflate finds
   * them. nativeAds fills two fields.
   */
  public ActivityEditBloodPressureBinding(@NonNull ScrollView rootView,
      @NonNull View btnBack,
      @NonNull TextView txtTitle,
      @NonNull View btnMoreInfo,
      @NonNull TextView txtInfo,
      @NonNull NumberPicker npkSystolic,
      @NonNull NumberPicker npkDiastolic,
      @NonNull NumberPicker npkPulse,
      @NonNull ImageView ivStatus,
      @NonNull TextView txtStatus,
      @NonNull RecyclerView rcStatus,
      @NonNull View btnSelectedDate,
      @NonNull TextView txtDate,
      @NonNull View btnSelectedTime,
      @NonNull TextView txtTime,
      @NonNull EditText edtNote,
      @NonNull View btnUpdate,
      @NonNull FrameLayout nativeAds) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtTitle = txtTitle;
    this.btnMoreInfo = btnMoreInfo;
    this.txtInfo = txtInfo;
    this.npkSystolic = npkSystolic;
    this.npkDiastolic = npkDiastolic;
    this.npkPulse = npkPulse;
    this.ivStatus = ivStatus;
    this.txtStatus = txtStatus;
    this.rcStatus = rcStatus;
    this.btnSelectedDate = btnSelectedDate;
    this.txtDate = txtDate;
    this.btnSelectedTime = btnSelectedTime;
    this.txtTime = txtTime;
    this.edtNote = edtNote;
    this.btnUpdate = btnUpdate;
    this.nativeAds = nativeAds;
    // No separate argument supplies adContainer, so code that fills the ad slot by that name is
    // working on the nativeAds view.
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's own layout_ attributes are not applied here; whoever
    // attaches the root decides its size.
    View root = inflater.inflate(R.layout.activity_edit_blood_pressure, null, false);
    // Updated before each lookup, so when a break leaves the block it holds the id that failed,
    // for example npkPulse's id if only the pulse picker is absent.
    int id;
    // The block exits in one of two ways: return with a full binding, or break to the throw.
    // Nothing after a failed lookup runs.
    missingId: {
      id = R.id.btnBack;
      // Plain View is enough for buttons, since the cast only needs the found object to be some
      // View; null is the only value treated as missing.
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

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) AppUtils.findChildViewById(id, root);
      if (txtInfo == null) {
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

      id = R.id.btnUpdate;
      View btnUpdate = (View) AppUtils.findChildViewById(id, root);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      // Runs only when all seventeen lookups found a view. The root cast to ScrollView also
      // happens here.
      return new ActivityEditBloodPressureBinding((ScrollView) root, btnBack, txtTitle, btnMoreInfo, txtInfo, npkSystolic, npkDiastolic, npkPulse, ivStatus, txtStatus, rcStatus, btnSelectedDate, txtDate, btnSelectedTime, txtTime, edtNote, btnUpdate, nativeAds);
    }
    // Turns the numeric id into its package:type/entry name, so the NullPointerException message
    // says which view the layout lacks instead of giving a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
