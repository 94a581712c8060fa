/*
 * A Material card with an optional header: a title, an action button and a divider above a content
 * area. The header comes from the SectionCardLayout styleable. The context is first wrapped with
 * the card's theme overlay. The addView override sends the card's own inflated root to the card
 * and every other child, including XML children, into the content wrapper. Taps on the action
 * button call whatever onActionClickListener is set at that moment.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.onClick

class SectionCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Widget_ZaltaFen_CardView_Section
) : MaterialCardView(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr) {

    var onActionClickListener: (() -> Unit)? = null

    private val sectionChildWrapper: FrameLayout
    private val title: TextView
    private val action: Button
    private val titleDivider: Divider

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_section_card_layout, this, true)
        sectionChildWrapper = findViewById(R.id.sectionChildWrapper)
        title = findViewById(R.id.sectionTitle)
        action = findViewById(R.id.sectionAction)
        titleDivider = findViewById(R.id.sectionTitleDivider)

        // The listener is read at click time, so it can be assigned later; while it is null, taps
        // do nothing.
        action.onClick { onActionClickListener?.invoke() }

        val availableAttributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.SectionCardLayout,
            defStyleAttr,
            R.style.Widget_ZaltaFen_CardView_Section
        )

        // Attributes are read by position in the styleable: index 1 is the title and index 0 is
        // the action.
        setupHeader(
            title = availableAttributes.getString(1),
            action = availableAttributes.getString(0)
        )

        availableAttributes.recycle()
    }

    private fun setupHeader(title: String?, action: String?) {
        this.title.text = title
        this.title.isVisible = title != null

        this.action.text = action
        // The action needs a title as well. Action text without a title stays hidden.
        this.action.isVisible = action != null && title != null

        this.titleDivider.isVisible = title != null
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // The inflated root must carry this id, because sectionChildWrapper is still unassigned
        // while the layout inflates.
        if (child?.id == R.id.sectionBaseWrapper) {
            super.addView(child, index, params)
        } else {
            sectionChildWrapper.addView(child, index, params)
        }
    }
}
