package com.zaltafen.applications.domain.list

import com.zaltafen.base.domain.Either
import com.zaltafen.base.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Loads one page of applications (pages of PAGE_SIZE, starting at 1) and gives each its current
 * status: the type of its latest event, or CvReceived while the process has no event yet.
 */
class ObtainApplicationsListUseCase(
    private val applicationsListDataSource: ApplicationsListDataSource,
    private val clock: Clock,
) {
    /**
     * hasMorePages is page * PAGE_SIZE < totalFound. With 45 in all, page 2 covers 40 and reports
     * more, while page 3 covers 60 and reports none. A Left passes through unchanged.
     */
    suspend fun obtainApplications(page: Int, hidden: Boolean): Either<Throwable, ApplicationsPage> =
        when (val result = applicationsListDataSource.obtainApplications(page, hidden)) {
            is Either.Left -> result
            is Either.Right -> Either.Right(
                ApplicationsPage(
                    hasMorePages = page * PAGE_SIZE < result.right.totalFound,
                    applications = result.right.applications.map { it.toListItem() },
                )
            )
        }

    private fun ApplicationListItemData.toListItem(): ApplicationListItem {
        // maxByOrNull keeps the first of equal dates, and terminal states come first in events.
        val lastEvent = events.maxByOrNull { it.date }
        // With no events, the date is the current time in the device's time zone, so it changes on
        // every load.
        return ApplicationListItem(
            code = code,
            offer = offer,
            status = lastEvent?.type ?: ApplicationListItemStatusTypeData.CvReceived,
            updatedDate = lastEvent?.date ?: LocalDateTime.ofInstant(clock.nowInstant(), ZoneId.systemDefault()),
            isUnread = shouldShowBadge,
        )
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
