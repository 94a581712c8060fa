/*
 * Shows one list row with a title, an optional subtitle, a leading icon, an action icon and an
 * overflow menu button, all inflated through a view binding into this ConstraintLayout. The
 * optional views start hidden, and each setter shows its view when given a value and hides it on
 * null. Click handlers switch a themed ripple background on when set and off when cleared. The
 * menu listener is kept apart from setMenu, so either may be called first, because the popup reads
 * the listener only when an item is tapped.
 */
package com.zaltafen.base.ui.widget.richpicker

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.databinding.WidgetRichRowItemBinding
import com.zaltafen.base.ui.extension.dp
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show

open class RichRowView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
) :
    ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes) {

  /**
   * Passing this as parent attaches the inflated views directly to this layout, so no extra
   * addView is needed.
   */
  private val binding =
    WidgetRichRowItemBinding.inflate(LayoutInflater.from(context), this)
  private var onMenuItemSelectedListener: ((MenuItem) -> Unit)? = null

  init {
    minHeight = 72.dp
    // In the layout editor the optional views stay visible, so previews show every part of the
    // row.
    if (!isInEditMode) {
      binding.leadingIcon.hide()
      binding.subtitle.hide()
      binding.actionIcon.hide()
      binding.menuIcon.hide()
    }
  }

  fun onActionClick(onActionClick: (() -> Unit)?) {
    if (onActionClick != null) {
      binding.actionIcon.setOnClickListener { onActionClick() }
      // The borderless ripple is only present while a handler exists, so an inert icon gives no
      // touch feedback.
      binding.actionIcon.setBackgroundAttribute(android.R.attr.selectableItemBackgroundBorderless)
    } else {
      binding.actionIcon.setOnClickListener(null)
      binding.actionIcon.background = null
    }
  }

  fun onMenuItemSelected(onItemSelected: ((MenuItem) -> Unit)?) {
    onMenuItemSelectedListener = onItemSelected
  }

  /**
   * A null listener also sets background to null, which drops any background applied to the row
   * earlier.
   */
  override fun setOnClickListener(onClickListener: OnClickListener?) {
    super.setOnClickListener(onClickListener)
    setBackgroundRippleEnabled(onClickListener != null)
  }

  private fun setBackgroundRippleEnabled(enabled: Boolean) {
    if (enabled) {
      setBackgroundAttribute(android.R.attr.selectableItemBackground)
    } else {
      background = null
    }
  }

  fun setTitle(title: String) {
    binding.title.text = title
  }

  fun linkifyTitle() {
    TextViewCompat.setTextAppearance(binding.title, R.style.Font_Callout_Primary)
  }

  fun setDefaultTitle() {
    TextViewCompat.setTextAppearance(binding.title, R.style.Font_Headline2)
    binding.title.isAllCaps = false
  }

  fun setSubtitle(subtitle: String?) {
    binding.subtitle.text = subtitle
    // Only null hides the subtitle; an empty string keeps an empty but visible line.
    binding.subtitle.isVisible = subtitle != null
  }

  fun setSubtitleMaxLines(maxLines: Int) {
    binding.subtitle.maxLines = maxLines
  }

  fun setLeadingIcon(icon: Drawable?) {
    binding.leadingIcon.setDrawableOrHide(icon)
  }

  fun setActionIcon(icon: Drawable?) {
    binding.actionIcon.setDrawableOrHide(icon)
  }

  private fun ImageView.setDrawableOrHide(drawable: Drawable?) {
    if (drawable == null) hide()
    else {
      show()
      setImageDrawable(drawable)
    }
  }

  fun setMenu(@MenuRes menu: Int?) {
    if (menu == null) binding.menuIcon.hide()
    else {
      binding.menuIcon.show()
      // A new PopupMenu is built and inflated from the menu resource on every tap of the menu
      // icon.
      binding.menuIcon.onClick {
        PopupMenu(context, binding.menuIcon, Gravity.END).apply {
          inflate(menu)
          show()

          // Returns true, marking the click handled, only when a listener is set; with none set
          // the popup gets false.
          setOnMenuItemClickListener { onMenuItemSelectedListener?.invoke(it); onMenuItemSelectedListener != null }
        }
      }
    }
  }

  /**
   * resolveAttribute with resolveRefs true turns the theme attribute into a drawable resource id
   * before it is applied as the background.
   */
  private fun View.setBackgroundAttribute(@AttrRes attr: Int) {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    setBackgroundResource(typedValue.resourceId)
  }
}
