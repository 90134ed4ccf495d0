/*
 * Wraps the rating dialog's view, which is already inflated: the exit and rate buttons, five star
 * images, a status image and two texts. bind looks up eleven ids in order, stops at the first one
 * not found and throws with its resource name, and otherwise builds the binding. Both bind and the
 * constructor take the fifth star third, right after the two buttons and before stars one to four.
 * Callers of the constructor must keep that order, not the numbering order.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for dialog_rating: five stars, the face and texts that follow the rating, and the exit
 * and rate buttons.
 */
public final class RatingDialogBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public final TextView btnExit;
  public final TextView btnRate;

  public final ImageView imgStar1;
  public final ImageView imgStar2;
  public final ImageView imgStar3;
  public final ImageView imgStar4;
  public final ImageView imgStar5;

  public final ImageView ivStatus;
  public final TextView txtFeedback;
  public final TextView txtStatus;

  /**
   * The argument order is btnExit, btnRate, imgStar5, then imgStar1 to imgStar4. All the stars are
   * ImageView, so a swapped pair still compiles but puts a star in the wrong field.
   */
  public RatingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnExit,
                             @NonNull TextView btnRate, @NonNull ImageView imgStar5,
                             @NonNull ImageView imgStar1, @NonNull ImageView imgStar2,
                             @NonNull ImageView imgStar3, @NonNull ImageView imgStar4,
                             @NonNull ImageView ivStatus, @NonNull TextView txtFeedback,
                             @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnRate = btnRate;
    this.imgStar5 = imgStar5;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.ivStatus = ivStatus;
    this.txtFeedback = txtFeedback;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingDialogBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.btnExit;
      TextView btnExit = (TextView) AppUtils.findChildViewById(id, root);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnRate;
      TextView btnRate = (TextView) AppUtils.findChildViewById(id, root);
      if (btnRate == null) {
        break missingId;
      }

      // The fifth star's id follows the pattern img_5_star, unlike the other four, which use
      // img_star_N; the field is still named imgStar5.
      id = R.id.img_5_star;
      ImageView imgStar5 = (ImageView) AppUtils.findChildViewById(id, root);
      if (imgStar5 == null) {
        break missingId;
      }

      id = R.id.img_star_1;
      ImageView imgStar1 = (ImageView) AppUtils.findChildViewById(id, root);
      if (imgStar1 == null) {
        break missingId;
      }

      id = R.id.img_star_2;
      ImageView imgStar2 = (ImageView) AppUtils.findChildViewById(id, root);
      if (imgStar2 == null) {
        break missingId;
      }

      id = R.id.img_star_3;
      ImageView imgStar3 = (ImageView) AppUtils.findChildViewById(id, root);
      if (imgStar3 == null) {
        break missingId;
      }

      id = R.id.img_star_4;
      ImageView imgStar4 = (ImageView) AppUtils.findChildViewById(id, root);
      if (imgStar4 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) AppUtils.findChildViewById(id, root);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.lin_star;
      LinearLayout linStar = (LinearLayout) AppUtils.findChildViewById(id, root);
      if (linStar == null) {
        break missingId;
      }

      id = R.id.txtFeedback;
      TextView txtFeedback = (TextView) AppUtils.findChildViewById(id, root);
      if (txtFeedback == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatus == null) {
        break missingId;
      }

      // The root cast requires the dialog layout's root to be a ConstraintLayout.
      return new RatingDialogBinding((ConstraintLayout) root, btnExit, btnRate, imgStar5, imgStar1,
          imgStar2, imgStar3, imgStar4, ivStatus, txtFeedback, txtStatus);
    }
    // id is whichever lookup broke out; for example, it is txtStatus if only that view is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
