package antonkozyriatskyi.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Stand-in for the CircularProgressIndicator library's view (not served here): a ring filled to
 * progress / max, with a dot at its end and the value in the middle.
 */
open class CircularProgressIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var progress = 0.0
    private var maxProgress = 100.0
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.LTGRAY }
    private val arc = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.RED }
    private val dot = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textAlign = Paint.Align.CENTER }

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
        val size = minOf(width, height).toFloat()
        val stroke = size / 10
        ring.strokeWidth = stroke
        arc.strokeWidth = stroke
        val box = RectF(stroke, stroke, size - stroke, size - stroke)
        canvas.drawArc(box, 0f, 360f, false, ring)
        val sweep = if (maxProgress > 0) (360 * progress / maxProgress).toFloat() else 0f
        canvas.drawArc(box, -90f, sweep, false, arc)
        val angle = Math.toRadians((sweep - 90).toDouble())
        canvas.drawCircle(
            box.centerX() + box.width() / 2 * Math.cos(angle).toFloat(),
            box.centerY() + box.height() / 2 * Math.sin(angle).toFloat(), stroke, dot
        )
        text.textSize = size / 4
        canvas.drawText(progress.toInt().toString(), box.centerX(), box.centerY() + text.textSize / 3, text)
    }
}
