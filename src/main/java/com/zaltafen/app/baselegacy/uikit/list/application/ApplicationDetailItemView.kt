/*
 * Renders one entry of an application's status timeline. setItemUiModel copies the model's status
 * text, date and description into the inflated layout and shows or hides the connector lines above
 * and below the bullet. It then colors the title and bullet for the status through a colors
 * delegate built from this view's attributes and default styles. Every call rewrites all of these
 * values, so a reused view carries nothing over from its previous model.
 */
package com.zaltafen.app.baselegacy.uikit.list.application

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltafen.app.R
import com.zaltafen.app.applications.view.ApplicationStatusUiModel
import com.zaltafen.app.applications.view.detail.ApplicationTimeLineItemUiModel
import com.zaltafen.app.databinding.ApplicationDetailStatusItemViewBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.show
import org.koin.core.component.KoinComponent

class ApplicationDetailItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.applicationDetailItemViewStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_ApplicationDetailItemView
) : ConstraintLayout(context, attributeSet, defStyleAttr), KoinComponent {

    /**
     * Resolves per-status text and badge colors from the same attribute set and default style attr
     * and res as the view.
     */
    private val colorsDelegate = ApplicationStatusColorsDelegate(context, attributeSet, defStyleAttr, defStyleRes)

    /**
     * Passing this view as parent with attach set to true adds the layout immediately, so binding
     * views are usable as soon as construction ends.
     */
    private val binding = ApplicationDetailStatusItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setItemUiModel(model: ApplicationTimeLineItemUiModel) {
        setupTimeLine(model.showTopTimeLine, model.showBottomTimeLine)
        binding.applicationListTimelineTitle.text = model.statusText
        binding.applicationStatusDate.text = model.dateTime
        binding.applicationStatusDescription.text = model.description
        setTimelineStatus(model.statusType)
    }

    /**
     * Each line is toggled on its own; for example, top false and bottom true leaves only the
     * connector below the bullet visible.
     */
    private fun setupTimeLine(showTopTimeLine: Boolean, showBottomTimeLine: Boolean) {
        if (showTopTimeLine) {
            binding.lineTop.show()
        } else {
            binding.lineTop.hide()
        }
        if (showBottomTimeLine) {
            binding.lineBottom.show()
        } else {
            binding.lineBottom.hide()
        }
    }

    /**
     * The single color is wrapped with ColorStateList.valueOf so the bullet tint is the same in
     * every view state.
     */
    private fun setTimelineStatus(status: ApplicationStatusUiModel) {

        val textColor = colorsDelegate.obtainTextColor(status)
        binding.applicationListTimelineTitle.setTextColor(textColor)

        val tintColor = colorsDelegate.obtainBadgeColor(status)
        binding.applicationListTimelineBullet.imageTintList = ColorStateList.valueOf(tintColor)

    }
}
