/*
 * Switches the company toolbar between expanded and collapsed looks as the app bar scrolls. setup
 * must run first: it stores the toolbar, applies the state-list animator, sets the expanded state
 * and registers an offset listener. Each offset becomes a scrolled fraction that is compared with
 * a threshold. Only a change of state retints the icons and swaps the title. onPrepareOptionsMenu
 * reapplies the tint for the state in force.
 */
package com.zaltafen.app.company.description.view

import android.animation.AnimatorInflater
import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.tintIcons
import com.zaltafen.app.company.description.view.model.CompanyProfileUiModel
import kotlin.math.abs

/**
 * Class that know how to control the scroll of [AppBarLayout]. Also know how to control the visibility of toolbar title.
 */
class CompanyToolbarScrollDelegate {

    /**
     * Null until setup, so the first updateFromState call always differs and applies the expanded
     * look.
     */
    private var currentState: ToolbarState? = null

    private var toolbar: Toolbar? = null

    fun setup(activity: Activity, description: CompanyProfileUiModel) {
        toolbar = activity.findViewById(R.id.toolbar)
        activity.findViewById<AppBarLayout>(R.id.appBar).let { appBar ->
            appBar.stateListAnimator = AnimatorInflater.loadStateListAnimator(activity, R.animator.expanded_appbar_state_list_animator)
            // With a header image the bar must scroll past 65% of its range to collapse, otherwise
            // past 60%.
            val percentage = if (description.headerUrl != null) .65f else .6f
            updateFromState(ToolbarState.EXPANDED, description)
            appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                val percentageScrolled = abs(offset.toFloat() / appBarLayout.totalScrollRange)
                val state = if (percentageScrolled > percentage) {
                    ToolbarState.COLLAPSED
                } else {
                    ToolbarState.EXPANDED
                }
                updateFromState(state, description)
            })
        }
    }

    private fun updateFromState(
        newState: ToolbarState,
        description: CompanyProfileUiModel
    ) {
        // Repeated states are skipped, so the listener does not retint or retitle on every offset
        // event.
        if (newState != currentState) {
            currentState = newState
            updateIconsBasedOnScroll()
            enableTitleBasedOnScroll(newState, description.name)
        }
    }

    private fun updateIconsBasedOnScroll() {
        // Before setup, currentState is null and colorSurface is chosen. Without a toolbar the
        // tint is skipped.
        val attr = if (currentState == ToolbarState.COLLAPSED) R.attr.colorControlNormal else R.attr.colorSurface
        toolbar?.tintIcons(attr)
    }

    /**
     * Lets menu icons prepared after a state change get the tint for the current state.
     */
    fun onPrepareOptionsMenu() {
        updateIconsBasedOnScroll()
    }

    private fun enableTitleBasedOnScroll(state: ToolbarState, title: String) {
        if (state == ToolbarState.COLLAPSED) {
            toolbar?.title = title
        } else if (state == ToolbarState.EXPANDED) {
            toolbar?.title = ""
        }
    }

    companion object {
        enum class ToolbarState {
            COLLAPSED,
            EXPANDED
        }
    }
}
