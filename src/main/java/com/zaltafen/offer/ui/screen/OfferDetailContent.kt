/*
 * Renders the loaded offer detail screen: a fixed top bar above a scrolling column that holds an
 * optional header image and a rounded surface of stacked sections. All content comes from one
 * OfferDetailState.OfferContent, and every user action is passed straight out through the callback
 * parameters. Scrolling to the description is a round trip. The description section reports size
 * changes through onAnchorSelected. When the caller passes a non-null anchor, the LaunchedEffect
 * animates scrollState to that section and then calls onAnchorConsumed, so the caller can reset
 * the anchor.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zaltafen.alerts.ui.joboffer.AlertJobOfferNavigationDelegate
import com.zaltafen.base.compose.components.debug.OfferDebugComponents
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.scroll.animateToVerticalAnchor
import com.zaltafen.base.compose.scroll.anchorProvider
import com.zaltafen.base.compose.scroll.rememberAnchorProvider
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.offer.ui.OfferDetailState
import com.zaltafen.offer.ui.model.OfferDetailCompanyClickType
import com.zaltafen.offer.ui.model.OfferDetailHyMState
import com.zaltafen.offer.ui.screen.composable.OfferDetailOfferDisclaimer
import com.zaltafen.offer.ui.screen.requirements.OfferDetailRequirementsSection
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate

import kotlin.math.roundToInt

/**
 * Serves as both the surface's top corner radius and its upward offset, so the overlap onto the
 * header image always matches the rounding.
 */
private val ContentShapeCornerRadius = 24.dp

/**
 * scrollState defaults to a remembered state, but a caller can pass its own to keep or observe the
 * position; the anchor effect animates whichever state is given.
 */
