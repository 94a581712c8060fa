/*
 * Card view that inflates its own layout, fills title, body, action and icon from XML attributes,
 * and passes close-button taps to the listener given to onClose. Each property writes through a
 * delegate bound to one inflated child view.
 */
package com.zaltafen.suggestions.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaltafen.base.ui.ShowDrawableOrHide
import com.zaltafen.base.ui.ShowTextOrHide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.suggestions.ui.R
import com.zaltafen.suggestions.ui.databinding.WidgetSuggestionViewBinding

class SuggestionView @JvmOverloads constructor (
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * FrameLayout and the binding is built from this root.
     */
    private val binding = LayoutInflater.from(context).inflate(
        R.layout.widget_suggestion_view,
        this,
        true
    ).let(WidgetSuggestionViewBinding::bind)

    var title: String? by ShowTextOrHide(binding.suggestionTitle)
    var body: String? by ShowTextOrHide(binding.suggestionBody)
    var action: String? by ShowTextOrHide(binding.suggestionAction)
    var icon: Drawable? by ShowDrawableOrHide(binding.suggestionIcon)

    /**
     * Stays null until onClose is called; the click handler reads it at tap time, so it may be set
     * after init.
     */
    private var onCloseListener: (() -> Unit)? = null

    init {
        val styledAttrs = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.SuggestionView,
            defStyleAttr,
            defStyleRes
        )

        title = styledAttrs.getString(R.styleable.SuggestionView_suggestionTitle)
        body = styledAttrs.getString(R.styleable.SuggestionView_suggestionBody)
        action = styledAttrs.getString(R.styleable.SuggestionView_suggestionAction)
        icon = styledAttrs.getDrawable(R.styleable.SuggestionView_suggestionIcon)

        // Recycled only after all four attributes are read; the TypedArray must not be used
        // afterwards.
        styledAttrs.recycle()

        // Skipped in the layout editor preview, so no click handler is wired there.
        if (!isInEditMode) {
            binding.suggestionClose.onClick { onCloseListener?.invoke() }
        }
    }

    /**
     * Sets the action of the close button; a later call replaces the previous listener.
     */
    fun onClose(listener: () -> Unit) {
        onCloseListener = listener
    }
}
