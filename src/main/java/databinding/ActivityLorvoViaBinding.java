/*
 * Holds the weight and BMI entry screen's views and builds them from activity_lorvo_via. inflate
 * inflates the layout with no parent, then looks up fourteen required views by id in alphabetical
 * order of their names, from adContainer to tvTime. It stops at the first one that is absent and
 * throws with that id's resource name. Only when all fourteen are found does it cast the root to
 * ScrollView and call the constructor, which just stores them.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_lorvo_via, the weight and BMI entry; the root is always a ScrollView.
 * lytMale and lytFemale mark the chosen gender; adContainer holds the native ad.
 */
public final class ActivityLorvoViaBinding implements RootBinding {
  /**
   * Typed as ScrollView so the screen can scroll without a cast; a layout whose root is another
   * type fails with ClassCastException in inflate.
   */
  public final ScrollView rootView;

  public final FrameLayout adContainer;
  public final View btnBack;
  public final View btnDate;
  public final View btnFemale;
  public final View btnMale;
  /**
   * Typed as TextView, unlike the other buttons, which are plain Views, so the save button's label
   * can be set through it.
   */
  public final TextView btnSave;
  public final View btnTime;
  public final EditText edtWeight;
  public final View lytFemale;
  public final View lytMale;
  public final SeekBar sbHeight;
  public final TextView tvDate;
  public final TextView tvHeight;
  public final TextView tvTime;

  public ActivityLorvoViaBinding(@NonNull ScrollView rootView, @NonNull FrameLayout adContainer,
                                 @NonNull View btnBack, @NonNull View btnDate,
                                 @NonNull View btnFemale, @NonNull View btnMale,
                                 @NonNull TextView btnSave, @NonNull View btnTime,
                                 @NonNull EditText edtWeight, @NonNull View lytFemale,
                                 @NonNull View lytMale, @NonNull SeekBar sbHeight,
                                 @NonNull TextView tvDate, @NonNull TextView tvHeight,
                                 @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnBack = btnBack;
    this.btnDate = btnDate;
    this.btnFemale = btnFemale;
    this.btnMale = btnMale;
    this.btnSave = btnSave;
    this.btnTime = btnTime;
    this.edtWeight = edtWeight;
    this.lytFemale = lytFemale;
    this.lytMale = lytMale;
    this.sbHeight = sbHeight;
    this.tvDate = tvDate;
    this.tvHeight = tvHeight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLorvoViaBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_lorvo_via, null, false);
    int id;
    // Because adContainer is sought first, a layout missing it is reported as adContainer even
    // when later views are missing too.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // Plain View lookups need no cast, so any view type under these ids is accepted. Only
      // adContainer, btnSave, edtWeight, sbHeight and the three text views are cast, and a view of
      // the wrong type there throws ClassCastException.
      View btnBack = AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDate;
      View btnDate = AppUtils.findChildViewById(id, root);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.btnFemale;
      View btnFemale = AppUtils.findChildViewById(id, root);
      if (btnFemale == null) {
        break missingId;
      }

      id = R.id.btnMale;
      View btnMale = AppUtils.findChildViewById(id, root);
      if (btnMale == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = (TextView) AppUtils.findChildViewById(id, root);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnTime;
      View btnTime = AppUtils.findChildViewById(id, root);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.edtWeight;
      EditText edtWeight = (EditText) AppUtils.findChildViewById(id, root);
      if (edtWeight == null) {
        break missingId;
      }

      id = R.id.lytFemale;
      View lytFemale = AppUtils.findChildViewById(id, root);
      if (lytFemale == null) {
        break missingId;
      }

      id = R.id.lytMale;
      View lytMale = AppUtils.findChildViewById(id, root);
      if (lytMale == null) {
        break missingId;
      }

      id = R.id.sbHeight;
      // Cast to SeekBar, so the height control must be a SeekBar or a subclass of it.
      SeekBar sbHeight = (SeekBar) AppUtils.findChildViewById(id, root);
      if (sbHeight == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) AppUtils.findChildViewById(id, root);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = (TextView) AppUtils.findChildViewById(id, root);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) AppUtils.findChildViewById(id, root);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found their view; a partly filled binding is never
      // returned.
      return new ActivityLorvoViaBinding((ScrollView) root, adContainer, btnBack, btnDate,
          btnFemale, btnMale, btnSave, btnTime, edtWeight, lytFemale, lytMale, sbHeight, tvDate,
          tvHeight, tvTime);
    }
    // Reached only through a break, with id holding the missing view's id. For example, without
    // the weight field the name ends in id/edtWeight.
    String missingId = root.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so a caller that wants to handle a
    // broken layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
