/*
 * Holds the four views of the history screen in final fields that only the constructor fills, so
 * the caller finds the views itself and passes them in. getRoot returns the ConstraintLayout root
 * that RootBinding requires.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import views.RootBinding;

/**
 * Binding for fragment_history; the fragment looks its views up itself and builds this.
 */
public final class FragmentHistoryBinding implements RootBinding {
  public final ConstraintLayout rootView;

  public final TextView btnStatistics;
  public final ProgressBar progressBar;
  public final RecyclerView rcHistory;

  /**
   * Nothing here checks the arguments, so the NonNull annotations are the only guard against a
   * missing view.
   */
  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnStatistics,
                                @NonNull ProgressBar progressBar, @NonNull RecyclerView rcHistory) {
    this.rootView = rootView;
    this.btnStatistics = btnStatistics;
    this.progressBar = progressBar;
    this.rcHistory = rcHistory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
