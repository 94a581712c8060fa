package com.zaltafen.base.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.extension.hide
import timber.log.Timber

/**
 * A view to show an empty state with an image, title, subtitle and button
 */
class EmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewStub: ViewStub
    private var viewHolder: ViewHolder? = null
    private var viewAttributes: ViewAttributes? = null
    var onButtonClick: () -> Unit = {
        Timber.w("No action assigned to EmptyStateView's button")
    }

    init {
        viewStub = ViewStub(context)
        viewStub.setLayoutResource(R.layout.item_empty_state)
        // Runs once when the stub inflates; the holder and attribute state are applied only then,
        // since the inner views do not exist before.
        viewStub.setOnInflateListener { _: ViewStub, inflated: View ->
            viewHolder = ViewHolder(
                lottieImageView = inflated.findViewById(R.id.empty_state_image),
                titleView = inflated.findViewById(R.id.empty_state_title),
                subtitleView = inflated.findViewById(R.id.empty_state_subtitle),
                buttonView = inflated.findViewById(R.id.empty_state_button),
                progressView = inflated.findViewById(R.id.empty_state_progress)
            )

            // Calls through the property at click time, so a handler assigned after inflation is
            // still used.
            viewHolder?.buttonView?.setOnClickListener { onButtonClick() }
            updateUiWithState()
        }
        addView(viewStub)

        if (attrs != null) {
            // Attributes are read only from XML; a view created in code has none and
            // updateUiWithState then leaves the inflated views as they are.
            viewAttributes = readAttributes(attrs)
        }
    }

    /**
     * When the visibility of the component changes we apply the visibility to the stub so that we avoid
     * inflating the view until it is visible
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Forwarding visibility to the stub makes it inflate only when this view first becomes
        // visible, so a hidden empty state costs no layout inflation.
        viewStub.visibility = visibility
    }

    /**
     * Override this function to avoid setting an invisible state to the viewstub
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Only VISIBLE is forwarded so a parent being hidden never pushes the stub to INVISIBLE or
        // GONE; explicit hiding goes through setVisibility.
        if (visibility == View.VISIBLE) {
            viewStub.visibility = View.VISIBLE
        }
    }

    private fun readAttributes(attrs: AttributeSet): ViewAttributes {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView)
        val imageDrawable = typedArray.getDrawable(R.styleable.EmptyStateView_emptystate_static_image_src)
        // -1 marks a missing animation resource; updateUiWithState sets no animation then.
        val animationResId = typedArray.getResourceId(
            R.styleable.EmptyStateView_emptystate_animation_file,
            -1
        )
        val title = typedArray.getString(R.styleable.EmptyStateView_emptystate_title)
        val subtitle = typedArray.getString(R.styleable.EmptyStateView_emptystate_subtitle)
        val button = typedArray.getString(R.styleable.EmptyStateView_emptystate_button_text)
        val result = ViewAttributes(
            titleText = title,
            subtitleText = subtitle,
            buttonText = button,
            imageDrawable = imageDrawable,
            animationFileRawId = animationResId
        )
        // Recycled after the values are copied into the result object.
        typedArray.recycle()

        return result
    }

    private fun updateUiWithState() {
        // Both holder and attributes must exist; the inflate listener is the only caller, so
        // attributes read after inflation would not be applied.
        val holder = viewHolder ?: return
        val attributes = viewAttributes ?: return

        holder.lottieImageView.setImageDrawable(attributes.imageDrawable)
        holder.lottieImageView.setAnimationRes(attributes.animationFileRawId?.takeIf { it > 0 })
        // Forwards a long press on the image to this view's own long-click handling.
        holder.lottieImageView.setOnLongClickListener { performLongClick() }
        holder.titleView.text = attributes.titleText
        holder.subtitleView.text = attributes.subtitleText
        holder.buttonView.text = attributes.buttonText
        // The button is hidden when no text attribute was given.
        holder.buttonView.isVisible = attributes.buttonText != null
        // Progress starts hidden after inflation; showProgress reveals it.
        holder.progressView.isVisible = false
    }

    fun setOnButtonActionListener(value: OnButtonActionListener) {
        onButtonClick = { value.onButtonAction() }
    }

    /**
     * These setters do nothing until the stub has inflated, as the holder is still null; values
     * set earlier are lost.
     */
    fun setTitle(title: String) {
        viewHolder?.titleView?.text = title
    }

    fun setTitle(@StringRes title: Int) {
        setTitle(context.resources.getString(title))
    }

    fun setSubtitle(subtitle: String) {
        viewHolder?.subtitleView?.text = subtitle
    }

    fun setSubtitle(@StringRes subtitle: Int) {
        setSubtitle(context.resources.getString(subtitle))
    }

    fun setButtonText(subtitle: String) {
        viewHolder?.buttonView?.text = subtitle
    }

    fun setButtonText(@StringRes subtitle: Int) {
        setButtonText(context.resources.getString(subtitle))
    }

    fun showProgress() {
        viewHolder?.progressView?.show()
    }

    fun hideProgress() {
        viewHolder?.progressView?.hide()
    }

    fun hideButton() {
        viewHolder?.buttonView?.hide()
    }

    interface OnButtonActionListener {
        fun onButtonAction()
    }

    private class ViewAttributes(
        val titleText: String?,
        val subtitleText: String?,
        val buttonText: String?,
        val imageDrawable: Drawable?,
        @RawRes val animationFileRawId: Int?
    )

    private class ViewHolder(
        val lottieImageView: OptionalLottieAnimationView,
        val titleView: TextView,
        val subtitleView: TextView,
        val buttonView: TextView,
        val progressView: DelayedProgressBar
    )

}
