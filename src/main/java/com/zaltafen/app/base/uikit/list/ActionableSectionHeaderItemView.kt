/*
 * A section header for lists that shows a title, an optional subtitle and an action button with an
 * optional badge, and can be lifted while stuck. `init` inflates the layout into this view and
 * installs a `MaterialShapeDrawable` background. The overrides of `onAttachedToWindow` and
 * `setElevation` keep that drawable's elevation overlay matched to the view's elevation.
 * `setHeader` binds a model and wires the button to `onActionClick`. The `Stickable` methods
 * switch the separator and move between the resting and sticky elevation.
 */
package com.zaltafen.app.base.uikit.list

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.zaltafen.app.R
import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.setElevationCompat
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.base.view.widget.Divider
import com.zaltafen.app.offers.view.model.ActionableSectionHeaderItemViewModel
import com.zaltafen.app.offers.view.model.SectionHeaderAction
import net.zaltafen.mobile.android.R as AndroidR

class ActionableSectionHeaderItemView(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    ConstraintLayout(context, attributeSet, defStyleAttr), Stickable {

    /**
     * Background shape filled with the theme's `colorSurface`; it carries its own elevation, so
     * its overlay tint tracks how high the view sits.
     */
    private val materialShapeDrawable: MaterialShapeDrawable
    /**
     * Called on each tap of the action button; the default does nothing.
     */
    var onActionClick: () -> Unit = { }

    init {
        // `attachToRoot` is true, so the layout's children become children of this view, which
        // lets the later `findViewById` calls reach them.
        LayoutInflater.from(context).inflate(AndroidR.layout.offers_section_actionable_header_item, this, true)
        // Must be assigned before `initBackground`, which configures and installs it.
        materialShapeDrawable = MaterialShapeDrawable()
        initBackground(context)
        setElevationCompat(context.resources.getDimension(AndroidR.dimen.list_card_elevation))
        // Full width and content height, for a view that is created in code rather than from XML.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun initBackground(context: Context) {
        val fillColor = context.getColorAttribute(AndroidR.attr.colorSurface)
        materialShapeDrawable.fillColor = ColorStateList.valueOf(fillColor)
        // Enables the Material elevation overlay, so the fill colour is tinted according to the
        // drawable's elevation.
        materialShapeDrawable.initializeElevationOverlay(context)
        materialShapeDrawable.elevation = ViewCompat.getElevation(this)

        ViewCompat.setBackground(this, materialShapeDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adds the parents' elevation to the drawable, so the overlay reflects the view's absolute
        // height once it is attached.
        MaterialShapeUtils.setParentAbsoluteElevation(this)
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        // Passes the new elevation to the background drawable as well, so its overlay tint changes
        // along with the shadow.
        MaterialShapeUtils.setElevation(this, elevation)
    }

    /**
     * Every field is written on each call, so a reused view keeps nothing from its previous model;
     * for example, a subtitle of null or "" hides the subtitle view.
     */
    fun setHeader(header: ActionableSectionHeaderItemViewModel) {
        findViewById<TextView>(R.id.listSectionHeaderTitle).apply {
            text = header.title
        }

        if (header.subtitle.isNullOrEmpty()) {
            findViewById<TextView>(R.id.listSectionHeaderSubTitle).apply {
                hide()
            }
        } else {
            findViewById<TextView>(R.id.listSectionHeaderSubTitle).apply {
                text = header.subtitle
                show()
            }
        }

        setHeaderAction(header.action)
    }

    private fun setHeaderAction(action: SectionHeaderAction) {
        findViewById<MaterialButton>(R.id.headerItemAction).apply {
            text = action.text
            // A null icon clears any icon from an earlier bind.
            setIconResource(action.icon ?: 0)
        }
        // Visibility is set in both branches, so a badge shown on an earlier bind does not remain.
        if (action.showBadge) {
            findViewById<ImageView>(R.id.headerItemActionBadge).apply {
                show()
            }
        } else {
            findViewById<ImageView>(R.id.headerItemActionBadge).apply {
                hide()
            }
        }

        findViewById<MaterialButton>(R.id.headerItemAction).apply {
            show()
            // The callback is looked up at click time, so assigning `onActionClick` after binding
            // still takes effect.
            onClick {
                this@ActionableSectionHeaderItemView.onActionClick.invoke()
            }
        }
    }

    override fun showSeparator() {
        findViewById<Divider>(R.id.headerItemSeparator).show()
    }

    override fun addElevation() {
        // While stuck, the header takes the higher sticky elevation, so it casts a shadow over the
        // content that scrolls beneath it.
        setElevationCompat(context.resources.getDimension(AndroidR.dimen.list_card_sticky_elevation))
    }

    override fun hideSeparator() {
        findViewById<Divider>(R.id.headerItemSeparator).hide()
    }

    override fun removeElevation() {
        // Returns to the same resting elevation that `init` applies.
        setElevationCompat(context.resources.getDimension(AndroidR.dimen.list_card_elevation))
    }
}
