/*
 * Shows a title and a body as two stacked text lines, both read from XML attributes and changeable
 * afterwards through the two text properties. The FieldView styleable supplies the title and the
 * LabeledTextView styleable supplies the body.
 */
package com.zaltafen.app.base.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.getDp

/**
 * The attribute set is non-null, so this view can only be built from XML or with an explicit
 * attribute set.
 */
class LabeledTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
    /**
     * Each lazy lookup runs on first access and keeps its result, so the layout must already be
     * inflated when init first touches it.
     */
    private val fieldTitle by lazy { findViewById<TextView>(R.id.fieldTitle) }
    private val fieldBody by lazy { findViewById<TextView>(R.id.fieldBody) }

    init {
        orientation = VERTICAL
        // The layout is inflated into this view, so the two ids are found among its children.
        inflate(context, R.layout.component_field_two_lines, this)
        setPadding(16.getDp(), 8.getDp(), 16.getDp(), 8.getDp())

        val fieldViewAttrs = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.FieldView,
            0,
            0
        )
        fieldTitle.text = fieldViewAttrs.getString(R.styleable.FieldView_title) ?: ""
        // Each TypedArray is recycled right after its single read.
        fieldViewAttrs.recycle()

        val labeledTextViewAttrs = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.LabeledTextView,
            0,
            0
        )
        // Absent means an empty body.
        fieldBody.text = labeledTextViewAttrs.getString(R.styleable.LabeledTextView_body) ?: ""
        labeledTextViewAttrs.recycle()
    }

    var title: CharSequence
        get() = fieldTitle.text
        set(value) {
            fieldTitle.text = value
        }

    var body: CharSequence
        get() = fieldBody.text
        set(value) {
            fieldBody.text = value
        }
}
