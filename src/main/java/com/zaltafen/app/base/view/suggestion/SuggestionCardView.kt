/*
 * Inflates the suggestion card layout into itself and exposes title, body, action and icon as
 * properties whose delegates are bound to the inflated views. The constructor wraps the context in
 * a Material theme overlay and reads the same four values from XML attributes, so XML and code
 * setters go through one path. Clicks on the close view are forwarded to whichever listener
 * onClose last registered.
 */
package com.zaltafen.app.base.view.suggestion

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.ShowDrawableOrHide
import com.zaltafen.app.base.utils.ShowTextOrHide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.databinding.WidgetSuggestionCardBinding

/**
 * Suggestion Card
 *
 * ```
 * <SuggestionCardView
 * android:layout_width="wrap_content"
 * android:layout_height="wrap_content"
 * app:suggestionTitle="This is a suggestion title"
 * app:suggestionBody="This is a suggestion body"
 * app:suggestionAction="Contact"
 * app:suggestionIcon="@drawable/suggestion_icon" />
 * ```
 */
class SuggestionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.Widget_ZaltaFen_CardView_Section
) : MaterialCardView(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr) {

    /**
     * Must stay above the delegated properties below, because their delegates read binding views
     * and properties initialize in declaration order.
     */
    private val binding: WidgetSuggestionCardBinding = WidgetSuggestionCardBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.widget_suggestion_card, this, true)
    )

    var title: String? by ShowTextOrHide(textView = binding.suggestionTitle)

    var body: String? by ShowTextOrHide(textView = binding.suggestionBody)

    var action: String? by ShowTextOrHide(textView = binding.suggestionAction)

    var icon: Drawable? by ShowDrawableOrHide(imageView = binding.suggestionIcon)

    /**
     * Read at click time, so a listener set through onClose after construction still takes effect.
     */
    private var onCloseListener: (() -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SuggestionCardView, defStyleAttr, defStyleRes).apply {
            title = getString(R.styleable.SuggestionCardView_suggestionTitle)
            body = getString(R.styleable.SuggestionCardView_suggestionBody)
            action = getString(R.styleable.SuggestionCardView_suggestionAction)
            icon = getDrawable(R.styleable.SuggestionCardView_suggestionIcon)
            // The TypedArray is recycled only after all four values are read, since reading it
            // afterwards is not allowed.
            recycle()
        }

        // Click wiring is skipped in the layout editor preview.
        if (!isInEditMode) {
            binding
                .suggestionClose
                .onClick { onCloseListener?.invoke() }
        }
    }

    /**
     * Keeps a single listener, and a later call replaces the earlier one.
     */
    fun onClose(onCloseListener: () -> Unit) {
        this.onCloseListener = onCloseListener
    }
}
