/*
 * Turns application detail data and navigation previews into header and timeline UI models.
 * mapOfferPreview builds a header from the preview params alone, leaving applications and managed
 * null. mapOffer also fills the applications count text and the management text, and adds a
 * density parameter to the logo URL. Each public mapper except mapEventTagging runs inside
 * viewMapper. Timeline dates are formatted relative to today, and event titles, colours and
 * tagging come from the legacy status mapper.
 */
package com.zaltafen.app.applications.view.detail

import com.zaltafen.app.R
import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import com.zaltafen.app.applications.domain.model.ApplicationDetail
import com.zaltafen.app.applications.view.ApplicationLegacyStatusViewMapper
import com.zaltafen.applications.ui.navigation.ApplicationDetailParamsPreview
import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.base.date.publication.PublicationDateFormatter
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.uri.ImageDensityUrlMapper

import java.time.Instant

import org.joda.time.LocalDateTime

class ApplicationDetailViewMapper(
    private val statusViewMapper: ApplicationLegacyStatusViewMapper,
    private val stringProvider: StringProvider,
    private val publicationDateFormatter: PublicationDateFormatter,
    private val imageDensityUrlMapper: ImageDensityUrlMapper,
) {
    suspend fun mapOfferPreview(offerPreview: ApplicationDetailParamsPreview): ApplicationHeaderUiModel = viewMapper {
        ApplicationHeaderUiModel(
            title = offerPreview.title,
            company = offerPreview.company,
            companyLogo = offerPreview.companyLogo,
        )
    }

    suspend fun mapOffer(detail: ApplicationDetail): ApplicationHeaderUiModel = viewMapper {
        ApplicationHeaderUiModel(
            title = detail.title,
            company = detail.company,
            companyLogo = detail.companyLogo?.let(imageDensityUrlMapper::appendDensityParameter),
            applications = mapApplications(detail.applications),
            managed = detail.managementDateTime?.let(::mapManaged),
        )
    }

    /**
     * The count both chooses the plural form and is passed as the format argument, so 3 fills the
     * matching plural string with 3.
     */
    private fun mapApplications(applications: Int): String {
        val qArg = arrayOf(applications)
        return stringProvider.getQuantityString(R.plurals.application_detail_num_applied, applications, *qArg)
    }

    private fun mapManaged(managedDate: LocalDateTime): String {
        // toDateTime resolves the Joda LocalDateTime in the default time zone. Its epoch millis
        // are then turned into a java.time Instant, which is what the formatter takes.
        val arg = arrayOf(publicationDateFormatter.formatRelativeToToday(Instant.ofEpochMilli(managedDate.toDateTime().toInstant().millis)))
        return stringProvider.getString(R.string.application_detail_company_managing, *arg)
    }

    suspend fun mapEvents(detail: ApplicationDetail): List<ApplicationTimeLineItemUiModel> = viewMapper {
        // The first flag is false only for the first event of a finished application. The second
        // flag is false only for the last event. For three events on a finished application, this
        // gives (false, true), (true, true) and (true, false).
        detail.events.mapIndexed { index, event ->
            ApplicationTimeLineItemUiModel(
                publicationDateFormatter.formatRelativeToToday(Instant.ofEpochMilli(event.dateTime.toDateTime().toInstant().millis)),
                statusViewMapper.mapStatusTitle(event.status),
                statusViewMapper.mapStatusColor(event.status),
                event.description.orEmpty(),
                index != 0 || !detail.isFinished,
                index != detail.events.size - 1,
            )
        }
    }

    suspend fun mapEventTagging(status: ApplicationStatus): String = statusViewMapper.mapStatusTagging(status)
}
