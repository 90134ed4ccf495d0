/*
 * Inflates the settings layout and holds its LinearLayout root and the settings RecyclerView.
 * inflate looks up the one required child and builds the binding, or throws with the missing id's
 * resource name. getRoot returns the root for RootBinding.
 */
package app.ui.binding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for fragment_setting: the list of settings.
 */
public final class FragmentSettingBinding implements RootBinding {
  public final LinearLayout rootView;

  public final RecyclerView rcSetting;

  public FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcSetting) {
    this.rootView = rootView;
    this.rcSetting = rcSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() to a container itself.
    View root = inflater.inflate(R.layout.fragment_setting, null, false);
    int id;
    missingId: {
      id = R.id.rcSetting;
      RecyclerView rcSetting = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcSetting == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentSettingBinding((LinearLayout) root, rcSetting);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
