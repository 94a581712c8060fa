/*
 * Renders one entry of an application's status timeline: a title, date and description, a bullet,
 * and top and bottom connector lines. setItemViewModel takes all of these from one
 * ApplicationTimeLineItemViewModel and shows or hides each connector from its own flag. It colours
 * the title and tints the bullet from the status, using ApplicationStatusColorsDelegate, which is
 * built from the same attrs and style defaults as the view.
 */
package com.zaltafen.app.base.uikit.list.application

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.zaltafen.app.applications.view.ApplicationStatusViewModel
import com.zaltafen.app.applications.view.detail.ApplicationTimeLineItemViewModel
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.databinding.ApplicationDetailStatusItemViewBinding

import net.zaltafen.mobile.android.R

import org.koin.core.KoinComponent

class ApplicationDetailItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.applicationDetailItemViewStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_ApplicationDetailItemView
) : ConstraintLayout(context, attrs, defStyleAttr), KoinComponent {

  /**
   * Gets the same attrs, defStyleAttr and defStyleRes as the view, so the status colours can be
   * resolved from XML or theme styling.
   */
  private val colorsDelegate = ApplicationStatusColorsDelegate(context, attrs, defStyleAttr, defStyleRes)

  private val binding = ApplicationDetailStatusItemViewBinding
      .inflate(LayoutInflater.from(context), this, true)

  fun setItemViewModel(viewModel: ApplicationTimeLineItemViewModel) = with(viewModel) {
    // Both connector lines are set on every call, so a rebound view never keeps the visibility it
    // had for an earlier entry.
    setupTimeLine(showTopTimeLine, showBottomTimeLine)
    binding.applicationListTimelineTitle.text = statusText
    binding.applicationStatusDate.text = dateTime
    binding.applicationStatusDescription.text = description
    setTimelineStatus(statusType)
  }

  private fun setupTimeLine(topVisible: Boolean, bottomVisible: Boolean) {
    if (topVisible) binding.lineTop.show() else binding.lineTop.hide()
    if (bottomVisible) binding.lineBottom.show() else binding.lineBottom.hide()
  }

  /**
   * The title text and the bullet tint come from the same status, so the label and the bullet
   * change together.
   */
  private fun setTimelineStatus(model: ApplicationStatusViewModel) {
    val textColor = colorsDelegate.obtainTextColor(model)
    binding.applicationListTimelineTitle.setTextColor(textColor)
    val tintColor = colorsDelegate.obtainBadgeColor(model)
    // valueOf gives a tint list with one colour for every state, so the bullet does not change
    // when pressed or disabled.
    binding.applicationListTimelineBullet.imageTintList = ColorStateList.valueOf(tintColor)
  }
}
