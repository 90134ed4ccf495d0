package views

import android.view.View

/** A view binding: the views of one layout, with its root. */
interface RootBinding {
    /**
     * The top view of the layout, holding all the others.
     */
    val root: View
}
