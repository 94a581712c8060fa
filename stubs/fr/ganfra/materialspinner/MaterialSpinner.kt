// Stand-in for ganfra's MaterialSpinner (fr.ganfra.materialspinner, not served by any registry): a Spinner with a floating label (the layout's android:hint) and an error text.
package fr.ganfra.materialspinner

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

open class MaterialSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Spinner(context, attrs) {

    var floatingLabelText: CharSequence = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint)).run { (getText(0) ?: "").also { recycle() } }

    /**
     * Stored only; the library draws it.
     */
    var error: CharSequence? = null
}
