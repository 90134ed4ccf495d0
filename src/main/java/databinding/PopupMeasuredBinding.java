/*
 * Inflates the meal-time list layout and binds its single RecyclerView, with the same
 * labeled-block pattern as the heart rate binding: a null lookup leaves the block and becomes a
 * NullPointerException naming the id.
 */
package databinding;

import com.solvatra.bloodtracker.bptracker.utils.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatra.bloodtracker.bptracker.R;

import views.RootBinding;

/**
 * Binding for popup_measured, the meal-time list; the root is always a FrameLayout.
 */
public final class PopupMeasuredBinding implements RootBinding {
  public final FrameLayout rootView;

  public final RecyclerView rcMeasured;

  public PopupMeasuredBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcMeasured) {
    this.rootView = rootView;
    this.rcMeasured = rcMeasured;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMeasuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated unattached with no parent, so the caller places getRoot() itself.
    View root = inflater.inflate(R.layout.popup_measured, null, false);
    int id;
    missingId: {
      id = R.id.rcMeasured;
      RecyclerView rcMeasured = (RecyclerView) AppUtils.findChildViewById(id, root);
      if (rcMeasured == null) {
        break missingId;
      }

      // A root of another class than FrameLayout would throw ClassCastException here instead.
      return new PopupMeasuredBinding((FrameLayout) root, rcMeasured);
    }
    // Reached only when rcMeasured was not found.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
