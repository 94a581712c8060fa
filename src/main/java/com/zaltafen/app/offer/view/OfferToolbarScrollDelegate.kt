package com.zaltafen.app.offer.view

import android.animation.AnimatorInflater
import android.app.Activity
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zaltafen.app.R
import com.zaltafen.app.baselegacy.utils.extension.applyInsets
import com.zaltafen.app.baselegacy.utils.extension.applyTranslucentStatusBar
import com.zaltafen.app.baselegacy.utils.extension.tintIcon
import com.zaltafen.app.baselegacy.utils.extension.tintIcons
import com.zaltafen.app.baselegacy.utils.extension.withCoordinatorLayoutParams

import kotlin.math.abs

/**
 * Handles the sticky toolbar behaviour for the offer detail screen.
 */
class OfferToolbarScrollDelegate {

  /**
   * Configure the non-lifted AppBarLayout that keeps the toolbar sticky.
   */
  fun setup(
    activity: Activity,
    bitmapHeight: Int,
    header: OfferHeader.Image
  ) {
    val root = activity.findViewById<View>(R.id.offerDetailRoot)
    val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
    val appBar = activity.findViewById<AppBarLayout>(R.id.appBar)
    val collapsing = activity.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
    val scroll = activity.findViewById<NestedScrollView>(R.id.offerScrollContent)

    // Sets the app bar state list animator
    appBar.stateListAnimator =
      AnimatorInflater.loadStateListAnimator(activity, R.animator.appbar_state_list_animator)

    setupAppBarNotLifted(bitmapHeight, collapsing, toolbar, activity, root, scroll)

    // Last toolbar state, null until the first offset change
    var mIsToolbarExpandedForDelta: Boolean? = null

    // Here starts the Toolbar Scrolling stuff
    appBar.addOnOffsetChangedListener(
      AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
        val delta = calculateAppBarLayoutOffsetScroll(appBarLayout, i)
        // Delta is the collapsed fraction: offset 0 gives 0 (fully expanded), offset
        // -totalScrollRange gives 1. With a range of 500, an offset of -450 gives 0.9, so the
        // toolbar counts as collapsed past 80%.
        val isToolbarExpandedForDelta = (delta > 0.8f)

        // Only a crossing of the 0.8 threshold triggers the updates, so tint, title and background
        // are not reapplied on every scroll frame.
        if (mIsToolbarExpandedForDelta != isToolbarExpandedForDelta) {
          mIsToolbarExpandedForDelta = isToolbarExpandedForDelta

          // Each helper repeats the same 0.8 comparison on delta, so changing the threshold means
          // changing it in all of them.
          updateToolbarIconsBasedOnScroll(toolbar, delta)
          updateToolbarTitleBasedOnScroll(toolbar, header, delta)
          updateToolbarGradientBasedOnScroll(activity, toolbar, delta)
        }
      }
    )
  }

  /**
   * Configure the scroll view so the toolbar participates correctly when the app bar is not lifted.
   */
  private fun setupAppBarNotLifted(
    bitmapHeight: Int,
    collapsing: CollapsingToolbarLayout,
    toolbar: Toolbar,
    activity: Activity,
    root: View,
    scroll: View
  ) {
    scroll.withCoordinatorLayoutParams {
      topMargin = 0
      behavior = AppBarLayout.ScrollingViewBehavior().apply {
        overlayTop = activity.resources.getDimensionPixelOffset(R.dimen.offer_image_header_overlay)
      }
    }

    // Re-layout with the new params
    scroll.requestLayout()
    // The background is cleared so the header image shows through before the gradient is applied
    // on the first offset change.
    toolbar.background = null
    activity.applyTranslucentStatusBar()

    // Insets come from the root view so the toolbar sits below the translucent status bar.
    toolbar.applyInsets(root)

    // The scrim appears once the visible collapsing area drops to half the header bitmap height.
    collapsing.scrimVisibleHeightTrigger = bitmapHeight / 2
  }

  /**
   * Updates icon tint based on toolbar visibility (scrolled state).
   */
  private fun updateToolbarIconsBasedOnScroll(toolbar: Toolbar, vDelta: Float) {
    val iconColorAttr = if (vDelta > 0.8f) R.attr.colorControlNormal else R.attr.colorSurface

    toolbar.tintIcons(iconColorAttr)
    toolbar.tintIcon(R.id.action_add_favorite, iconColorAttr)
    // The remove-favourite icon keeps the secondary colour in both states.
    toolbar.tintIcon(R.id.action_remove_favorite, R.attr.colorSecondary)
  }

  /**
   * Updates the toolbar title depending on the scroll state.
   */
  private fun updateToolbarTitleBasedOnScroll(toolbar: Toolbar, header: OfferHeader.Image, vDelta: Float) {
    toolbar.title = if (vDelta > 0.8f) header.title else ""
  }

  /**
   * Updates toolbar background gradient based on scroll state.
   */
  private fun updateToolbarGradientBasedOnScroll(
    activity: Activity,
    toolbar: Toolbar,
    vDelta: Float
  ) {
    toolbar.setBackgroundResource(
      if (vDelta > 0.8f) {
        // A colour int is passed where a resource id is expected here.
        ContextCompat.getColor(activity, android.R.color.transparent)
      } else {
        R.drawable.toolbar_gradient
      }
    )
  }

  /**
   * Calculates the vertical scroll delta used to adapt the toolbar.
   */
  private fun calculateAppBarLayoutOffsetScroll(appBarLayout: AppBarLayout, offset: Int): Float {
    val seekPos = offset.toFloat()
    val appBarTotalScrollRange = appBarLayout.totalScrollRange
    // If totalScrollRange is 0, the division yields NaN or infinity, and NaN never exceeds 0.8, so
    // the toolbar stays in its expanded look.
    return abs(seekPos / appBarTotalScrollRange)
  }

  companion object
}
