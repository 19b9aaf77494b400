// Stand-in for the pie chart library's PieChartView (not on Maven Central): draws the slices and the hole.
package id.yuana.chart.pie

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/**
 * A pie (donut) chart: one slice per data point, in the colour resource at the same index of
 * sliceColor, with a hole in centerColor (a colour resource too).
 */
class PieChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var dataPoints = FloatArray(0)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bounds = RectF()

    var centerColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var sliceColor: IntArray = IntArray(0)
        set(value) {
            field = value
            invalidate()
        }

    fun setDataPoints(points: FloatArray) {
        dataPoints = points
        invalidate()
    }

    /** The sweep of each slice in degrees, in data order. */
    fun sweepAngles(): FloatArray {
        val total = dataPoints.sum()
        return FloatArray(dataPoints.size) { if (total > 0f) dataPoints[it] / total * 360f else 0f }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        bounds.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2)
        var start = -90f
        sweepAngles().forEachIndexed { i, sweep ->
            paint.color = if (i < sliceColor.size) ContextCompat.getColor(context, sliceColor[i]) else 0xFF888888.toInt()
            canvas.drawArc(bounds, start, sweep, true, paint)
            start += sweep
        }
        if (centerColor != 0) {
            paint.color = ContextCompat.getColor(context, centerColor)
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), size / 4, paint)
        }
    }
}
