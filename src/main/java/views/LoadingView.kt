package views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import listener.ProgressListener

/** The splash screen's loading bar; the screen listens to its progress. */
class LoadingView(context: Context, attrs: AttributeSet?) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    /**
     * Null until setOnProgress is called.
     */
    var listener: ProgressListener? = null

    fun setOnProgress(listener: ProgressListener) {
        this.listener = listener
    }
}
