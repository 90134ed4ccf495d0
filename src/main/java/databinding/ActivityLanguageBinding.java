/*
 * Holds the first-run language screen's views and builds them from activity_language. inflate
 * looks up btnDone, lvLanguage and nativeAds in that order and throws at the first absent one,
 * naming its resource. When all three are found, it casts the root to LinearLayout and calls the
 * constructor, which stores them.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for activity_language, the first-run language choice: the list, the done button and the
 * native ad container, which is also adContainer.
 */
public final class ActivityLanguageBinding implements RootBinding {
  public final LinearLayout rootView;

  public final TextView btnDone;
  public final RecyclerView lvLanguage;
  public final FrameLayout nativeAds;
  public final FrameLayout adContainer;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
                                 @NonNull RecyclerView lvLanguage, @NonNull FrameLayout nativeAds) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.lvLanguage = lvLanguage;
    this.nativeAds = nativeAds;
    this.adContainer = nativeAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_language, null, false);
    int id;
    // Only the root's descendants are searched. id keeps the id being sought so that, after a
    // break, the message below can name it.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = (TextView) AppUtils.findChildViewById(id, root);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.lvLanguage;
      RecyclerView lvLanguage = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (lvLanguage == null) {
        break missingId;
      }

      id = R.id.nativeAds;
      FrameLayout nativeAds = (FrameLayout) AppUtils.findChildViewById(id, root);
      if (nativeAds == null) {
        break missingId;
      }

      // Reached only when all three views were found; any view found with the wrong type has
      // already thrown ClassCastException at its cast.
      return new ActivityLanguageBinding((LinearLayout) root, btnDone, lvLanguage, nativeAds);
    }
    // Reached only after a break, for example with a name ending in id/lvLanguage when the list is
    // absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
