/*
 * A Drawable that loads a URL through Coil's image loader and paints whatever state the load has
 * reached. The request is enqueued on construction. Its target callbacks store the placeholder,
 * the error drawable or the loaded bitmap, and call invalidateSelf so the host redraws. On draw,
 * the error image wins over the bitmap, which wins over the placeholder. Alpha and colour filter
 * are stored and copied onto the shared Paint on every draw.
 */
package com.zaltafen.app.baselegacy.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target

class UrlDrawable(
    private val context: Context,
    private val url: String,
    @DrawableRes private val placeholder: Int? = null,
    @DrawableRes private val errorImage: Int? = null,
) : Drawable() {
    private var paint: Paint = Paint()
    private var placeholderDrawable: Drawable? = null
    private var errorDrawable: Drawable? = null
    private var paintAlpha: Int = 255
    private var paintColorFilter: ColorFilter? = null
    private var drawableBitmap: Bitmap? = null
    private var hasFailed = false

    init {
        // Hardware bitmaps are turned off so that the loaded bitmap can be drawn with
        // Canvas.drawBitmap on a software canvas too.
        val rq =
            ImageRequest
                .Builder(context)
                .data(url)
                .apply { placeholder?.let { placeholder(it) } }
                .apply { errorImage?.let { error(it) } }
                .allowHardware(false)
                .allowConversionToBitmap(true)
                .target(
                    object : Target {
                        override fun onStart(placeholder: Drawable?) {
                            placeholderDrawable = placeholder
                            invalidateSelf()
                        }

                        override fun onError(error: Drawable?) {
                            hasFailed = true
                            errorDrawable = error
                            invalidateSelf()
                        }

                        override fun onSuccess(result: Drawable) {
                            // A result that is not a BitmapDrawable leaves drawableBitmap null, so
                            // draw keeps showing the placeholder.
                            drawableBitmap = (result as? BitmapDrawable)?.bitmap
                            invalidateSelf()
                        }
                    }
                ).build()

        // Loading is asynchronous, so the callbacks run after the constructor has returned.
        Coil.imageLoader(context).enqueue(rq)
    }

    override fun draw(canvas: Canvas) {
        // Zero-size bounds are skipped: toBitmap cannot build a bitmap with zero width or height,
        // and getSrcRect divides by the bounds height.
        if (bounds.width() <= 0 || bounds.height() <= 0) return

        paint.alpha = paintAlpha
        paint.colorFilter = paintColorFilter

        // The error drawable is rendered at the bounds size on every draw and fills the bounds
        // without cropping, unlike the loaded bitmap.
        if (hasFailed && this.errorDrawable != null) {
            val errorBitmap = this.errorDrawable!!.toBitmap(bounds.width(), bounds.height())
            canvas.drawBitmap(errorBitmap, null, bounds, paint)
            return
        }

        if (drawableBitmap != null) {
            val srcRect = getSrcRect(drawableBitmap!!, bounds)
            canvas.drawBitmap(drawableBitmap!!, srcRect, bounds, paint)
            return
        }

        if (placeholderDrawable == null) return

        val placeholderBitmap = placeholderDrawable!!.toBitmap(bounds.width(), bounds.height())
        canvas.drawBitmap(placeholderBitmap, null, bounds, paint)
    }

    // Centred part of the bitmap that has the same aspect ratio as the bounds.
    private fun getSrcRect(bitmap: Bitmap, bounds: Rect): Rect {
        val bitmapAspectRatio = bitmap.width.toFloat() / bitmap.height
        val boundsAspectRatio = bounds.width().toFloat() / bounds.height()

        // If the bitmap is relatively narrower than the bounds, the full width is kept and the
        // height is trimmed; otherwise the full height is kept and the width is trimmed. For
        // example, a 400×200 bitmap in 100×100 bounds has ratio 2, which is not below 1. That
        // gives width 200 and dx 100, so the source is (100, 0, 300, 200).
        val (scaledWidth, scaledHeight) =
            if (bitmapAspectRatio < boundsAspectRatio) {
                val scaledWidth = bitmap.width.toFloat()
                val scaledHeight = bitmap.width / boundsAspectRatio
                scaledWidth to scaledHeight
            } else {
                val scaledWidth = bitmap.height * boundsAspectRatio
                val scaledHeight = bitmap.height.toFloat()
                scaledWidth to scaledHeight
            }

        val dx = (bitmap.width - scaledWidth) / 2f
        val dy = (bitmap.height - scaledHeight) / 2f

        val srcRectF = RectF(dx, dy, bitmap.width - dx, bitmap.height - dy)

        val srcRect = Rect()
        // roundOut moves fractional edges outward to whole pixels, so the crop never drops a
        // partial row or column.
        srcRectF.roundOut(srcRect)

        return srcRect
    }

    /**
     * The value is only stored here; it takes effect at the start of the next draw.
     */
    override fun setAlpha(alpha: Int) {
        paintAlpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        paintColorFilter = filter
    }

    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
