/*
 * Holds the three views of one history row and builds them from the item_history layout. inflate
 * inflates the layout, then looks up each required child by id in a fixed order. Only when all
 * three are found does it wrap them, with the root cast to LinearLayout, in a new binding. getRoot
 * hands back that root to callers that go through RootBinding.
 */
package binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for item_history, a row of the combined history list; the root is a LinearLayout.
 */
public final class HistoryItemBinding implements RootBinding {
  public final LinearLayout rootView;

  public final ImageView btnCancel;
  public final TextView txtTitle;
  public final TextView txtDateTime;

  public HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
                            @NonNull TextView txtTitle, @NonNull TextView txtDateTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.txtTitle = txtTitle;
    this.txtDateTime = txtDateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, attachToParent);
    // id always holds the id looked up last, so when a lookup fails and the labelled block is
    // left, id still names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnCancel;
      ImageView btnCancel = (ImageView) AppUtils.findChildViewById(id, root);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = (TextView) AppUtils.findChildViewById(id, root);
      if (txtDateTime == null) {
        break missingId;
      }

      return new HistoryItemBinding((LinearLayout) root, btnCancel, txtTitle, txtDateTime);
    }
    // Turns the failing id into its resource name for the message. For example, a layout that has
    // btnCancel but no txtTitle fails at the second lookup, and the error names txtTitle's
    // resource rather than a bare number.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
