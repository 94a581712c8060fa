/*
 * Shows a title above a chip group, both inflated from a shared layout, and sends every Chip child
 * into the inner group. The title comes from the FieldView styleable. Both inner views are looked
 * up lazily, so nothing may touch them until the layout is inflated in init.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zaltafen.app.base.utils.extension.getDp
import net.zaltafen.mobile.android.R
import com.zaltafen.app.R as AppR

class LabeledChipGroup @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet,
  defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

  private val fieldTitle: TextView by lazy {
    findViewById<TextView>(R.id.fieldTitle)
  }

  private val fieldChips: ChipGroup by lazy {
    findViewById<ChipGroup>(R.id.fieldChipsGroup)
  }

  var title: CharSequence
    get() = fieldTitle.text
    set(value) {
      fieldTitle.text = value
    }

  init {
    orientation = LinearLayout.VERTICAL
    // Inflation must come before the styled-attribute block below, because setting the title
    // triggers the lazy lookup of fieldTitle.
    inflate(context, R.layout.component_field_chip, this)
    // Horizontal padding is 16 and vertical padding is 8, each passed through getDp.
    setPadding(16.getDp(), 8.getDp(), 16.getDp(), 8.getDp())
    context.obtainStyledAttributes(attributeSet, AppR.styleable.FieldView, 0, 0).apply {
      // A missing title becomes an empty string.
      title = getString(AppR.styleable.FieldView_title) ?: ""
      recycle()
    }
  }

  fun addChip(chip: Chip) {
    fieldChips.addView(chip)
  }

  fun addChips(chips: List<Chip>) {
    chips.forEach(::addChip)
  }

  /**
   * Chip children, including ones declared in XML, go into the inner group instead, and their
   * index and layout params are dropped.
   */
  override fun addView(view: View, index: Int, params: ViewGroup.LayoutParams) {
    if (view is Chip) {
      addChip(view)
    } else {
      super.addView(view, index, params)
    }
  }
}
