/*
 * Loads one application's detail by id and reshapes it for display. The offer and managed time are
 * kept unchanged. Timeline events are filtered by the status marker interface and rebuilt with
 * capitalized rejected reasons.
 */
package com.zaltafen.applications.domain.detail

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either

import java.util.Locale

class ObtainApplicationDetailUseCase(
    private val applicationDetailDataSource: ApplicationDetailDataSource
) {
    /**
     * The result is an Either of Throwable or the rebuilt detail. The reshaping is applied through
     * map on the data source's result.
     */
    suspend fun obtainApplication(applicationId: String): Either<Throwable, ApplicationDetail> = useCase {
        applicationDetailDataSource
            .obtainApplicationDetail(applicationId).map { applicationDetail ->
                val offer = applicationDetail.offer
                val managedTime = applicationDetail.managedTime
                // Only events whose status can be shown on the timeline are kept
                val visibleEvents = applicationDetail.events
                    .filter { it.status is VisibleOnTimeline }
                    .map { applicationTimelineItem ->
                        ApplicationTimelineItem(
                            status = applicationTimelineItem.status,
                            date = applicationTimelineItem.date,
                            description = applicationTimelineItem.description,
                            rejectedReasons = capitalizeRejectedReasons(applicationTimelineItem.rejectedReasons)
                        )
                    }
                ApplicationDetail(offer, visibleEvents, managedTime)
            }
    }

    /**
     * Only the first character changes, titlecased with the default locale. For example, "too
     * junior" becomes "Too junior", an already capitalized reason stays as is, and an empty string
     * stays empty.
     */
    private fun capitalizeRejectedReasons(rejectedReasons: List<String>): List<String> =
        rejectedReasons.map { reason ->
            reason.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }
        }

}
