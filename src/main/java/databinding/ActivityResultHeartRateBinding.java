/*
 * Inflates the heart rate result layout and binds ten required child views into final fields: an
 * image, three TextViews, a list, an ad frame and four plain Views. inflate resolves them in a
 * fixed order and aborts on the first absent ID. The constructor then copies nativeAds into
 * adContainer, so that field needs neither a lookup nor a parameter.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.solvatra.bloodtracker.bptracker.R;
import views.RootBinding;

/**
 * Binding for activity_result_heart_rate; the root is always a LinearLayout.
 * adContainer is the same view as nativeAds: the native ad task fills one, the screen the other.
 */
public final class ActivityResultHeartRateBinding implements RootBinding {
  public final LinearLayout rootView;

  public final View btnBack;
  public final ImageView ivStatus;
  public final TextView txtStatus;
  public final TextView txtInfo;
  public final TextView txtDateTime;
  public final View btnEdit;
  public final RecyclerView rcStatus;
  /**
   * Held as plain View, not TextView, so text cannot be set through this field without a cast.
   */
  public final View txtViewAll;
  public final FrameLayout nativeAds;
  public final View btnGoHome;
  public final FrameLayout adContainer;

  public ActivityResultHeartRateBinding(@NonNull LinearLayout rootView,
                                        @NonNull View btnBack,
                                        @NonNull ImageView ivStatus,
                                        @NonNull TextView txtStatus,
                                        @NonNull TextView txtInfo,
                                        @NonNull TextView txtDateTime,
                                        @NonNull View btnEdit,
                                        @NonNull RecyclerView rcStatus,
                                        @NonNull View txtViewAll,
                                        @NonNull FrameLayout nativeAds,
                                        @NonNull View btnGoHome) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivStatus = ivStatus;
    this.txtStatus = txtStatus;
    this.txtInfo = txtInfo;
    this.txtDateTime = txtDateTime;
    this.btnEdit = btnEdit;
    this.rcStatus = rcStatus;
    this.txtViewAll = txtViewAll;
    this.nativeAds = nativeAds;
    this.btnGoHome = btnGoHome;
    // Set from the same argument as nativeAds; both fields are final, so they refer to one view
    // for the binding's whole lifetime.
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its parent-dependent layout
    // attributes are not applied here.
    View root = inflater.inflate(R.layout.activity_result_heart_rate, null, false);
    int id;
    // A break leaves id on the failed lookup; if txtInfo is missing, id is R.id.txtInfo and the
    // six lookups after it never run.
    missingId: {
      id = R.id.btnBack;
      View btnBack = (View) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      // The status image must be an ImageView, otherwise this cast throws ClassCastException.
      ImageView ivStatus = (ImageView) AppUtils.findChildViewById(id, root);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = (TextView) AppUtils.findChildViewById(id, root);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      View btnEdit = (View) AppUtils.findChildViewById(id, root);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.rcStatus;
      RecyclerView rcStatus = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcStatus == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      View txtViewAll = (View) AppUtils.findChildViewById(id, root);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      id = R.id.btnGoHome;
      View btnGoHome = (View) AppUtils.findChildViewById(id, root);
      if (btnGoHome == null) {
        break missingId;
      }

      // Parameter order matters: btnBack, btnEdit, txtViewAll and btnGoHome are all plain Views,
      // as are the three TextViews among themselves, so a swapped pair would compile.
      return new ActivityResultHeartRateBinding((LinearLayout) root, btnBack,
          ivStatus,
          txtStatus,
          txtInfo,
          txtDateTime,
          btnEdit,
          rcStatus,
          txtViewAll,
          nativeAds,
          btnGoHome);
    }
    // Turns the int ID into package:id/name, e.g. a missing btnGoHome reports
    // <package>:id/btnGoHome.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
