package app.info.ui

import android.view.View

/** A tap on an info card opens its article; index is the card, 0 to 3, and the article's type. */
class InfoCardClickListener(val fragment: InfoFragment, val index: Int) : (View) -> Unit {
    /**
     * The tapped view is ignored; only the stored index decides which article opens.
     */
    override fun invoke(view: View) = InfoFragment.openInfoDetail(fragment, index)
}
