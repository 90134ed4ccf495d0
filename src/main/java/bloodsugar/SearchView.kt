package bloodsugar

import android.view.View
import android.widget.TextView

/**
 * What appcompat's SearchView query-text watcher touches, under the shrunk names the shrinker gave
 * them when it merged that watcher into [BloodSugarTextWatcher] (appcompat keeps them private).
 * The blood sugar screens never hand one over.
 */
abstract class SearchView {
    /** The query as the user typed it. */
    abstract var a0: CharSequence?

    /** The query field. */
    abstract val r: TextView

    /** Whether voice search is offered. */
    abstract val W: Boolean

    /** Whether the view is shrunk to its icon. */
    abstract val P: Boolean

    /** The submit button. */
    abstract val w: View

    /** The voice button. */
    abstract val y: View

    /** Shows the submit button when there is text. */
    abstract fun x(hasText: Boolean)

    /** Updates the close button. */
    abstract fun t()

    /** Updates the submit area. */
    abstract fun w()
}
