/*
 * Provides a Material card with a header title, an action button, a divider and a content area,
 * using a theme overlay applied to the context. Title and action text come from styled XML
 * attributes when it is built, and can later be changed through updateAction. Views added to the
 * card, from XML or from code, are moved into the inner content wrapper, except the view with id
 * sectionBaseWrapper. The action is visible only when both its text and the title are non-blank.
 * The divider follows the title.
 */
package com.zaltafen.base.ui.widget.sectioncardlayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.widget.Divider

class SectionCardLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.Widget_ZaltaFen_CardView_Section,
) : MaterialCardView(
        MaterialThemeOverlay.wrap(
            context,
            attributeSet,
            defStyleAttr,
            defStyleRes,
        ),
        attributeSet,
        defStyleAttr,
    ) {

    /**
     * Read when the action button is clicked, not when it is set, so it can be assigned or
     * replaced at any time.
     */
    var onActionClickListener: (() -> Unit)? = null

    private val sectionChildWrapper: FrameLayout
    private val title: TextView
    private val action: Button
    private val titleDivider: Divider

    init {
        // This inflation passes through the overridden addView, which keeps a view with id
        // sectionBaseWrapper on the card; sectionChildWrapper is assigned only after this call.
        LayoutInflater.from(context)
            .inflate(R.layout.widget_section_card_layout, this, true)

        sectionChildWrapper = findViewById(R.id.sectionChildWrapper)
        title = findViewById(R.id.sectionTitle)
        action = findViewById(R.id.sectionAction)
        titleDivider = findViewById(R.id.sectionTitleDivider)

        action.onClick { onActionClickListener?.invoke() }

        val attrs = R.styleable.SectionCardLayout
        context.obtainStyledAttributes(
            attributeSet,
            attrs,
            defStyleAttr,
            R.style.Widget_ZaltaFen_CardView_Section,
        ).apply {
            setupHeader(
                getString(R.styleable.SectionCardLayout_sectionTitle),
                getString(R.styleable.SectionCardLayout_sectionAction),
            )
            recycle()
        }
    }

    private fun setupHeader(titleText: String?, actionText: String?) {
        title.text = titleText
        // A null or blank title hides both the title and its divider.
        title.isVisible = !title.text.isNullOrBlank()

        titleDivider.isVisible = !title.text.isNullOrBlank()

        action.text = actionText
        updateActionVisibility()
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Children declared inside the card in XML arrive here after init and go into
        // sectionChildWrapper with their original index and params.
        if (child?.id == R.id.sectionBaseWrapper) {
            super.addView(child, index, params)
        } else {
            sectionChildWrapper.addView(child, index, params)
        }
    }

    fun updateAction(text: String?) {
        action.text = text
        updateActionVisibility()
    }

    private fun updateActionVisibility() {
        // For example, action text "Edit" with a null title stays hidden, and so does a title with
        // blank action text.
        action.isVisible = !action.text.isNullOrBlank() && !title.text.isNullOrBlank()
    }
}
