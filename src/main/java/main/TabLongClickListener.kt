package main

import android.view.View

/** Takes a long press on a bottom tab, so it shows no tooltip. */
class TabLongClickListener : View.OnLongClickListener {
    /**
     * Returning true consumes the press, so the default tooltip never appears.
     */
    override fun onLongClick(v: View): Boolean = true
}
