/*
 * The setters store a value and invalidate, so onDraw rebuilds one filled path from the current
 * progress and colour. The same Path object is reset and reused on every draw.
 */
package se.calvenex.air.widgets.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Fills the view from the bottom up to the given percentage, with a wavy top edge.
 */
class WaveLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val wavePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.parseColor("#0B4F8A")
    }
    private val wavePath = Path()
    private var progressValue = 0

    /**
     * Values outside 0..100 are clamped.
     */
    fun setProgressValue(progress: Int) {
        progressValue = progress.coerceIn(0, 100)
        invalidate()
    }

    fun setWaveColor(color: Int) {
        wavePaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // At 0 % the wave crests would still rise above the bottom edge, so nothing is drawn.
        if (width == 0 || height == 0 || progressValue == 0) return

        // Y grows downward, so the centre line for 25 % on a 400 px view is 400 × 0.75 = 300.
        val level = height * (1f - progressValue / 100f)
        // 3 % of the height, for example 12 px on a 400 px view.
        val amplitude = height * 0.03f
        val step = width / 20f

        wavePath.reset()
        wavePath.moveTo(0f, height.toFloat())
        var x = 0f
        while (x <= width) {
            // One full sine period spans the width.
            val y = level + amplitude * Math.sin(2.0 * Math.PI * x / width).toFloat()
            wavePath.lineTo(x, y)
            x += step
        }
        // Float steps can stop just short of the width, so the right edge is pinned at the level.
        wavePath.lineTo(width.toFloat(), level)
        wavePath.lineTo(width.toFloat(), height.toFloat())
        wavePath.close()
        canvas.drawPath(wavePath, wavePaint)
    }
}
