package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootBinding;

/**
 * Binding for item_status, one swatch of the blood pressure status strip; StatusAdapter looks the
 * views up itself. The root is always a ConstraintLayout.
 */
public final class ItemStatusBinding implements RootBinding {
  // The layout variant StatusAdapter passes (3).
  public final int variant;

  public final ConstraintLayout rootView;

  public final ImageView ivSelected;
  public final ImageView ivStatus;

  /**
   * No lookup or check happens here. The views and variant are stored exactly as StatusAdapter
   * passes them.
   */
  public ItemStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSelected,
                           @NonNull ImageView ivStatus, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
