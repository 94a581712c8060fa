/*
 * Shows one application row in a list. setItemUiModel fills the title, company, logo, date and
 * status badge, applies read or unread, declined, divider and offer-search states, and stores the
 * row's menu type. The overflow button opens a one-item popup menu whose label and callback follow
 * that stored menu type. onShowClick, onHideClick and onOpenOfferSearchClick are plain lambda
 * fields that the owner replaces to receive these actions.
 */
package com.zaltafen.app.baselegacy.uikit.list.application

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.TextViewCompat
import com.zaltafen.app.R
import com.zaltafen.app.applications.view.ApplicationStatusUiModel
import com.zaltafen.app.applications.view.list.ApplicationListItemUiModel
import com.zaltafen.app.applications.view.list.ApplicationMenuType
import com.zaltafen.app.databinding.ApplicationListItemBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show

class ApplicationItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.applicationListItemViewStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_ApplicationListItemView
) : RelativeLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Stays null until the first setItemUiModel; while null, tapping the overflow button shows no
     * menu.
     */
    private var applicationMenuType: ApplicationMenuType? = null

    private val colorsDelegate = ApplicationStatusColorsDelegate(context, attributeSet, defStyleAttr, defStyleRes)

    var onShowClick: () -> Unit = {}
    var onHideClick: () -> Unit = {}
    var onOpenOfferSearchClick: () -> Unit = {}

    private val binding = ApplicationListItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The overflow listener is set once here and reads applicationMenuType when tapped, so later
     * rebinds change the menu without setting the listener again.
     */
    init {
        setupOverflowClick(context)
        // In the layout preview no model is bound, so a sample status color is applied.
        if (isInEditMode) {
            setStatusColor(ApplicationStatusUiModel.SUCCESS)
        }
    }

    fun setItemUiModel(uiModel: ApplicationListItemUiModel.Application) {
        binding.applicationListItemTitle.text = uiModel.title
        binding.applicationListItemCompany.text = uiModel.company
        binding.applicationListItemCompanyLogo.load(uiModel.companyLogo)

        binding.applicationListItemStatusBadge.text = uiModel.statusText
        setStatusColor(uiModel.statusType)

        applicationMenuType = uiModel.menuType
        binding.applicationListItemDate.text = uiModel.dateTime
        if (uiModel.isUnread) {
            binding.applicationListUnreadBadge.show()
        } else {
            binding.applicationListUnreadBadge.hide()
        }

        // Both branches set text appearance and paint flags, so a reused row that was declined
        // loses its strike-through when rebound with a model that is not declined.
        if (uiModel.isDeclined) {
            TextViewCompat.setTextAppearance(binding.applicationListItemTitle, R.style.Font_Headline2_Dim)
            binding.applicationListItemTitle.paintFlags = binding.applicationListItemTitle.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            TextViewCompat.setTextAppearance(binding.applicationListItemTitle, R.style.Font_Headline2)
            // Clearing only the strike-through bit with and inv keeps any other paint flags
            // already set.
            binding.applicationListItemTitle.paintFlags = binding.applicationListItemTitle.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        if (uiModel.showSeparator) {
            binding.applicationListItemDivider.show()
        } else {
            binding.applicationListItemDivider.hide()
        }

        // The hidden branch also resets the click handler, so a stale callback cannot fire if the
        // button becomes visible again.
        if (uiModel.showOfferSearchButton) {
            binding.applicationListItemOfferSearch.show()
            binding.applicationListItemOfferSearch.onClick {
                onOpenOfferSearchClick()
            }
        } else {
            binding.applicationListItemOfferSearch.onClick { }
            binding.applicationListItemOfferSearch.hide()
        }
    }

    /**
     * The tint goes onto the badge's compound drawables through TextViewCompat.
     */
    private fun setStatusColor(status: ApplicationStatusUiModel) {
        val textColor = colorsDelegate.obtainTextColor(status)
        binding.applicationListItemStatusBadge.setTextColor(textColor)

        val tintColor = colorsDelegate.obtainBadgeColor(status)
        TextViewCompat.setCompoundDrawableTintList(binding.applicationListItemStatusBadge, ColorStateList.valueOf(tintColor))
    }

    private fun setupOverflowClick(context: Context) {
        binding.applicationListItemMenu.onClick { view ->
            showChangeVisibilityMenu(context, view)
        }
    }

    private fun showChangeVisibilityMenu(
        context: Context,
        view: View
    ) {
        // The menu label maps SHOW_APPLICATION to the unhide string and HIDE_APPLICATION to the
        // hide string.
        applicationMenuType?.let { menuType ->
            val titleRes = when (menuType) {
                ApplicationMenuType.SHOW_APPLICATION -> R.string.applicationlist_unhide
                ApplicationMenuType.HIDE_APPLICATION -> R.string.applicationlist_hide
            }
            val menu = PopupMenu(context, view)
            // The only item uses group, id and order 0, so the click listener needs no id check.
            menu.menu.add(0, 0, 0, titleRes)
            menu.setOnMenuItemClickListener { onVisibilityMenuClicked(menuType) }
            menu.show()
        }
    }

    /**
     * Returning true marks the click as handled.
     */
    private fun onVisibilityMenuClicked(menuType: ApplicationMenuType): Boolean {
        when (menuType) {
            ApplicationMenuType.SHOW_APPLICATION -> onShowClick()
            ApplicationMenuType.HIDE_APPLICATION -> onHideClick()
        }
        return true
    }
}
