/*
 * Wraps one topic card that is already inflated and exposes its icon and title. bind searches from
 * the given root for the icon and then the title. FragmentInfoBinding.inflate calls it once per
 * card, passing each card's own view.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for item_info_card, one topic card of the info tab, included in fragment_info.
 */
public final class ItemInfoCardBinding implements RootBinding {
  public final LinearLayout rootView;

  public final ImageView icon;
  public final TextView title;

  public ItemInfoCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
                             @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoCardBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.ivCardIcon;
      ImageView icon = (ImageView) AppUtils.findChildViewById(id, root);
      if (icon == null) {
        break missingId;
      }

      id = R.id.txtCardTitle;
      TextView title = (TextView) AppUtils.findChildViewById(id, root);
      if (title == null) {
        break missingId;
      }

      return new ItemInfoCardBinding((LinearLayout) root, icon, title);
    }
    // This is reached only after a break, with id set to the lookup that returned null.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
