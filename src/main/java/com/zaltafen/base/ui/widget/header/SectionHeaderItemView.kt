/*
 * Renders a list section header with a surface-coloured Material background, a title, an optional
 * subtitle and at most one trailing action. setHeader fills the texts and hands the action to
 * setHeaderAction. That method first resets every action container, so a recycled view keeps
 * nothing from its previous bind, then shows only the chosen branch. Action clicks report the
 * action's type through onActionClick. The Stickable overrides switch between the resting and
 * sticky elevation dimens and show or hide the separator.
 */
package com.zaltafen.base.ui.widget.header

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.MaterialShapeUtils
import com.zaltafen.base.ui.R
import com.zaltafen.base.ui.databinding.ItemSectionHeaderBinding
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.setElevationCompat
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.Stickable

class SectionHeaderItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr), Stickable {

    /**
     * The two-argument inflate means the layout root is a merge tag, so its children attach
     * straight to this ConstraintLayout.
     */
    private val binding = ItemSectionHeaderBinding.inflate(LayoutInflater.from(context), this)
    private val materialShapeDrawable = MaterialShapeDrawable()
    /**
     * Click listeners read this property when a click happens, so assigning it after setHeader
     * still reaches actions that are already bound.
     */
    var onActionClick: (SectionHeaderType) -> Unit = {}

    init {
        initBackground(context)
        // The background is installed first, so later elevation changes that reach setElevation
        // can be forwarded to its MaterialShapeDrawable.
        setElevationCompat(context.resources.getDimension(R.dimen.list_card_elevation))
        // Fills the parent's width and wraps its content, because the holder creates this view in
        // code without layout params.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun initBackground(context: Context) {
        val backgroundColor = context.getColorAttribute(R.attr.colorSurface)
        materialShapeDrawable.fillColor = ColorStateList.valueOf(backgroundColor)
        // Lets the surface fill take Material's elevation overlay tint where the theme enables it.
        materialShapeDrawable.initializeElevationOverlay(context)
        materialShapeDrawable.elevation = ViewCompat.getElevation(this)
        ViewCompat.setBackground(this, materialShapeDrawable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Passes the ancestors' elevation to the drawable so the overlay tint uses absolute
        // elevation.
        MaterialShapeUtils.setParentAbsoluteElevation(this);
    }

    override fun setElevation(elevation: Float) {
        super.setElevation(elevation)
        // Keeps the drawable's elevation in step with the view's, so the tint follows every
        // elevation change.
        MaterialShapeUtils.setElevation(this, elevation)
    }

    fun setHeader(header: SectionHeaderItemUiModel) {
        binding.listSectionHeaderTitle.text = header.title
        // Null and empty subtitles are both hidden; the else branch shows it again in case a
        // recycled view hid it.
        if (header.subtitle.isNullOrEmpty()) {
            binding.listSectionHeaderSubTitle.hide()
        } else {
            binding.listSectionHeaderSubTitle.text = header.subtitle
            binding.listSectionHeaderSubTitle.show()
        }

        setHeaderAction(header.action)
    }

    private fun setHeaderAction(action: SectionHeaderAction) {
        // Reset before the when: the parent is shown and both containers hidden, so the branch
        // alone decides visibility, and None then hides the parent.
        binding.headerItemActionParent.show()
        binding.headerItemActionIconParent.hide()
        binding.headerItemActionTextParent.hide()

        when (action) {
            SectionHeaderAction.None -> hideAction()
            is SectionHeaderAction.Icon -> setHeaderActionIcon(action)
            is SectionHeaderAction.Text -> setHeaderActionText(action)
        }
    }

    private fun hideAction() {
        binding.headerItemActionParent.hide()
    }

    private fun setHeaderActionIcon(action: SectionHeaderAction.Icon) {
        binding.headerItemActionIconParent.show()
        binding.headerItemActionIcon.setImageResource(action.id)
        binding.headerItemActionIcon.onClick {
            onActionClick(action.type)
        }
    }

    private fun setHeaderActionText(action: SectionHeaderAction.Text) {
        binding.headerItemActionTextParent.show()
        binding.headerItemActionText.text = action.text
        // A null icon clears any icon from an earlier bind.
        binding.headerItemActionText.setIconResource(action.icon ?: 0)
        // The false case hides the badge explicitly, since a recycled view may still show it.
        if (action.showBadge) {
            binding.headerItemActionBadge.show()
        } else {
            binding.headerItemActionBadge.hide()
        }
        binding.headerItemActionText.show()

        binding.headerItemActionText.onClick {
            onActionClick(action.type)
        }
    }

    override fun showSeparator() {
        binding.headerItemSeparator.show()
    }

    override fun addElevation() {
        setElevationCompat(context.resources.getDimension(R.dimen.list_card_sticky_elevation))
    }

    override fun hideSeparator() {
        binding.headerItemSeparator.hide()
    }

    /**
     * Restores the same list_card_elevation that init applies.
     */
    override fun removeElevation() {
        setElevationCompat(context.resources.getDimension(R.dimen.list_card_elevation))
    }
}
