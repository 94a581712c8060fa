/*
 * Vertical layout that pairs a title line with a body line, both inflated from a layout resource.
 * Both texts can come from XML attributes. They are exposed as properties that read and write the
 * inner text views directly.
 */
package com.zaltafen.app.baselegacy.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zaltafen.app.R
import com.zaltafen.base.ui.extension.dp

class LabeledTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val fieldTitle: TextView by lazy { findViewById<TextView>(R.id.fieldTitle) }
    private val fieldBody: TextView by lazy { findViewById<TextView>(R.id.fieldBody) }

    var title: CharSequence = ""
        get() = fieldTitle.text
        set(value) {
            field = value
            fieldTitle.text = value
        }

    var body: CharSequence = ""
        get() = fieldBody.text
        set(value) {
            field = value
            fieldBody.text = value
        }

    init {
        orientation = VERTICAL
        // Must run before the title and body setters below, which look up the inflated views
        // lazily.
        inflate(context, R.layout.component_field_two_lines, this)
        setPadding(16.dp, 8.dp, 16.dp, 8.dp)

        // The title uses the shared FieldView attribute set, while the body has its own set. A
        // missing attribute yields an empty string.
        val titleAttrs = context.obtainStyledAttributes(attributeSet, R.styleable.FieldView, 0, 0)
        title = titleAttrs.getString(R.styleable.FieldView_title).orEmpty()
        titleAttrs.recycle()

        val bodyAttrs = context.obtainStyledAttributes(attributeSet, R.styleable.LabeledTextView, 0, 0)
        body = bodyAttrs.getString(R.styleable.LabeledTextView_body).orEmpty()
        bodyAttrs.recycle()
    }
}
