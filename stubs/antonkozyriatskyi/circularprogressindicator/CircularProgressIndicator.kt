package antonkozyriatskyi.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Stand-in for antonKozyriatskyi's CircularProgressIndicator (not served here): a ring whose arc,
 * drawn clockwise from the top, shows progress out of the maximum, with a dot at the arc's end,
 * and the current progress as a whole number in its centre.
 * Only the members the app calls.
 */
class CircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var progress = 0.0
    private var maxProgress = 100.0

    /**
     * Stroke width and colours are fixed here, and the XML attrs only reach View; the library
     * reads its own attributes for these.
     */
    private val stroke = 8f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        color = Color.parseColor("#E0E0E0")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#D32F2F")
    }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = progressPaint.color }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#212121")
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val oval = RectF()

    /**
     * Redraws at once, while the library animates progress changes by default.
     */
    fun setProgress(current: Double, max: Double) {
        progress = current
        maxProgress = max
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun setDotColor(color: Int) {
        dotPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = (min(width, height) - stroke * 2) / 2f
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        val fraction = if (maxProgress > 0) (progress / maxProgress).coerceIn(0.0, 1.0) else 0.0
        val sweep = (360 * fraction).toFloat()
        canvas.drawArc(oval, -90f, sweep, false, progressPaint)
        val angle = Math.toRadians((sweep - 90f).toDouble())
        canvas.drawCircle(cx + radius * cos(angle).toFloat(), cy + radius * sin(angle).toFloat(), stroke, dotPaint)
        textPaint.textSize = radius * 0.55f
        val baseline = cy - (textPaint.ascent() + textPaint.descent()) / 2f
        canvas.drawText(Math.round(progress).toString(), cx, baseline, textPaint)
    }
}
