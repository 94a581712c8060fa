/*
 * Draws a circular match indicator, made of a progress bar whose progress follows matchValue and a
 * state icon chosen by that value. Every assignment to matchValue checks the range and repaints
 * through paintIcon, which init also calls once so the unknown state shows before any value is
 * set. The tint colors are resolved lazily on first use.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show

@Suppress("MemberVisibilityCanBePrivate")
class CircularMatchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null means unknown; a non-null value outside 0..100, such as 150, makes check throw
     * IllegalStateException before anything is stored or repainted.
     */
    var matchValue: Int? = null
        set(value) {
            value?.let {
                check(it in 0..100) { "matchValue must be between 0 and 100" }
            }
            field = value
            paintIcon()
        }

    /**
     * These lazy delegates are declared above init, so they already exist when init calls
     * paintIcon; moving init higher would leave them uninitialized.
     */
    private val activeIconColor by lazy { context.getColorAttribute(R.attr.colorPrimary) }
    private val activeIconPorterDuffMode = PorterDuff.Mode.SRC_IN

    private val inactiveIconColor by lazy { ContextCompat.getColor(context, R.color.color_on_surface_12) }
    private val inactiveIconPorterDuffMode = PorterDuff.Mode.SRC_IN

    init {
        View.inflate(context, R.layout.circular_match_view, this)
        paintIcon()
    }

    /**
     * Progress is only written for non-null values, so setting null keeps the bar's last progress
     * while switching the icon to unknown.
     */
    private fun paintIcon() {
        matchValue?.let {
            findViewById<ProgressBar>(R.id.circularMatchProgressBar)
                .progress = it
        }

        // The two ends show the yes or no icon over a full secondary ring, and 100 is tinted with
        // colorPrimary. Null empties the secondary ring. Any middle value such as 42 sets progress
        // to 42 and hides the icon.
        when (matchValue) {
            100 -> {
                findViewById<ImageView>(R.id.matchStateIcon).show()
                findViewById<ProgressBar>(R.id.circularMatchProgressBar)
                    .secondaryProgress = 100
                findViewById<ImageView>(R.id.matchStateIcon)
                    .setImageResource(R.drawable.ic_match_yes_24dp)
                findViewById<ImageView>(R.id.matchStateIcon)
                    .setColorFilter(activeIconColor, activeIconPorterDuffMode)
            }
            0 -> {
                findViewById<ImageView>(R.id.matchStateIcon).show()
                findViewById<ProgressBar>(R.id.circularMatchProgressBar)
                    .secondaryProgress = 100
                findViewById<ImageView>(R.id.matchStateIcon)
                    .setImageResource(R.drawable.ic_match_no_24dp)
                findViewById<ImageView>(R.id.matchStateIcon)
                    .setColorFilter(inactiveIconColor, inactiveIconPorterDuffMode)
            }
            null -> {
                findViewById<ImageView>(R.id.matchStateIcon).show()
                findViewById<ProgressBar>(R.id.circularMatchProgressBar)
                    .secondaryProgress = 0
                findViewById<ImageView>(R.id.matchStateIcon)
                    .setImageResource(R.drawable.ic_match_unknown_24dp)
                findViewById<ImageView>(R.id.matchStateIcon)
                    .setColorFilter(inactiveIconColor, inactiveIconPorterDuffMode)
            }
            else -> {
                // Every other branch calls show, so an icon hidden here reappears once the value
                // returns to 0, 100 or null.
                findViewById<ImageView>(R.id.matchStateIcon).hide()
                findViewById<ProgressBar>(R.id.circularMatchProgressBar)
                    .secondaryProgress = 100
            }
        }
    }

    companion object

}
