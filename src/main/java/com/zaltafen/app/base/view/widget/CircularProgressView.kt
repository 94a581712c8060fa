/*
 * Draws a circular progress ring: a full background circle with a foreground arc over it whose
 * length follows a 0–100 percentage. Colors and stroke width are read from styled attributes once,
 * at construction. onSizeChanged works out the centre, radius and arc bounds from the view size
 * and padding. onDraw paints from those cached values, so a size pass has to happen before the
 * first draw. Setting percentage recomputes the sweep and requests a redraw.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.min
import net.zaltafen.mobile.android.R
import com.zaltafen.app.R as AppR

class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val backgroundPaint: Paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
    }

    private val foregroundPaint: Paint = Paint(backgroundPaint)

    /**
     * Values outside 0..100 throw IllegalStateException before any field changes. Each percent is
     * 3.6 degrees, so 25 gives a 90 degree sweep.
     */
    var percentage: Int = 0
        set(value) {
            if (value !in 0..100) {
                error("percentage must be between 0 and 100")
            }
            field = value
            sweepAngle = value * 3.6f
            invalidate()
        }

    private var sweepAngle: Float = 360.times(270 / 360f)

    /**
     * Assigned in onSizeChanged and read by onDraw to bound the foreground arc.
     */
    private lateinit var arcRect: RectF
    private var cx: Float = 0f
    private var cy: Float = 0f

    private var radius: Float = 0f

    private var circleStrokeWidth: Float = 0f

    init {
        val res = resources
        val theme = res.getColor(R.color.colorPrimaryDark)
        val primary = res.getColor(R.color.colorAccent)
        // The default is 2dp converted to pixels using the screen's display metrics.
        val defaultWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f,
            res.displayMetrics
        )
        // Both paints get the same stroke width, so the foreground arc lies exactly over the
        // background ring. Missing attributes fall back to colorAccent for the foreground,
        // colorPrimaryDark for the background and 2dp for the width.
        context.obtainStyledAttributes(
            attrs,
            AppR.styleable.CircularProgressView, defStyleAttr, 0
        )
            .apply {
                foregroundPaint.color = getColor(AppR.styleable.CircularProgressView_foregroundLineColor, primary)
                backgroundPaint.color = getColor(AppR.styleable.CircularProgressView_backgroundLineColor, theme)
                circleStrokeWidth = getDimension(AppR.styleable.CircularProgressView_lineWidth, defaultWidth)
                    .also { strokeWidth ->
                        foregroundPaint.strokeWidth = strokeWidth
                        backgroundPaint.strokeWidth = strokeWidth
                    }
                recycle()
            }

        // In the layout editor the ring is shown half full.
        if (isInEditMode) {
            percentage = 50
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        foregroundPaint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The stroke is centred on the path, so half its width is subtracted to keep it inside the
        // padded area. For example, 100x80 with no padding and a 4px stroke gives min(80, 100) / 2
        // - 2 = 38.
        radius = (min(
            h - paddingTop - paddingBottom,
            w - paddingLeft - paddingRight
        ) / 2f) - (circleStrokeWidth / 2f)

        cx = (w - paddingLeft - paddingRight) / 2 + paddingLeft.toFloat()
        cy = (h - paddingTop - paddingBottom) / 2 + paddingTop.toFloat()
        arcRect = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas?.drawCircle(cx, cy, radius, backgroundPaint)

        // At 100 a whole circle is drawn instead of an arc.
        if (percentage == 100) {
            canvas?.drawCircle(cx, cy, radius, foregroundPaint)
        } else {
            // The arc starts at 270 degrees, the top of the circle, and sweeps clockwise.
            canvas?.drawArc(
                arcRect,
                270f,
                sweepAngle,
                false,
                foregroundPaint
            )
        }
    }

    companion object
}
