/*
 * Binds seven required child views, three plain Views and four TextViews, by inflating the layout
 * and resolving each ID in turn. inflate stops at the first missing ID and throws using that ID's
 * resource name, so every field of a binding it returns is non-null.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_preview_lorvo_via, the weight and BMI preview; the root is always a
 * LinearLayout.
 */
public final class ActivityPreviewLorvoViaBinding implements RootBinding {
  public final LinearLayout rootView;

  public final View btnAdd;
  public final View btnBack;
  public final View btnInfo;
  public final TextView txtBmi;
  public final TextView txtDate;
  public final TextView txtDetail;
  public final TextView txtStatus;

  public ActivityPreviewLorvoViaBinding(@NonNull LinearLayout rootView, @NonNull View btnAdd,
                                        @NonNull View btnBack, @NonNull View btnInfo,
                                        @NonNull TextView txtBmi, @NonNull TextView txtDate,
                                        @NonNull TextView txtDetail, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnInfo = btnInfo;
    this.txtBmi = txtBmi;
    this.txtDate = txtDate;
    this.txtDetail = txtDetail;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewLorvoViaBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent, so it comes back detached and the root's
    // parent-dependent layout attributes are not applied yet.
    View root = inflater.inflate(R.layout.activity_preview_lorvo_via, null, false);
    int id;
    // id always holds the ID being searched, so a break leaves it on the failed view; a missing
    // btnInfo stops the run before any TextView is looked up.
    missingId: {
      id = R.id.btnAdd;
      // No cast here: the three buttons are kept as plain View, so any view class carrying this ID
      // is accepted.
      View btnAdd = AppUtils.findChildViewById(id, root);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      View btnBack = AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      View btnInfo = AppUtils.findChildViewById(id, root);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.txtBmi;
      // From here on each found view must be a TextView, or the cast throws ClassCastException.
      TextView txtBmi = (TextView) AppUtils.findChildViewById(id, root);
      if (txtBmi == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      TextView txtDetail = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) AppUtils.findChildViewById(id, root);
      if (txtStatus == null) {
        break missingId;
      }

      // txtBmi, txtDate, txtDetail and txtStatus share a type, so their order must track the
      // constructor's parameters by hand; a swap would compile.
      return new ActivityPreviewLorvoViaBinding((LinearLayout) root, btnAdd, btnBack, btnInfo,
          txtBmi, txtDate, txtDetail, txtStatus);
    }
    // getResourceName turns the numeric ID into package:id/name, e.g. <package>:id/txtBmi when
    // txtBmi is absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
