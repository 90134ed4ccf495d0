package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.RootBinding;

/**
 * Binding whose root is a TextView or a ConstraintLayout depending on the variant.
 */
public final class TextItemBinding implements RootBinding {
  // Several layouts share this binding class; the variant tells them apart.
  public final int variant;

  public final View rootView;

  public final View spacerView;

  public TextItemBinding(@NonNull View rootView, @NonNull View spacerView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.spacerView = spacerView;
  }

  @NonNull
  public TextView getRootText() {
    // Throws ClassCastException for variants 2 and up.
    return (TextView) rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 and 1 have a TextView root, the others a ConstraintLayout.
    switch (variant) {
      case 0:
      case 1:
        return getRootText();
      default:
        // The cast checks that variants 2 and up really have a ConstraintLayout root.
        return (ConstraintLayout) rootView;
    }
  }
}
