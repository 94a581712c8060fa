/*
 * Inflates a row layout with a leading icon, title, subtitle, action icon and menu icon, then lets
 * callers fill or hide each part. The optional parts start hidden and appear only when given
 * content. Ripple backgrounds follow clickability: the row gets one when it has a click listener,
 * and the action icon gets one when it has an action. The menu listener is stored apart from
 * setMenu and read only when a popup item is clicked, so the two can be set in either order.
 */
package com.zaltafen.app.base.view.richpicker

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.MenuRes
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.show
import net.zaltafen.mobile.android.R

/**
 * A reusable component that shows a custom item with an optional left icon, a title, an optional
 * subtitle, an optional action icon and an optional dropdown menu
 */
open class RichRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var onMenuItemSelectedListener: ((MenuItem) -> Unit)? = null
    /**
     * Each getter runs findViewById on every access rather than caching the view.
     */
    private val leadingIcon: ImageView get() = findViewById(R.id.leadingIcon)
    private val title: TextView get() = findViewById(R.id.title)
    private val subtitle: TextView get() = findViewById(R.id.subtitle)
    private val actionIcon: ImageView get() = findViewById(R.id.actionIcon)
    private val menuIcon: ImageView get() = findViewById(R.id.menuIcon)

    init {
        // The minimum height is 72, converted with getDp before it is assigned.
        val spacerHeight = 72f
        val defaultMinHeight = spacerHeight.toInt().getDp()
        this.minHeight = defaultMinHeight

        // Inflation attaches the children to this layout, and it must happen before the hides
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.widget_rich_row_item, this, true)

        // This is skipped in the layout editor, so every part shows in the preview.
        if (!isInEditMode) {
            this.leadingIcon.hide()
            this.subtitle.hide()
            this.actionIcon.hide()
            this.menuIcon.hide()
        }
    }

    /**
     * Sets a click listener on the action icon and its ripple background
     */
    fun onActionClick(onActionClick: (() -> Unit)?) {
        // A null action removes both the listener and the borderless ripple, which leaves the icon
        // non-interactive.
        if (onActionClick != null) {
            this.actionIcon.setOnClickListener {
                onActionClick.invoke()
            }
            this.actionIcon.setBackgroundAttribute(android.R.attr.selectableItemBackgroundBorderless)
        } else {
            this.actionIcon.setOnClickListener(null)
            this.actionIcon.background = null
        }

    }

    fun onMenuItemSelected(onMenuItemSelectedListener: ((MenuItem) -> Unit)?) {
        this.onMenuItemSelectedListener = onMenuItemSelectedListener
    }

    /**
     * Passing null clears the ripple as well, so only a clickable row shows touch feedback.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        setBackgroundRippleEnabled(listener != null)
    }

    private fun setBackgroundRippleEnabled(enabled: Boolean) {
        if (enabled) {
            this.setBackgroundAttribute(android.R.attr.selectableItemBackground)
        } else {
            this.background = null
        }
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    fun linkifyTitle() {
        this.title.setTextAppearance(context, R.style.Font_Callout_Primary)
    }

    fun setSubtitle(s: String?) {
        this.subtitle.text = s
        // Null hides the subtitle, while an empty string still shows it.
        this.subtitle.visibility = if (s == null) View.GONE else View.VISIBLE
    }

    fun setLeadingIcon(drawable: Drawable?) {
        this.leadingIcon.setDrawableOrHide(drawable)
    }

    fun setActionIcon(drawable: Drawable?) {
        this.actionIcon.setDrawableOrHide(drawable)
    }

    /**
     * Null hides the view and leaves its old drawable in place.
     */
    private fun ImageView.setDrawableOrHide(drawable: Drawable?) {
        if (drawable == null) {
            this.hide()
        } else {
            this.show()
            this.setImageDrawable(drawable)
        }
    }


    /**
     * The id of the menu layout to load on the popup menu.
     */
    fun setMenu(@MenuRes menu: Int?) {
        // Each tap builds a new PopupMenu anchored at the end of the menu icon and inflates the
        // given menu resource into it.
        if (menu == null) {
            this.menuIcon.hide()
        } else {
            this.menuIcon.show()
            this.menuIcon.onClick {
                val popup = PopupMenu(context, this.menuIcon, Gravity.END)
                popup.inflate(menu)
                popup.show()
                popup.setOnMenuItemClickListener {
                    onMenuItemSelectedListener?.invoke(it)
                    // Returns true, marking the click handled, only when a listener is set at
                    // click time.
                    return@setOnMenuItemClickListener (onMenuItemSelectedListener != null)
                }
            }
        }
    }

    /**
     * Resolves the theme attribute with references followed, so resourceId holds the drawable that
     * setBackgroundResource loads.
     */
    private fun View.setBackgroundAttribute(attrRes: Int) {
        val value = TypedValue()

        this.context.theme.resolveAttribute(attrRes, value, true)

        this.setBackgroundResource(value.resourceId)
    }

}
