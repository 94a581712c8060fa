/*
 * Maps the API's application timeline response into domain models. The public convert copies the
 * application fields and hands the job offer and each event to private overloads, which Kotlin
 * picks by parameter type. Every date goes through the injected CustomDateFormat. Events can be
 * dropped, and one date that fails to parse aborts the whole conversion.
 */
package com.zaltafen.app.applications.datasource.detail.mapper

import com.zaltafen.app.applications.datasource.detail.api.model.ApplicationEventApiModel
import com.zaltafen.app.applications.datasource.detail.api.model.ApplicationJobOfferApiModel
import com.zaltafen.app.applications.datasource.detail.api.model.ApplicationTimelineApiModel
import com.zaltafen.app.applications.domain.dto.ApplicationJobOfferModel
import com.zaltafen.app.applications.domain.dto.ApplicationStatus
import com.zaltafen.app.applications.domain.dto.ApplicationTimelineModel
import com.zaltafen.app.applications.domain.dto.ApplicationsListEventModel
import com.zaltafen.base.date.CustomDateFormat
import java.text.ParseException

class ApplicationTimelineMapper(private val simpleDateFormat: CustomDateFormat) {

    fun convert(src: ApplicationTimelineApiModel) = ApplicationTimelineModel().apply {
        val application = src.application
        val events = src.events
        cv = application.cv
        code = application.code
        date = parseDate(application.date)
        jobOffer = application.jobOffer.let { apiJobOffer -> convert(apiJobOffer) }
        totalEventsFound = events.totalFound
        // This is computed from the raw list before filtering, so a page whose events all have
        // unknown statuses is not flagged empty, even though the resulting events list is.
        isEmptyPage = src.events.events.isEmpty()
        // Events with an unknown status are skipped
        this.events = events.events.mapNotNull { convert(it) }
    }

    private fun convert(jobOfferApiModel: ApplicationJobOfferApiModel) = ApplicationJobOfferModel().apply {
        applications = jobOfferApiModel.applications
        code = jobOfferApiModel.code
        city = jobOfferApiModel.city
        company = jobOfferApiModel.company
        companyLogo = jobOfferApiModel.logoUrl
        title = jobOfferApiModel.title
    }

    private fun convert(eventApiModel: ApplicationEventApiModel): ApplicationsListEventModel? {
        // When valueOf gives null for this tipoId, the function returns null and the caller's
        // mapNotNull drops the event. The date is parsed only after a status is found.
        val status = ApplicationStatus.valueOf(eventApiModel.tipoId) ?: return null
        return ApplicationsListEventModel(status, parseDate(eventApiModel.date)).apply {
            description = eventApiModel.description
            isFinisher = eventApiModel.isFinisher
            isInitializer = eventApiModel.isInitializer
            rejectedReasons = eventApiModel.rejectedReasons
        }
    }

    /**
     * ParseException is wrapped in RuntimeException, so a single malformed date in the application
     * or in any kept event makes the entire convert call fail instead of producing a partial
     * model.
     */
    private fun parseDate(date: String) = try {
        simpleDateFormat.parse(date)
    } catch (e: ParseException) {
        throw RuntimeException("Error parsing application detail event date from API", e)
    }

}
