/*
 * Draws one circle per page of an attached ViewPager2, the selected page in the blood colour and
 * the others in the inactive colour, and redraws on each page change.
 */
package views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.solvatra.bloodtracker.bptracker.R

/** A dot for each page of a ViewPager2, the current one in the app colour. */
class DotsIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var pager: ViewPager2? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val activeColor = ContextCompat.getColor(context, R.color.color_blood)
    private val inactiveColor = ContextCompat.getColor(context, R.color.main_dot_inactive)

    fun attachTo(viewPager: ViewPager2) {
        pager = viewPager
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = invalidate()
        })
        // Draws the current page at once, without waiting for a page change.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewPager = pager ?: return
        // With no adapter the count is 0, so no dots are drawn.
        val count = viewPager.adapter?.itemCount ?: 0
        val radius = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == viewPager.currentItem) activeColor else inactiveColor
            // Each dot's diameter is the view height and the centres are three radii apart: with
            // height 20 the centres are at 10, 40 and 70.
            canvas.drawCircle(radius + i * radius * 3, radius, radius, paint)
        }
    }
}
