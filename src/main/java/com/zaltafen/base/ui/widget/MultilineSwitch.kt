/*
 * A FrameLayout that wraps an inflated switch and subtitle and acts as a Checkable, with separate
 * titles, subtitles, content descriptions and colours for the checked, unchecked and disabled
 * states. The private isChecked flag is the single source of truth: setChecked stores it, and
 * onInvalidate pushes it into the inner switch, the texts and every colour list. A user toggle of
 * the inner switch reaches setChecked through the listener and then the OnCheckedChange callback.
 * Programmatic setChecked or toggle detaches that listener first, so neither notifies the
 * callback.
 */
package com.zaltafen.base.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.databinding.MultilineSwitchBinding
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.getMergedColor
import com.zaltafen.base.ui.extension.mergeColor
import com.zaltafen.base.ui.extension.onClick

class MultilineSwitch @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.multilineSwitchStyle,
    defStyleRes: Int = R.style.Widget_ZaltaFen_MultilineSwitch
) : FrameLayout(context, attributeSet, defStyleAttr), Checkable {

    /**
     * Backing state for Checkable; the inner switch mirrors it and is rewritten from it on every
     * update.
     */
    private var isChecked: Boolean = false
    private var onCheckedChangeListener: OnCheckedChange? = null

    /**
     * The setter refreshes the inner switch text at once. The "" initializer writes the field
     * without running the setter, which matters because the binding does not exist yet at that
     * point.
     */
    var titleChecked: String = ""
        set(value) {
            field = value
            updateTitle()
        }

    var titleUnchecked: String = ""
        set(value) {
            field = value
            updateTitle()
        }

    /**
     * CharSequence keeps spans such as links. Values read from XML come through getString, so they
     * arrive as plain text.
     */
    var subtitleChecked: CharSequence = ""
        set(value) {
            field = value
            updateSubtitle()
        }

    var subtitleUnchecked: CharSequence = ""
        set(value) {
            field = value
            updateSubtitle()
        }

    /**
     * These have no public setter; only the styled attributes fill them.
     */
    private var contentDescriptionChecked: String = ""
    private var contentDescriptionUnchecked: String = ""

    /**
     * Every state colour below starts from its group's theme-derived default and is replaced in
     * init only where the matching attribute is set.
     */
    private val defaultBackgroundColor =
        getMergedColor(context, R.attr.colorSurface, R.attr.colorPrimary, 0.16f)
    private var backgroundChecked: Int = defaultBackgroundColor
    private var backgroundUnchecked: Int = defaultBackgroundColor
    private var backgroundUncheckedDisabled: Int = defaultBackgroundColor

    private val defaultThumbColor = getColorAttribute(context, R.attr.colorSurface)
    private var thumbChecked: Int = defaultThumbColor
    private var thumbUnchecked: Int = defaultThumbColor
    private var thumbUncheckedDisabled: Int = defaultThumbColor

    private val defaultTrackColor = getColorAttribute(context, R.attr.colorOnSurface)
    private var trackChecked: Int = defaultTrackColor
    private var trackUnchecked: Int = defaultTrackColor
    private var trackUncheckedDisabled: Int = defaultTrackColor

    private val defaultTitleColor = getColorAttribute(context, R.attr.colorOnSurface)
    private var titleTextCheckedColor: Int = defaultTitleColor
    private var titleTextUncheckedColor: Int = defaultTitleColor
    private var titleTextUncheckedDisabledColor: Int = defaultTitleColor

    private val defaultSubtitleColor = getColorAttribute(context, R.attr.colorOnSurface)
    private var subTitleTextCheckedColor: Int = defaultSubtitleColor
    private var subTitleTextUncheckedColor: Int = defaultSubtitleColor
    private var subTitleTextUncheckedDisabledColor: Int = defaultSubtitleColor

    private val defaultLinkColor = getColorAttribute(context, R.attr.colorPrimary)
    private var linkTextCheckedColor: Int = defaultLinkColor
    private var linkTextUncheckedColor: Int = defaultLinkColor
    private var linkTextUncheckedDisabledColor: Int = defaultLinkColor

    /**
     * Inflated with this view as parent, so the layout's views join this FrameLayout. It must be
     * created before init, because the setters called there write to it.
     */
    val binding = MultilineSwitchBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Attributes resolve from the layout first, then the theme's multilineSwitchStyle, then
        // the Widget_ZaltaFen_MultilineSwitch style.
        val typedArray =
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.MultilineSwitch,
                defStyleAttr,
                defStyleRes
            )

        // Each assignment goes through its setter, so the title and subtitle views refresh as the
        // values are read.
        titleChecked = typedArray.getString(R.styleable.MultilineSwitch_titleChecked) ?: ""
        titleUnchecked = typedArray.getString(R.styleable.MultilineSwitch_titleUnchecked) ?: ""
        subtitleChecked = typedArray.getString(R.styleable.MultilineSwitch_subtitleChecked) ?: ""
        subtitleUnchecked =
            typedArray.getString(R.styleable.MultilineSwitch_subtitleUnchecked) ?: ""
        contentDescriptionChecked =
            typedArray.getString(R.styleable.MultilineSwitch_contentDescriptionChecked) ?: ""
        contentDescriptionUnchecked =
            typedArray.getString(R.styleable.MultilineSwitch_contentDescriptionUnchecked) ?: ""
        // getColor returns the passed default when the attribute is absent, which keeps the
        // theme-derived value.
        backgroundChecked =
            typedArray.getColor(R.styleable.MultilineSwitch_backgroundChecked, backgroundChecked)
        backgroundUnchecked =
            typedArray.getColor(R.styleable.MultilineSwitch_backgroundUnchecked, backgroundUnchecked)
        backgroundUncheckedDisabled =
            typedArray.getColor(
                R.styleable.MultilineSwitch_backgroundUnCheckedDisabled,
                backgroundUncheckedDisabled
            )
        thumbChecked =
            typedArray.getColor(R.styleable.MultilineSwitch_thumbChecked, thumbChecked)
        thumbUnchecked =
            typedArray.getColor(R.styleable.MultilineSwitch_thumbUnchecked, thumbUnchecked)
        thumbUncheckedDisabled =
            typedArray.getColor(R.styleable.MultilineSwitch_thumbUncheckedDisabled, thumbUncheckedDisabled)
        trackChecked =
            typedArray.getColor(R.styleable.MultilineSwitch_trackChecked, trackChecked)
        trackUnchecked =
            typedArray.getColor(R.styleable.MultilineSwitch_trackUnchecked, trackUnchecked)
        trackUncheckedDisabled =
            typedArray.getColor(R.styleable.MultilineSwitch_trackUncheckedDisabled, trackUncheckedDisabled)
        titleTextCheckedColor =
            typedArray.getColor(
                R.styleable.MultilineSwitch_titleTextCheckedColor,
                titleTextCheckedColor
            )
        titleTextUncheckedColor =
            typedArray.getColor(
                R.styleable.MultilineSwitch_titleTextUncheckedColor,
                titleTextUncheckedColor
            )
        titleTextUncheckedDisabledColor =
            typedArray.getColor(
                R.styleable.MultilineSwitch_titleTextUncheckedDisabledColor,
                titleTextUncheckedDisabledColor
            )
        subTitleTextCheckedColor =
            typedArray.getColor(
                R.styleable.MultilineSwitch_subtitleTextCheckedColor,
                subTitleTextCheckedColor
            )
        subTitleTextUncheckedColor =
            typedArray.getColor(
                R.styleable.MultilineSwitch_subtitleTextUncheckedColor,
                subTitleTextUncheckedColor
            )
        subTitleTextUncheckedDisabledColor =
            typedArray.getColor(
                R.styleable.MultilineSwitch_subtitleTextUncheckedDisabledColor,
                subTitleTextUncheckedDisabledColor
            )
        linkTextCheckedColor =
            typedArray.getColor(R.styleable.MultilineSwitch_subtitleLinkCheckedColor, linkTextCheckedColor)
        linkTextUncheckedColor =
            typedArray.getColor(
                R.styleable.MultilineSwitch_subtitleLinkUncheckedColor,
                linkTextUncheckedColor
            )
        linkTextUncheckedDisabledColor =
            typedArray.getColor(
                R.styleable.MultilineSwitch_subtitleLinkUncheckedDisabledColor,
                linkTextUncheckedDisabledColor
            )

        // Applies all colours once every attribute is read; the setter calls above ran with the
        // default colours.
        onInvalidate()

        // Recycled last, because the array must not be read after this.
        typedArray.recycle()
    }

    /**
     * Splits the pairs into parallel state sets and colours. ColorStateList uses the first spec
     * whose states match, so callers put the most specific spec first.
     */
    private fun colorStateListOf(vararg mapping: Pair<IntArray, Int>): ColorStateList {
        val (intArray, colors) = mapping.unzip()
        return ColorStateList(intArray.toTypedArray(), colors.toIntArray())
    }

    /**
     * The inner switch listener is installed only here or in setChecked, so the updateTitle calls
     * during init run with no listener.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupListener()
    }

    private fun setupListener() {
        // The lambda's isChecked is the switch's new state. setChecked stores it and reapplies the
        // look before the callback sees it.
        binding.titleSwitch.setOnCheckedChangeListener { _, isChecked ->
            setChecked(isChecked)
            onCheckedChangeListener?.invoke(isChecked)
        }
    }

    /**
     * Cleared while this view rewrites the inner switch, so that write does not loop back through
     * setChecked.
     */
    private fun dismissListener() {
        binding.titleSwitch.setOnCheckedChangeListener(null)
    }

    private fun onInvalidate() {
        // Re-registered on every invalidation; the handler passed to onClick reports the current
        // state and does not toggle it.
        binding.root.onClick(onClick = { onCheckedChangeListener?.invoke(this.isChecked) })
        updateBackground()
        updateSwitchColor()
        updateTitle()
        updateSubtitle()
    }

    private fun updateBackground() {
        // Disabled wins over checked here, so a disabled checked view still gets
        // backgroundUncheckedDisabled.
        val backgroundColor = when {
            !isEnabled -> backgroundUncheckedDisabled
            isChecked -> backgroundChecked
            else -> backgroundUnchecked
        }
        // The chosen colour is merged with the theme's colorSurface before it is applied.
        val finalCheckedBackground = mergeColor(
            getColorAttribute(
                context, R.attr.colorSurface
            ), backgroundColor
        )
        setBackgroundColor(finalCheckedBackground)
    }

    private fun updateSwitchColor() {
        // Order matters. Unchecked and disabled matches the first spec. Checked and disabled skips
        // the first spec and matches the second, so it takes thumbChecked. Enabled and unchecked
        // falls through to the third.
        binding.titleSwitch.thumbTintList = colorStateListOf(
            intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled) to thumbUncheckedDisabled,
            intArrayOf(android.R.attr.state_checked) to thumbChecked,
            intArrayOf(-android.R.attr.state_checked) to thumbUnchecked
        )
        // Each track colour is merged with the background of the same state, using the same spec
        // order as the thumb.
        binding.titleSwitch.trackTintList = colorStateListOf(
            intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled) to mergeColor(backgroundUncheckedDisabled ,trackUncheckedDisabled),
            intArrayOf(android.R.attr.state_checked) to mergeColor(backgroundChecked, trackChecked),
            intArrayOf(-android.R.attr.state_checked) to mergeColor(backgroundUnchecked, trackUnchecked)
        )
    }

    private fun updateTitle() {
        // Writing the value the switch already holds fires no change event, so the title setters
        // can run this while the listener is attached.
        binding.titleSwitch.isChecked = isChecked
        binding.titleSwitch.text = if (isChecked) titleChecked else titleUnchecked
        binding.titleSwitch.contentDescription =
            if (isChecked) contentDescriptionChecked else contentDescriptionUnchecked
        updateTitleColor()
    }

    /**
     * Uses the same spec order as the switch colours, so a checked disabled title uses
     * titleTextCheckedColor.
     */
    private fun updateTitleColor() {
        binding.titleSwitch.setTextColor(colorStateListOf(
            intArrayOf(-android.R.attr.state_checked, -android.R.attr.state_enabled) to titleTextUncheckedDisabledColor,
            intArrayOf(android.R.attr.state_checked) to titleTextCheckedColor,
            intArrayOf(-android.R.attr.state_checked) to titleTextUncheckedColor
        ))
    }

    private fun updateSubtitle() {
        updateSubtitleColor()
        binding.subtitle.text = if (isChecked) subtitleChecked else subtitleUnchecked
        // Lets clickable spans in the subtitle respond to taps.
        binding.subtitle.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun updateSubtitleColor() {
        // Unlike the title, this checks enabled first, so a disabled view always uses the disabled
        // colours whatever its checked state.
        if (!isEnabled) {
            binding.subtitle.setTextColor(subTitleTextUncheckedDisabledColor)
            binding.subtitle.setLinkTextColor(linkTextUncheckedDisabledColor)
        } else if (isChecked) {
            binding.subtitle.setTextColor(subTitleTextCheckedColor)
            binding.subtitle.setLinkTextColor(linkTextCheckedColor)
        } else {
            binding.subtitle.setTextColor(subTitleTextUncheckedColor)
            binding.subtitle.setLinkTextColor(linkTextUncheckedColor)
        }
    }

    /**
     * The order is: detach the listener, store the state, refresh every view, then reattach. This
     * keeps the inner switch write inside onInvalidate from calling back into this method. It also
     * installs the listener even before the view is attached.
     */
    override fun setChecked(checked: Boolean) {
        dismissListener()
        this.isChecked = checked
        onInvalidate()
        setupListener()
    }

    override fun isChecked(): Boolean {
        return this.isChecked
    }

    /**
     * Goes through setChecked, so it does not notify the OnCheckedChange callback.
     */
    override fun toggle() {
        setChecked(!isChecked)
    }

    /**
     * Holds a single callback; a new call replaces the previous one.
     */
    fun setOnCheckedChangeListener(onCheckedChange: OnCheckedChange) {
        onCheckedChangeListener = onCheckedChange
    }

    /**
     * Passes the flag to the inner switch so its colour lists resolve the enabled state, then
     * refreshes only the colours; texts and content description stay as they are.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.titleSwitch.isEnabled = enabled
        updateBackground()
        updateTitleColor()
        updateSubtitleColor()
    }

}

/**
 * Receives the state the view holds after a user toggle, or its unchanged state on a tap on the
 * root.
 */
typealias OnCheckedChange = (checked: Boolean) -> Unit