@Composable
fun OfferDetailContent(
    offerDetailContent: OfferDetailState.OfferContent,
    scrollState: ScrollState = rememberScrollState(),
    onFollowCompanyClick: () -> Unit,
    onUnfollowCompanyClick: (companyId: String) -> Unit,
    onCompanyClick: (OfferDetailCompanyClickType) -> Unit,
    onReportOfferClick: (offerId: String) -> Unit,
    onShareClick: (url: String) -> Unit,
    onFavoriteStateChanged: (isFavorite: Boolean) -> Unit,
    onHymClick: () -> Unit,
    onDisclaimerClick: (url: String) -> Unit,
    delegate: OfferListNavigationDelegate?,
    onEditLanguage: (DictionaryItem) -> Unit,
    onAddLanguage: (DictionaryItem, DictionaryItem) -> Unit,
    onAddSkill: (String) -> Unit,
    onAddExperience: () -> Unit,
    onOffersLoaded: (List<OfferListItemUiModel.OfferItem>) -> Unit = { },
    anchor: OfferDetailAnchor? = null,
    onAnchorSelected: (OfferDetailAnchor) -> Unit = { },
    onAnchorConsumed: () -> Unit = { },
    alertJobOfferNavigationDelegate: AlertJobOfferNavigationDelegate
) {
    val snackbarHostState = LocalIjSnackbarHostState.current
    // Remembered across recompositions so the same provider is attached to the description section
    // and read by the anchor effect below.
    val descriptionAnchorProvider = rememberAnchorProvider()
    val headerImage = offerDetailContent.offerDetailUiModel.headerImageUrl
    // With a header image this is 24.dp, so the surface moves up 24dp and gets 24dp top corners.
    // Without one it is 0.dp, giving no shift and square corners directly under the top bar.
    val headerImageShape = if (headerImage != null) ContentShapeCornerRadius else 0.dp

    // Keyed on anchor, so the effect restarts only when the value changes; passing the same anchor
    // again without first clearing it does not scroll again, and null does nothing.
    LaunchedEffect(anchor) {
        when (anchor) {
            OfferDetailAnchor.DescriptionAnchor -> descriptionAnchorProvider
            null -> null
        }?.let { anchorProvider ->
            scrollState.animateToVerticalAnchor(
                provider = anchorProvider,
                extraOffset = anchorProvider.extraOffset.y.roundToInt()
            )
            // This runs only after the suspending animation returns; if anchor changes mid-scroll,
            // the coroutine is cancelled and this call is skipped.
            onAnchorConsumed()
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // A missing userData shows the offer as not favorite. Reporting passes newBOId rather than
        // the share link.
        OfferDetailLoadedTopBar(
            isFavorite = offerDetailContent.offerDetailUiModel.userData?.isFavorite ?: false,
            shareUrl = offerDetailContent.offerDetailUiModel.link,
            onFavoriteStateChanged = onFavoriteStateChanged,
            onShareClick = onShareClick,
            onReportOfferClick = { onReportOfferClick(offerDetailContent.offerDetailUiModel.newBOId) }
        )

        // weight(1f, fill = false) caps the scroll area at the height left below the top bar but
        // lets it shrink when the content is shorter.
        Column(modifier = Modifier.verticalScroll(scrollState).weight(1f, fill = false)) {
            // The image is drawn only for a non-null URL; FillWidth scales it to the screen width
            // and keeps its aspect ratio.
            headerImage?.let { imageUrl ->
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .drawWithContent {
                            drawContent()
                        },
                    contentScale = ContentScale.FillWidth
                )
            }
            // Shift up so the rounded top corners overlap the header image
            Surface(
                modifier = Modifier
                    .offset(y = -headerImageShape)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(
                    topStart = headerImageShape,
                    topEnd = headerImageShape
                ),
                color = ZaltafenTheme.colors.surface
            ) {
                // Vertical padding and spacedBy both use 24dp, so the gap above the first section,
                // between sections and below the last one is the same.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(24.dp)
                ) {
                    OfferDetailSummarySection(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        summary = offerDetailContent.offerDetailUiModel.offerDetailSummaryUiModel,
                        userData = offerDetailContent.offerDetailUiModel.userData,
                        onFollowCompany = onFollowCompanyClick,
                        onUnfollowCompany = onUnfollowCompanyClick,
                        onCompanyClick = onCompanyClick
                    )

                    val referer = offerDetailContent.offerDetailUiModel.referer
                    val recommender = offerDetailContent.offerDetailUiModel.recommender
                    // Builds the debug text from the match state; for example, Content with a
                    // distance value of 87 gives "87%", while Loading and None give their own
                    // labels.
                    val match = when (val hymState = offerDetailContent.hymState) {
                        is OfferDetailHyMState.Content -> "${hymState.distance?.value}%"
                        is OfferDetailHyMState.Loading -> "Loading"
                        is OfferDetailHyMState.None -> "None"
                    }

                    // Receives the debug values built just above along with referer and
                    // recommender.
                    OfferDebugComponents(
                        modifier = Modifier.padding(horizontal = 24.dp),
                        hym = match,
                        recommender = recommender,
                        referer = referer
                    )

                    OfferDetailAlertSection(
                        params = offerDetailContent.alertParams,
                        alertJobOfferNavigationDelegate = alertJobOfferNavigationDelegate
                    )

                    // Gets the raw hymState, not the debug string, and forwards taps to
                    // onHymClick.
                    OfferDetailHyMSection(
                        state = offerDetailContent.hymState,
                        onClick = onHymClick
                    )

                    OfferDetailRequirementsSection(
                        offer = offerDetailContent.offerDetailUiModel,
                        onEditLanguage = onEditLanguage,
                        onAddLanguage = onAddLanguage,
                        onAddSkill = onAddSkill,
                        onAddExperience = onAddExperience,
                    )

                    // Each size change of the description, including its first layout, calls
                    // onAnchorSelected with DescriptionAnchor. The modifier links this section's
                    // position to descriptionAnchorProvider, the target of the anchor scroll.
                    OfferDetailDescriptionSection(
                        modifier = Modifier.anchorProvider(descriptionAnchorProvider),
                        description = offerDetailContent.offerDetailUiModel.jobDescription,
                        onSizeChanged = { onAnchorSelected(OfferDetailAnchor.DescriptionAnchor) }
                    )

                    // The disclaimer URL is passed through the parameter named offerId, and its
                    // click handler receives a URL.
                    OfferDetailOfferDisclaimer(
                        offerId = offerDetailContent.offerDetailUiModel.disclaimerUrl,
                        onClick = onDisclaimerClick
                    )

                    OfferDetailQuestionsSection(
                        question = offerDetailContent.offerDetailUiModel.questions
                    )

                    // Shares the summary model with the top summary section; onCompanyClick is
                    // passed by position as the second argument.
                    OfferDetailCompanySection(
                        offerDetailSummaryUiModel = offerDetailContent.offerDetailUiModel.offerDetailSummaryUiModel,
                        onCompanyClick
                    )

                    // Recommended offers are reported through onItemsLoaded; the default
                    // onOffersLoaded ignores them.
                    OfferDetailRecommendedSection(
                        offerDetailUiModel = offerDetailContent.offerDetailUiModel,
                        delegate = delegate,
                        onItemsLoaded = onOffersLoaded
                    )

                    // The ad is the last item in the scrolling surface.
                    OfferDetailAd(ad = offerDetailContent.offerDetailUiModel.offerAd)
                }
            }
        }
    }
}
