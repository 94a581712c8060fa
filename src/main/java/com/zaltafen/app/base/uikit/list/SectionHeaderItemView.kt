/*
 * A plain section header that shows a title and an optional subtitle in a vertical
 * `LinearLayoutCompat`. It is built the same way as the actionable header: it inflates its layout
 * into itself, uses a `MaterialShapeDrawable` background whose elevation overlay is kept in step
 * through `onAttachedToWindow` and `setElevation`, and moves between resting and sticky elevation
 * through `Stickable`. `setHeader` is the only binding entry point.
 */
package com.zaltafen.app.base.uikit.list

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.setElevationCompat
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.widget.Divider
import net.zaltafen.mobile.android.R as AndroidR

class SectionHeaderItemView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    LinearLayoutCompat(context, attributeSet, defStyleAttr), Stickable {

    private val materialShapeDrawable: MaterialShapeDrawable

    init {
        // Attaches the inflated children to this view so that `setHeader` and the separator
        // methods can find them.
        LayoutInflater.from(context).inflate(AndroidR.layout.offers_section_header_item, this, true)
        materialShapeDrawable = MaterialShapeDrawable()
        initBackground(context)
        setElevationCompat(context.resources.getDimension(AndroidR.dimen.list_card_elevation))
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // Stacks the inflated children top to bottom.
        orientation = VERTICAL
    }

    private fun initBackground(context: Context) {
        val fillColor = context.getColorAttribute(AndroidR.attr.colorSurface)
        materialShapeDrawable.fillColor = ColorStateList.valueOf(fillColor)
        materialShapeDrawable.initializeElevationOverlay(context)
        // Reads whatever elevation the view has at this point; `setElevation` keeps the drawable
        // updated after that.
        materialShapeDrawable.elevation = ViewCompat.getElevation(this)

        ViewCompat.setBackground(this, materialShapeDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Includes the parents' elevation in the drawable so the overlay tint matches the total
        // height.
        MaterialShapeUtils.setParentAbsoluteElevation(this)
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        // Mirrors the elevation onto the background drawable so the surface tint follows it.
        MaterialShapeUtils.setElevation(this, elevation)
    }

    /**
     * For example, `setHeader("Today", null)` sets the title and hides the subtitle, and a
     * non-empty subtitle is written and made visible again.
     */
    fun setHeader(title: String, subtitle: String?) {
        findViewById<TextView>(R.id.listSectionHeaderTitle).apply {
            text = title
        }

        if (subtitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.listSectionHeaderSubTitle).apply {
                hide()
            }
        } else {
            findViewById<TextView>(R.id.listSectionHeaderSubTitle).apply {
                text = subtitle
                show()
            }
        }
    }

    override fun showSeparator() {
        findViewById<Divider>(R.id.headerItemSeparator).show()
    }

    override fun addElevation() {
        // Raised elevation used while the header is stuck at the top of the list.
        setElevationCompat(context.resources.getDimension(AndroidR.dimen.list_card_sticky_elevation))
    }

    override fun hideSeparator() {
        findViewById<Divider>(R.id.headerItemSeparator).hide()
    }

    override fun removeElevation() {
        // Restores the resting elevation that `init` applies.
        setElevationCompat(context.resources.getDimension(AndroidR.dimen.list_card_elevation))
    }
}
