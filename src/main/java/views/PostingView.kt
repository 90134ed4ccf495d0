package views

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A view that redraws itself through tasks posted to its message queue. */
open class PostingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)

/** A task posted to a [PostingView]; it redraws the view. */
class PostedTask(val view: PostingView, val kind: Int) : Runnable {
    /**
     * Every task only invalidates its view, whatever its kind.
     */
    override fun run() = view.invalidate()
}
