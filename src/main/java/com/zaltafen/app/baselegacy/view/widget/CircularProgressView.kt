/*
 * Draws a ring-shaped progress indicator: a full background circle with a foreground arc that
 * starts at the top and sweeps clockwise in proportion to percentage. Colours and stroke width
 * come from XML attributes, with theme colours as fallbacks. onSizeChanged computes the geometry
 * that onDraw reads, and setting percentage recomputes the sweep and redraws.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import com.zaltafen.app.R
import com.zaltafen.base.ui.extension.getColorAttribute
import kotlin.math.min

class CircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val backgroundPaint: Paint = Paint().apply {
        this.isAntiAlias = true
        this.isDither = true
        this.style = Paint.Style.STROKE
    }
    private val foregroundPaint: Paint = Paint(backgroundPaint)

    /**
     * Assigned only in onSizeChanged, and onDraw reads it for the arc.
     */
    private lateinit var arcRect: RectF
    private var cx = 0f
    private var cy = 0f
    private var radius = 0f

    private var sweepAngle = 270f

    /**
     * Accepts 0 to 100 inclusive and throws for anything else. Each point is 3.6 degrees, so 25
     * gives a 90-degree sweep.
     */
    var percentage = 0
        set(value) {
            if (value < 0 || value >= 101) {
                throw IllegalStateException("percentage must be between 0 and 100")
            }

            field = value
            sweepAngle = value * 3.6f

            invalidate()
        }

    private var circleStrokeWidth: Float = 0f

    init {
        // Set default attributes
        val primaryColor = context.getColorAttribute(R.attr.colorPrimary)
        val secondaryColor = context.getColorAttribute(R.attr.colorSecondary)

        val defaultWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics) // 2dp

        // Set attrs
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView, defStyleAttr, 0)
        with (typedArray) {
            // When the attributes are absent, the foreground uses the theme's secondary colour and
            // the background uses the primary colour.
            foregroundPaint.color = getColor(R.styleable.CircularProgressView_foregroundLineColor, secondaryColor)
            backgroundPaint.color = getColor(R.styleable.CircularProgressView_backgroundLineColor, primaryColor)

            circleStrokeWidth = getDimension(R.styleable.CircularProgressView_lineWidth, defaultWidth)

            foregroundPaint.strokeWidth = circleStrokeWidth
            backgroundPaint.strokeWidth = circleStrokeWidth

            // Recycled only after every value has been read, because the array must not be used
            // afterwards.
            recycle()
        }

        // Gives the layout preview a half-filled ring.
        if (isInEditMode) {
            percentage = 50
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        foregroundPaint.isAntiAlias = true
        foregroundPaint.style = Paint.Style.STROKE
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Subtracts half the stroke so the line, which is centred on the radius, stays inside the
        // padded area. For 100x80 with no padding and a 4px stroke, the radius is 80/2 - 2 = 38.
        radius = min(h - paddingTop - paddingBottom, w - paddingLeft - paddingRight) / 2f - circleStrokeWidth / 2f

        // The halving is integer division done before the float conversion, so an odd content
        // width of 101 centres at 50.
        cx = (w - paddingLeft - paddingRight) / 2 + paddingLeft.toFloat()
        cy = (h - paddingTop - paddingBottom) / 2 + paddingTop.toFloat()

        arcRect = RectF(cx - radius, cy - radius, cx + radius, cy + radius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(cx, cy, radius, backgroundPaint)

        // Draw no arc if 100%
        if (percentage == 100) {
            canvas.drawCircle(cx, cy, radius, foregroundPaint)
        } else {
            // Angle 270 is twelve o'clock on the canvas, where 0 points right and angles grow
            // clockwise.
            canvas.drawArc(arcRect, 270f, sweepAngle, false, foregroundPaint)
        }
    }

    companion object
}
