/*
 * Frame layout that inflates its header layout into itself and exposes the header text as a
 * nullable string. Any tap on the view asks the education fragment to show itself through the
 * hosting activity's fragment manager.
 */
package com.zaltafen.cvcompleteness.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.cvcompleteness.CvCompletenessCompleteEducationFragment
import com.zaltafen.cvcompleteness.ui.databinding.CvCompletenessCompleteViewBinding

class CvCompletenessCompleteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaches the inflated layout to this frame. It is built before the init block runs, so the
     * header views already exist when the click listener is set.
     */
    private val binding = CvCompletenessCompleteViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        onClick { showCompleteEducation() }
    }

    var headerText: String?
        get() = binding.cvCompletenessCompleteHeader.text?.toString()
        set(value) { binding.cvCompletenessCompleteHeader.setText(value) }

    private fun showCompleteEducation() {
        (context as? AppCompatActivity)?.supportFragmentManager?.let {
            CvCompletenessCompleteEducationFragment.show(it)
        }
    }
}
