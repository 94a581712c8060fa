/*
 * Draws one settings row with a title, an optional body and one trailing control chosen by mode: a
 * checkbox, a progress indicator, a link, or none. The init block reads the title, body and mode
 * XML attributes and assigns them through the property setters, so the child views update the same
 * way as when code sets them. Checked state is kept in the inner checkbox, which the Checkable
 * methods read and write. Clicks on the row or on the checkbox are passed on through performClick
 * on this view, so listeners attached to the SettingView receive them.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.zaltafen.app.R
import com.zaltafen.app.databinding.WidgetSettingViewBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show

class SettingView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Passing true attaches the inflated layout to this view as its child.
     */
    private val binding = WidgetSettingViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The empty default does not run the setter, so the title view shows the layout's text until a
     * title is assigned.
     */
    var title: CharSequence = ""
        set(value) {
            field = value
            binding.settingViewTitle.text = value
        }

    var body: CharSequence = ""
        set(value) {
            field = value
            // Empty or whitespace-only text hides the body with GONE, so it takes no space. The
            // old text stays in the view.
            if (value.isBlank()) {
                binding.settingViewBody.visibility = View.GONE
            } else {
                binding.settingViewBody.visibility = View.VISIBLE
                binding.settingViewBody.text = value
            }
        }

    /**
     * The default CHECKBOX does not run the setter. Control visibility comes from the layout until
     * a mode is assigned.
     */
    var mode: SettingMode = SettingMode.CHECKBOX
        set(value) {
            field = value
            when (value) {
                SettingMode.CHECKBOX -> setCheckBoxMode()
                SettingMode.LOADING -> setLoadingMode()
                SettingMode.LINK -> setLinkMode()
                SettingMode.SIMPLE -> setSimpleMode()
            }
        }

    init {
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(
                    it,
                    R.styleable.SettingView,
                    0,
                    0
            )

            title = if (typedArray.hasValue(R.styleable.SettingView_setting_title)){
                typedArray.getText(R.styleable.SettingView_setting_title)
            } else {
                ""
            }

            body = if (typedArray.hasValue(R.styleable.SettingView_setting_body)){
                typedArray.getText(R.styleable.SettingView_setting_body)
            } else {
                ""
            }

            // Mode is changed only when the attribute is present. An unmapped integer such as 7
            // makes fromValue throw.
            if (typedArray.hasValue(R.styleable.SettingView_setting_mode)){
                mode = SettingMode.fromValue(
                    typedArray.getInt(R.styleable.SettingView_setting_mode, mode.value)
                )
            }

            // Recycling must come after every read, because a recycled TypedArray cannot be read
            // again.
            typedArray.recycle()
        }

        // In CHECKBOX mode the row toggles the checkbox before performClick, so listeners see the
        // new state. In LOADING mode a row click passes nothing on.
        binding.settingViewRoot.onClick {
            if (mode == SettingMode.CHECKBOX) {
                binding.settingViewCheckbox.toggle()

                performClick()
            } else if (mode == SettingMode.LINK || mode == SettingMode.SIMPLE) {
                performClick()
            }
        }

        // This handler forwards the click but does not toggle, unlike the row handler.
        binding.settingViewCheckbox.onClick {
            performClick()
        }
    }

    override fun isChecked(): Boolean {
        return binding.settingViewCheckbox.isChecked
    }

    /**
     * Both toggle and setChecked change the checkbox without calling performClick, so click
     * listeners do not fire.
     */
    override fun toggle() {
        binding.settingViewCheckbox.isChecked = !binding.settingViewCheckbox.isChecked
    }

    override fun setChecked(checked: Boolean) {
        binding.settingViewCheckbox.isChecked = checked
    }

    /**
     * Each mode method sets all three controls and the row's enabled state, so a control from an
     * earlier mode never stays visible.
     */
    private fun setCheckBoxMode() {
        binding.settingViewCheckbox.show()
        binding.settingViewProgress.hide()
        binding.settingViewLink.hide()

        binding.settingViewRoot.isEnabled = true
    }

    private fun setLoadingMode() {
        binding.settingViewCheckbox.hide()
        binding.settingViewProgress.show()
        binding.settingViewLink.hide()

        // The row is disabled only while loading.
        binding.settingViewRoot.isEnabled = false
    }

    private fun setLinkMode() {
        binding.settingViewCheckbox.hide()
        binding.settingViewProgress.hide()
        binding.settingViewLink.show()

        binding.settingViewRoot.isEnabled = true
    }

    private fun setSimpleMode() {
        binding.settingViewCheckbox.hide()
        binding.settingViewProgress.hide()
        binding.settingViewLink.hide()

        binding.settingViewRoot.isEnabled = true
    }

    enum class SettingMode(val value: Int) {
        CHECKBOX(0),
        LOADING(1),
        LINK(2),
        SIMPLE(3);

        companion object {
            /**
             * first throws NoSuchElementException when no constant has the given value.
             */
            fun fromValue(value: Int) = values().first { it.value == value }
        }
    }

}
