/*
 * Holds the views of the health article screen and builds them from activity_info_detail. inflate
 * inflates the layout with no parent, fetches back, skip, the list and the title by id in that
 * order, and throws at the first one missing, naming it. The constructor only stores the views.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_info_detail, a health article: back, title, skip and the list of its parts.
 */
public final class ActivityInfoDetailBinding implements RootBinding {
  /**
   * Typed as LinearLayout; inflate casts the inflated root to it, so a different root type fails
   * with ClassCastException.
   */
  public final LinearLayout rootView;

  public final TextView btnBack;
  public final TextView btnSkip;
  public final RecyclerView rcItem;
  public final TextView txtTitle;

  public ActivityInfoDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
                                   @NonNull TextView btnSkip, @NonNull RecyclerView rcItem,
                                   @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSkip = btnSkip;
    this.rcItem = rcItem;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_info_detail, null, false);
    int id;
    // id holds the id being sought, so after a break the exception below names the view that was
    // absent; only descendants are searched, never the root's own id.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = (TextView) AppUtils.findChildViewById(id, root);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = (TextView) AppUtils.findChildViewById(id, root);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.rcItem;
      RecyclerView rcItem = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcItem == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) AppUtils.findChildViewById(id, root);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityInfoDetailBinding((LinearLayout) root, btnBack, btnSkip, rcItem, txtTitle);
    }
    // Reached only through a break. For example, a layout without the list reports a name ending
    // in id/rcItem.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
