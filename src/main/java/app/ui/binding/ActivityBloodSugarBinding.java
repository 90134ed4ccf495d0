/*
 * Gives direct references to the blood sugar form's views, so callers don't look them up again.
 * inflate builds the layout detached from any parent and checks the twelve required children by id
 * in a fixed order. It builds the binding only when every one is found; the first one absent stops
 * the search with a NullPointerException that names its resource. Once built, the fields never
 * change, and getRoot returns the inflated tree's top view.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_blood_sugar, the blood sugar form that the add and edit screens share; the
 * root is always a LinearLayout.
 */
public final class ActivityBloodSugarBinding implements RootBinding {
  /**
   * Typed as LinearLayout because inflate casts the layout root to it; a layout with another root
   * type fails that cast with a ClassCastException before any binding exists.
   */
  public final LinearLayout rootView;

  public final View btnBack;
  public final View btnSave;
  public final EditText edtBloodSugar;
  public final EditText edtNote;
  public final View layoutDate;
  public final View layoutTime;
  public final FrameLayout nativeAds;
  public final RecyclerView rvTags;
  public final TextView tvDate;
  public final TextView tvTime;
  public final TextView tvTimeTag;
  public final TextView tvTitle;
  /** The ad slot under the name the native ad task fills; the same view as nativeAds. */
  public final FrameLayout adContainer;

  /**
   * Each argument is stored as given. adContainer has no parameter of its own and is filled from
   * nativeAds, so the two fields cannot refer to different views.
   */
  public ActivityBloodSugarBinding(@NonNull LinearLayout rootView,
      @NonNull View btnBack,
      @NonNull View btnSave,
      @NonNull EditText edtBloodSugar,
      @NonNull EditText edtNote,
      @NonNull View layoutDate,
      @NonNull View layoutTime,
      @NonNull FrameLayout nativeAds,
      @NonNull RecyclerView rvTags,
      @NonNull TextView tvDate,
      @NonNull TextView tvTime,
      @NonNull TextView tvTimeTag,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.edtBloodSugar = edtBloodSugar;
    this.edtNote = edtNote;
    this.layoutDate = layoutDate;
    this.layoutTime = layoutTime;
    this.nativeAds = nativeAds;
    this.rvTags = rvTags;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTimeTag = tvTimeTag;
    this.tvTitle = tvTitle;
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached, and the layout_
    // attributes on its top element are not applied until some parent adds it.
    View root = inflater.inflate(R.layout.activity_blood_sugar, null, false);
    // Holds the id of the lookup in progress; after a break it still names the view that was
    // missing, which the message after the block reads.
    int id;
    // In this labelled block, any failed lookup breaks out to the throw below, and success returns
    // from inside, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.btnBack;
      // A null result counts as missing. The cast applies to the found view, so a view of another
      // class under this id fails with a ClassCastException instead.
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      View btnSave = (View) AppUtils.findChildViewById(id, root);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtBloodSugar;
      EditText edtBloodSugar = (EditText) AppUtils.findChildViewById(id, root);
      if (edtBloodSugar == null) {
        break missingId;
      }

      id = R.id.edtNote;
      EditText edtNote = (EditText) AppUtils.findChildViewById(id, root);
      if (edtNote == null) {
        break missingId;
      }

      id = R.id.layoutDate;
      View layoutDate = (View) AppUtils.findChildViewById(id, root);
      if (layoutDate == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      View layoutTime = (View) AppUtils.findChildViewById(id, root);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.rvTags;
      RecyclerView rvTags = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) AppUtils.findChildViewById(id, root);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) AppUtils.findChildViewById(id, root);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTag;
      TextView tvTimeTag = (TextView) AppUtils.findChildViewById(id, root);
      if (tvTimeTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) AppUtils.findChildViewById(id, root);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null views; the root is cast here, not
      // at inflation.
      return new ActivityBloodSugarBinding((LinearLayout) root, btnBack, btnSave, edtBloodSugar, edtNote, layoutDate, layoutTime, nativeAds, rvTags, tvDate, tvTime, tvTimeTag, tvTitle);
    }
    // getResourceName returns the full package:type/entry name, so if the tag list were absent the
    // message would end in id/rvTags and name the view the layout lacks.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
