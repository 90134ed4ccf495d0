package extensions

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

/**
 * Weak keys let a view that is gone be collected along with its last-click time.
 */
private val lastClicks = WeakHashMap<View, Long>()

/** Runs the action on a click, but not on a second click of the same view within half a second. */
fun View.setSafeClickListener(action: () -> Unit) = setOnClickListener {
    // elapsedRealtime ignores wall-clock changes, so a clock change cannot block or let through a
    // click.
    val now = SystemClock.elapsedRealtime()
    val last = lastClicks[this]
    // For example, with clicks at 1000, 1400 and 1500 ms, the second is dropped (400 ms gap) and
    // the third runs (500 ms gap); a dropped click does not reset the time.
    if (last == null || now - last >= 500) {
        lastClicks[this] = now
        action()
    }
}

/**
 * These aliases all set the same listener with the same half-second guard; calling any of them
 * replaces the view's earlier click listener.
 */
fun View.setSafeClick(action: () -> Unit) = setSafeClickListener(action)

fun View.onSingleClick(action: () -> Unit) = setSafeClickListener(action)

fun View.setOnSingleClick(action: () -> Unit) = setSafeClickListener(action)

fun View.onClick(action: () -> Unit) = setSafeClickListener(action)

fun View.setOnClick(action: () -> Unit) = setSafeClickListener(action)

/**
 * The action gets the clicked view, and its result is dropped.
 */
fun View.setOnSafeClickListener(action: (View) -> Any?) = setSafeClickListener { action(this) }
