/*
 * A Drawable whose content arrives from a URL loaded by Picasso. The constructor starts the load
 * at once with an anonymous Target. Its callbacks store the placeholder, the loaded bitmap or the
 * error drawable, then call invalidateSelf so the host view redraws. draw picks the first one
 * available in the order error, bitmap, placeholder, and scales it to the current bounds with the
 * stored alpha and color filter.
 */
package com.zaltafen.app.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import org.koin.core.KoinComponent
import org.koin.core.inject

class UrlDrawable(
    context: Context,
    private val url: String,
    @DrawableRes private val placeholder: Int? = null,
    @DrawableRes private val errorImage: Int? = null
) : Drawable(), KoinComponent {

  /**
   * The property is injected lazily, but init reads it right away, so Koin must already provide a
   * Picasso when this is constructed.
   */
  private val picasso: Picasso by inject()

  private var drawableBitmap: Bitmap? = null
  private var placeholderDrawable: Drawable? = null
  /**
   * hasFailed is never reset, so after one failure the error drawable wins over any later bitmap.
   */
  private var hasFailed = false
  private var errorDrawable: Drawable? = null
  private var paintAlpha = 0xFF
  private var paintColorFilter: ColorFilter? = null
  private var paint: Paint = Paint()

  init {
    // The placeholder and error resources are set only when given. Otherwise Picasso passes null
    // drawables to the callbacks.
    picasso.load(url).apply {
      placeholder?.let { placeholder(it) }
      errorImage?.let { error(it) }
    }.into(object : Target {
      override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        drawableBitmap = bitmap
        invalidateSelf()
      }

      override fun onBitmapFailed(drawable: Drawable?) {
        hasFailed = true
        errorDrawable = drawable
        invalidateSelf()
      }

      override fun onPrepareLoad(drawable: Drawable?) {
        placeholderDrawable = drawable
        invalidateSelf()
      }
    })
  }

  override fun draw(canvas: Canvas) {
    // Zero-sized bounds would make toBitmap fail, so nothing is drawn until the drawable has a
    // real size.
    if (bounds.width() > 0 && bounds.height() > 0) {
      paint.also {
        it.alpha = paintAlpha
        it.colorFilter = paintColorFilter
      }

      when {
        // The error and placeholder drawables are rasterized to the bounds size on every draw
        // call. The loaded bitmap is instead scaled directly into the bounds.
        hasFailed && errorDrawable != null -> {
          val bitmap = errorDrawable?.toBitmap(bounds.width(), bounds.height())
          bitmap?.let { canvas.drawBitmap(it, null, bounds, paint) }
        }
        drawableBitmap != null -> canvas.drawBitmap(drawableBitmap!!, null, bounds, paint)
        placeholderDrawable != null -> {
          val bitmap = placeholderDrawable?.toBitmap(bounds.width(), bounds.height())
          bitmap?.let { canvas.drawBitmap(it, null, bounds, paint) }
        }
      }
    }
  }

  /**
   * The alpha is only stored here and is applied to the paint on the next draw.
   */
  override fun setAlpha(alpha: Int) {
    paintAlpha = alpha
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
    paintColorFilter = colorFilter
  }

  override fun getOpacity(): Int = PixelFormat.OPAQUE
}
