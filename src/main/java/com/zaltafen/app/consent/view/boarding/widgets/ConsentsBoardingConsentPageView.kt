/*
 * Renders one consent request at a time by alternating between two copies of the same layout
 * stacked inside this FrameLayout. animateIn moves to the copy not currently in use, fills it with
 * the request's title, body, image and optional more-info link, then hands that copy's header and
 * body views to BoardingPageAnimations. animateOut hands over the views of whichever copy is
 * current. The only shared state is currentBinding, set by animateIn, so animateOut has no effect
 * until animateIn has run once.
 */
package com.zaltafen.app.consent.view.boarding.widgets

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zaltafen.app.consent.view.boarding.animation.BoardingPageAnimations
import com.zaltafen.app.databinding.IncludeConsentsBoardingConsentBinding
import com.zaltafen.base.ui.extension.hide
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.show
import com.zaltafen.base.ui.widget.linkUnderline
import com.zaltafen.consents.ui.boarding.BoardingPage

/**
 * It holds all the views to represent a consent page and implements the animations of
 * entering and leaving between them and the [ConsentsBoardingIntroPageView] and
 * [ConsentsBoardingSummaryPageView]
 */
class ConsentsBoardingConsentPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Two bindings of the same layout, both children of this view, so the incoming consent is
     * written into a different copy from the one last shown.
     */
    private val binding1: IncludeConsentsBoardingConsentBinding
    private val binding2: IncludeConsentsBoardingConsentBinding

    /**
     * Null until the first animateIn, and non-null from then on.
     */
    private var currentBinding: IncludeConsentsBoardingConsentBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        // Passing true attaches each root to this FrameLayout, so the two copies overlap in the
        // same space.
        binding1 = IncludeConsentsBoardingConsentBinding.inflate(inflater, this, true)
        binding2 = IncludeConsentsBoardingConsentBinding.inflate(inflater, this, true)
        // Only the second copy starts hidden; the first keeps the visibility set in its layout.
        binding2.root.visibility = View.GONE
    }

    fun animateIn(
        consentRequest: BoardingPage.ConsentRequest,
        onMoreInfoClick: (BoardingPage.ConsentRequest) -> Unit,
        onLinkClick: (String) -> Unit,
        reverse: Boolean
    ) {
        visibility = View.VISIBLE
        // The switch comes before the update, so the new values go into the other copy and the
        // previously shown copy is left as it was.
        switchCurrent(consentRequest)
        updateValuesInCurrentView(consentRequest, onMoreInfoClick, onLinkClick)
        // switchCurrent never leaves currentBinding null, so this block always runs here.
        currentBinding?.let {
            BoardingPageAnimations.animateIn(
                container = it.root,
                headerViews = it.headerViews(),
                bodyViews = it.bodyViews(),
                reverse = reverse
            )
        }
    }

    /**
     * Alternates between the two inflated layouts, so the next consent is rendered in the one
     * that is not the current one, and tags the new current root with the consent name.
     */
    private fun switchCurrent(consentRequest: BoardingPage.ConsentRequest) {
        // Tracing calls: the first call goes from null to binding1, the second to binding2, the
        // third back to binding1, and so on.
        currentBinding = when (currentBinding) {
            binding1 -> binding2
            binding2, null -> binding1
            else -> currentBinding
        }
        currentBinding?.root?.tag = consentRequest.consentName
    }

    /**
     * Acts only on the current copy; before any animateIn, currentBinding is null and nothing
     * happens.
     */
    fun animateOut(reverse: Boolean) {
        currentBinding?.let {
            BoardingPageAnimations.animateOut(
                container = it.root,
                headerViews = it.headerViews(),
                bodyViews = it.bodyViews(),
                reverse = reverse
            )
        }
    }

    /**
     * Writes only into currentBinding, so it depends on switchCurrent having already selected the
     * target copy.
     */
    private fun updateValuesInCurrentView(
        consentRequest: BoardingPage.ConsentRequest,
        onMoreInfoClick: (BoardingPage.ConsentRequest) -> Unit,
        onLinkClick: (String) -> Unit
    ) {
        this.currentBinding?.apply {
            consentsBoardingConsentTitle.setText(consentRequest.title)
            consentsBoardingConsentBody.setText(consentRequest.body)
            // Runs after setText and receives onLinkClick as the handler for links in the body.
            consentsBoardingConsentBody.linkUnderline(onLinkClick)
            consentsBoardingConsentImage.setImageResource(consentRequest.image)
            // OR-ing keeps the existing paint flags and adds underlining; repeating it on a reused
            // copy changes nothing further.
            consentsBoardingConsentLink.paintFlags =
                consentsBoardingConsentLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The copies are reused, so the explicit hide on a null path clears a link shown for
            // an earlier consent. The click listener is replaced on every call and captures the
            // current request.
            consentRequest.moreInfoUrlPath?.let {
                consentsBoardingConsentLink.show()
                consentsBoardingConsentLink.onClick {
                    onMoreInfoClick(consentRequest)
                }
            } ?: consentsBoardingConsentLink.hide()
        }
    }

    /**
     * The header group handed to the animations; the footnote sits here rather than with the body.
     */
    private fun IncludeConsentsBoardingConsentBinding.headerViews(): List<View> = listOf(
        consentsBoardingConsentTitle,
        consentsBoardingConsentImage,
        consentsBoardingFootnote
    )

    /**
     * The body group handed to the animations: body text, more-info link and footer.
     */
    private fun IncludeConsentsBoardingConsentBinding.bodyViews(): List<TextView> = listOf(
        consentsBoardingConsentBody,
        consentsBoardingConsentLink,
        consentsBoardingConsentFooter
    )
}
