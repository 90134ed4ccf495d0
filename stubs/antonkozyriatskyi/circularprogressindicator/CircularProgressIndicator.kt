// Stand-in for antonKozyriatskyi's CircularProgressIndicator (JitPack only, not served here): a
// ring with the progress drawn as an arc from the top.
package antonkozyriatskyi.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    var progress = 0.0
        private set
    var maxProgress = 100.0
        private set

    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#D32F2F")
    }
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = arc.color }
    private val bounds = RectF()

    fun setProgress(current: Double, max: Double) {
        progress = current
        maxProgress = max
        invalidate()
    }

    fun setProgressColor(color: Int) {
        arc.color = color
        invalidate()
    }

    fun setDotColor(color: Int) {
        dot.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = minOf(width, height) / 10f
        ring.strokeWidth = stroke
        arc.strokeWidth = stroke
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawOval(bounds, ring)
        val sweep = if (maxProgress > 0) (360 * progress / maxProgress).coerceIn(0.0, 360.0).toFloat() else 0f
        canvas.drawArc(bounds, -90f, sweep, false, arc)
        val angle = Math.toRadians((sweep - 90).toDouble())
        canvas.drawCircle(
            bounds.centerX() + bounds.width() / 2 * Math.cos(angle).toFloat(),
            bounds.centerY() + bounds.height() / 2 * Math.sin(angle).toFloat(),
            stroke / 2, dot
        )
    }
}
