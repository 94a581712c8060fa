/*
 * Displays one row in the applications list and lets the user hide or unhide that application
 * through an overflow popup. Construction inflates the row and wires the overflow button.
 * setItemViewModel fills the texts, badge colours, unread badge, divider and declined styling, and
 * stores the menu type that picks the popup's single action. Choosing that action calls
 * onHideClick or onShowClick, which the owner assigns.
 */
package com.zaltafen.app.base.uikit.list.application

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.TextViewCompat

import com.zaltafen.app.applications.view.ApplicationStatusViewModel
import com.zaltafen.app.applications.view.list.ApplicationListItemViewModel
import com.zaltafen.app.applications.view.list.ApplicationMenuType
import com.zaltafen.app.applications.view.list.ApplicationMenuType.HIDE_APPLICATION
import com.zaltafen.app.applications.view.list.ApplicationMenuType.SHOW_APPLICATION
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show

import net.zaltafen.mobile.android.R

class ApplicationItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.applicationListItemViewStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_ApplicationListItemView
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

  constructor(context: Context, attrs: AttributeSet?) : this(
      context, attrs, R.attr.applicationListItemViewStyle, R.style.Widget_ZaltaFen_ApplicationListItemView
  )

  /**
   * Null until setItemViewModel runs, and while it is null a tap on the overflow button opens no
   * menu.
   */
  private var applicationMenuType: ApplicationMenuType? = null
  private val colorsDelegate = ApplicationStatusColorsDelegate(context, attrs, defStyleAttr, defStyleRes)

  /**
   * Both callbacks do nothing by default, so a menu pick made before the owner assigns them is
   * consumed without effect.
   */
  var onShowClick: () -> Unit = {}
  var onHideClick: () -> Unit = {}
  /**
   * Each of these getters calls findViewById on every access rather than caching the view, so they
   * resolve only after init has inflated the layout.
   */
  private val applicationListItemTitle: TextView get() = findViewById(R.id.applicationListItemTitle)
  private val applicationListItemCompany: TextView get() = findViewById(R.id.applicationListItemCompany)
  private val applicationListItemStatusBadge: TextView get() = findViewById(R.id.applicationListItemStatusBadge)
  private val applicationListItemDate: TextView get() = findViewById(R.id.applicationListItemDate)
  private val applicationListUnreadBadge: View get() = findViewById(R.id.applicationListUnreadBadge)
  private val applicationListItemDivider: View get() = findViewById(R.id.applicationListItemDivider)
  private val applicationListItemMenu: View get() = findViewById(R.id.applicationListItemMenu)

  /**
   * The layout must be inflated before setupOverflowClick, because the
   * applicationListItemMenu lookup needs the inflated children.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.application_list_item, this, true)
    setupOverflowClick(context)
    // No view model is bound in the layout editor, so the preview shows the badge in SUCCESS
    // colours.
    if (isInEditMode) {
      setStatusColor(ApplicationStatusViewModel.SUCCESS)
    }
  }

  fun setItemViewModel(viewModel: ApplicationListItemViewModel) = with(viewModel) {
    applicationListItemTitle.text = title
    applicationListItemCompany.text = company
    applicationListItemStatusBadge.text = statusText
    setStatusColor(statusType)
    applicationMenuType = menuType
    applicationListItemDate.text = dateTime
    if (isUnread) applicationListUnreadBadge.show() else applicationListUnreadBadge.hide()
    // Both branches set the appearance and the strike-through flag, so a rebound row never keeps
    // the declined styling of an earlier item.
    if (isDeclined) {
      applicationListItemTitle.run {
        TextViewCompat.setTextAppearance(
            this, R.style.Font_Headline2_Dim
        )
        // OR sets only the strike-through bit and leaves any other paint flags already set.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
      }
    } else {
      applicationListItemTitle.run {
        TextViewCompat.setTextAppearance(
            this, R.style.Font_Headline2
        )
        // inv() gives a mask with every bit set except strike-through, so the AND clears only that
        // bit.
        paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
      }
    }
    if (showSeparator) applicationListItemDivider.show()
    else applicationListItemDivider.hide()
  }

  private fun setStatusColor(model: ApplicationStatusViewModel) {
    val textColor = colorsDelegate.obtainTextColor(model)
    applicationListItemStatusBadge.setTextColor(textColor)
    val tintColor = colorsDelegate.obtainBadgeColor(model)
    TextViewCompat.setCompoundDrawableTintList(
        applicationListItemStatusBadge,
        ColorStateList.valueOf(tintColor)
    )
  }

  private fun setupOverflowClick(context: Context) = applicationListItemMenu.onClick {
    showChangeVisibilityMenu(context, it)
  }

  /**
   * The type is read when the user taps, and the listener acts on that captured type even if the
   * row is rebound while the popup is open.
   */
  private fun showChangeVisibilityMenu(context: Context, view: View) {
    applicationMenuType?.also { menuType ->
      val textResource = when (menuType) {
        HIDE_APPLICATION -> R.string.applicationlist_hide
        SHOW_APPLICATION -> R.string.applicationlist_unhide
      }
      PopupMenu(context, view).apply {
        // This is the single entry, with group, id and order all 0, so the listener does not check
        // which item was clicked.
        menu.add(0, 0, 0, textResource)
        setOnMenuItemClickListener {
          return@setOnMenuItemClickListener onVisibilityMenuClicked(menuType)
        }
        show()
      }
    }
  }

  private fun onVisibilityMenuClicked(menuType: ApplicationMenuType): Boolean {
    when (menuType) {
      HIDE_APPLICATION -> onHideClick()
      SHOW_APPLICATION -> onShowClick()
    }
    // Returning true tells PopupMenu that the click was handled.
    return true
  }
}
