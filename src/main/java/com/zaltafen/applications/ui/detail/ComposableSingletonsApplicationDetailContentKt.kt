/*
 * Keeps composable lambdas as fields of one object, so each is created once and the same instance
 * can be passed wherever it is needed. Four internal fields supply small slot contents for an
 * offer-search suggestion: body text, an empty slot, an outlined search icon and call-to-action
 * text. The private fields form two chains built from fixed sample data. In the first, a
 * snackbar-host provider wraps a Surface that renders ApplicationDetailContent in its Detail
 * state. In the second, a primaryContainer-coloured Surface wraps ApplicationDetailOfferComponent.
 * Each outer lambda passes an inner field as its content, so changing the sample means editing the
 * innermost field.
 */
package com.zaltafen.applications.ui.detail

import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

import com.zaltafen.applications.domain.detail.ApplicationDetailEventStatus
import com.zaltafen.applications.ui.R
import com.zaltafen.base.compose.components.snackbar.localIjSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.search
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.recommendations.ui.section.RecommendationsByOfferParams

/**
 * The ClassName inspection is suppressed because the object name holds a dollar sign inside
 * backticks, outside normal Kotlin class naming.
 */
@Suppress("ClassName")
internal object `ComposableSingletons$ApplicationDetailContentKt` {
  internal val `lambda$-2147035885`: @Composable () -> Unit =
      {
        Text(
            text = stringResource(R.string.application_list_item_offer_search_suggestion_body),
        )
      }

  internal val `lambda$1772097940`: @Composable () -> Unit =
      {
        // Intentionally renders nothing.
      }

  /**
   * contentDescription is null, so accessibility services treat the icon as decorative and
   * announce only the surrounding text.
   */
  internal val `lambda$1020430998`: @Composable () -> Unit =
      {
        Icon(
            imageVector = IjIcons.outlined.search,
            contentDescription = null,
        )
      }

  internal val `lambda$644597527`: @Composable () -> Unit =
      {
        Text(
            text = stringResource(R.string.application_list_item_offer_search_suggestion_cta),
        )
      }

  /**
   * Builds a full Detail state from literals, with every callback a no-op and no offer-list
   * navigation delegate, so nothing navigates when the content is clicked. The applications line
   * comes from a plural resource: the count 1020 selects the plural form and "1.020" is the format
   * argument shown in the text. The three timeline events run from newest to oldest: Rejected one
   * minute ago, InProcess two hours ago and Applied three hours ago. Each event carries the same
   * two rejected reasons.
   */
  private val `lambda$337889172`: @Composable () -> Unit =
      {
        ApplicationDetailContent(
            applicationDetailState =
                ApplicationDetailState.Detail(
                    offer =
                        ApplicationDetailOfferUiModel(
                            id = "egestas",
                            title = "Dependiente/a a media jornada fines de semana",
                            applications =
                                pluralStringResource(
                                    R.plurals.application_detail_num_applied,
                                    1020,
                                    "1.020",
                                ),
                            company =
                                ApplicationOfferCompanyUiModel(
                                    name = "EMPRESA S.L.",
                                    logo = null,
                                ),
                        ),
                    events =
                        listOf(
                            ApplicationDetailTimelineUiItem(
                                description = "",
                                rejectedReasons = listOf("Reason #1", "Reason #2"),
                                status = ApplicationDetailEventStatus.Rejected,
                                time = "Hace 1 minuto",
                            ),
                            ApplicationDetailTimelineUiItem(
                                description = "",
                                rejectedReasons = listOf("Reason #1", "Reason #2"),
                                status = ApplicationDetailEventStatus.InProcess,
                                time = "Hace 2 horas",
                            ),
                            ApplicationDetailTimelineUiItem(
                                description = "",
                                rejectedReasons = listOf("Reason #1", "Reason #2"),
                                status = ApplicationDetailEventStatus.Applied,
                                time = "Hace 3 horas",
                            ),
                        ),
                    managedTime = "Hace 1 hora",
                    recommendationsParams =
                        RecommendationsByOfferParams(
                            id = "banana",
                            zone = RecommendedOffersZone.ApplicationDetail,
                        ),
                    onRejectedReasonsSelected = {},
                ),
            offerListNavigationDelegate = null,
            onOfferNavigationRequested = {},
            onSimilarOffersRequest = {},
            onOfferRecommendationsLoaded = {},
            onOfferRecommendedNavigationRequest = {},
        )
      }

  /**
   * Wraps the detail content in a Surface with default arguments, so it draws on the theme's
   * surface background.
   */
  private val `lambda$45864016`: @Composable () -> Unit =
      {
        Surface(
          content = `lambda$337889172`,
        )
      }

  /**
   * Outermost step of the detail chain. It provides the state from rememberIJSnackbarHostState
   * through localIjSnackbarHostState, so any composable inside that reads this local receives that
   * state.
   */
  private val `lambda$-341188336`: @Composable () -> Unit =
      {
        CompositionLocalProvider(
          localIjSnackbarHostState provides rememberIJSnackbarHostState(),
          content = `lambda$45864016`,
        )
      }

  /**
   * Renders only the offer header, using the same sample offer as the detail chain and a fixed
   * feedback text; clicking the offer does nothing.
   */
  private val `lambda$1064002254`: @Composable () -> Unit =
      {
        ApplicationDetailOfferComponent(
          offer =
              ApplicationDetailOfferUiModel(
                  id = "egestas",
                  title = "Dependiente/a a media jornada fines de semana",
                  applications =
                      pluralStringResource(
                          R.plurals.application_detail_num_applied,
                          1020,
                          "1.020",
                      ),
                  company =
                      ApplicationOfferCompanyUiModel(
                          name = "EMPRESA S.L.",
                          logo = null,
                      ),
              ),
          feedbackText = "Hace 3 horas",
          onOfferClick = {},
        )
      }

  /**
   * Gives the Surface the theme's primaryContainer colour, so the offer component is shown against
   * that background.
   */
  private val `lambda$1830290826`: @Composable () -> Unit =
      {
        Surface(
          color = ZaltafenTheme.colors.primaryContainer,
          content = `lambda$1064002254`,
        )
      }
}
