/*
 * Vertical layout that shows a title above a chip group, both inflated from a layout resource. The
 * title comes from the title XML attribute. Chips added in code or declared as XML children are
 * routed into the inner chip group.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zaltafen.app.R
import com.zaltafen.base.ui.extension.dp

class LabeledChipGroup @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val fieldTitle: TextView by lazy { findViewById<TextView>(R.id.fieldTitle) }
    private val fieldChips: ChipGroup by lazy { findViewById<ChipGroup>(R.id.fieldChipsGroup) }

    /**
     * Reads return the text view's current text, so the backing field is written but never read.
     */
    var title: CharSequence = ""
        get() = fieldTitle.text
        set(value) {
            field = value
            fieldTitle.text = value
        }

    init {
        orientation = VERTICAL
        // Must come before the title assignment, because the setter resolves the lazy text view,
        // which exists only after inflation.
        inflate(context, R.layout.component_field_chip, this)
        setPadding(16.dp, 8.dp, 16.dp, 8.dp)

        val attrs = context.obtainStyledAttributes(attributeSet, R.styleable.FieldView, 0, 0)
        title = attrs.getString(R.styleable.FieldView_title).orEmpty()
        attrs.recycle()
    }

    fun addChip(chip: Chip) {
        fieldChips.addView(chip)
    }

    fun addChips(chips: List<Chip>) {
        chips.forEach {
            addChip(it)
        }
    }

    /**
     * Chips go into the inner group. Any other child, including the inflated layout itself, is
     * added to this layout directly.
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is Chip) addChip(child) else super.addView(child, index, params)
    }
}
