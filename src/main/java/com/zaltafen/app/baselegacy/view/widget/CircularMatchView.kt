/*
 * Shows a match percentage from 0 to 100 as a circular progress ring, with a state icon for full,
 * zero and unknown matches. Setting matchValue checks its range, stores it and repaints through
 * paintIcon. The init block paints once while the value is still null, so a new view starts in the
 * unknown state. paintIcon copies the value into the ring's progress, then picks the icon, its
 * tint and the secondary progress for each case.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zaltafen.app.R
import com.zaltafen.app.databinding.CircularMatchViewBinding
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show

class CircularMatchView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * The binding inflates the layout into this FrameLayout and holds the ring and icon views used
     * by paintIcon.
     */
    private val binding: CircularMatchViewBinding =
        CircularMatchViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The colour is resolved from the theme on first use and cached for every later paint.
     */
    private val activeIconColor: Int by lazy {
        getColorAttribute(context, R.attr.colorPrimary)
    }

    private val activeIconPorterDuffMode = PorterDuff.Mode.SRC_IN

    private val inactiveIconColor: Int by lazy {ContextCompat.getColor(context, R.color.color_on_surface_12)}

    /**
     * Both tints use the same blend mode, so only the colour separates active from inactive icons.
     */
    private val inactiveIconPorterDuffMode = activeIconPorterDuffMode

    var matchValue: Int? = null
        set(value) {
            if (value != null) {
                // A value such as 101 or -1 throws IllegalStateException before the field changes,
                // so the old value and drawing stay. Null is allowed and means unknown.
                check(value in (0..100)) { "matchValue must be between 0 and 100" }
            }

            field = value

            paintIcon()
        }

    init {
        paintIcon()
    }

    private fun paintIcon() {
        // A null value leaves the ring's progress at whatever it last held.
        matchValue?.also {
            binding.circularMatchProgressBar.progress = it
        }

        // Full, none and unknown matches show an icon; partial matches only show the progress ring
        when (matchValue) {
            100 -> {
                binding.matchStateIcon.show()
                // Secondary progress is 100 for every known value and 0 only in the null case.
                binding.circularMatchProgressBar.secondaryProgress = 100
                binding.matchStateIcon.setImageResource(R.drawable.ic_match_yes)
                binding.matchStateIcon.setColorFilter(activeIconColor, activeIconPorterDuffMode)
            }
            0 -> {
                binding.matchStateIcon.show()
                binding.circularMatchProgressBar.secondaryProgress = 100
                binding.matchStateIcon.setImageResource(R.drawable.ic_match_no)
                binding.matchStateIcon.setColorFilter(inactiveIconColor, inactiveIconPorterDuffMode)
            }
            null -> {
                binding.matchStateIcon.show()
                binding.circularMatchProgressBar.secondaryProgress = 0
                binding.matchStateIcon.setImageResource(R.drawable.ic_match_unknown)
                binding.matchStateIcon.setColorFilter(inactiveIconColor, inactiveIconPorterDuffMode)
            }
            else -> {
                // For example, 42 gives progress 42 with no icon.
                binding.matchStateIcon.hide()
                binding.circularMatchProgressBar.secondaryProgress = 100
            }
        }
    }

    companion object
}
