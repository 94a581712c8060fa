/*
 * Implements the alert data source on top of a REST API. It lists saved search alerts, creates an
 * alert from a configuration's filters, deletes alerts, and checks whether a configuration already
 * matches an existing alert. Every network call runs on the IO dispatcher, and most failures come
 * back as Either.Left instead of being thrown. Verification runs in two steps:
 * requestAlertChecksByFilters builds the query through AlertsApiMapper, then onChecksObtained
 * reduces the server's answer to one outcome. Creation builds its own request model and does not
 * reuse the verify parameters.
 */
package com.zaltafen.alerts.data

import com.zaltafen.alerts.data.api.AlertRestApi
import com.zaltafen.alerts.data.mapper.AlertsApiMapper
import com.zaltafen.alerts.data.mapper.SearchAlertMapper
import com.zaltafen.alerts.data.model.AlertChecksApiModel
import com.zaltafen.alerts.data.model.CreateAlertByParamsApiRequestModel
import com.zaltafen.alerts.domain.AlertDataSource
import com.zaltafen.alerts.domain.model.AlertCheck
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.domain.model.SearchAlertsResult
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.filters.domain.model.FilterType
import kotlinx.coroutines.withContext

internal class AlertDataSourceImpl(
    private val restApi: AlertRestApi,
    private val searchAlertMapper: SearchAlertMapper,
    private val alertsApiMapper: AlertsApiMapper,
) : AlertDataSource {

    companion object {
        /**
         * A single response counts as one page, so this size decides whether more alerts may
         * remain on the server.
         */
        private const val PAGE_SIZE = 10
    }

    override suspend fun getSearchAlerts(): SearchAlertsResult {
        val jobAlerts = withContext(DispatchersProvider.io) {
            restApi.searchAlertList()
        }.let(searchAlertMapper::toModel)
        // Seven alerts give true. Exactly ten alerts give false, even when the server holds no
        // more.
        val areAllAlertsFetched = jobAlerts.size < PAGE_SIZE

        return SearchAlertsResult(jobAlerts, areAllAlertsFetched)
    }

    override suspend fun createAlertByFilters(
        alertConfiguration: AlertConfiguration
    ): Either<AlertChecksError, AlertSearchId> {
        val jobTitleParams = alertConfiguration.jobTitle
        // For each filter type, only the values of the first matching filter are sent. A type with
        // no filter is sent as an empty list.
        val provinceParams = alertConfiguration.filters.filters.firstOrNull { it.type == FilterType.Province }?.values.orEmpty()
        val categoryParams = alertConfiguration.filters.filters.firstOrNull { it.type == FilterType.Category }?.values.orEmpty()
        val cityParams = alertConfiguration.filters.filters.firstOrNull { it.type == FilterType.City }?.values.orEmpty()
        val contractTypeParams = alertConfiguration.filters.filters.firstOrNull { it.type == FilterType.ContractType }?.values.orEmpty()
        val experienceMinParams = alertConfiguration.filters.filters.firstOrNull { it.type == FilterType.ExperienceMin }?.values.orEmpty()
        val studyParams = alertConfiguration.filters.filters.firstOrNull { it.type == FilterType.Study }?.values.orEmpty()
        val teleworkingParams = alertConfiguration.filters.filters.firstOrNull { it.type == FilterType.Teleworking }?.values.orEmpty()
        val workDayParams = alertConfiguration.filters.filters.firstOrNull { it.type == FilterType.WorkDay }?.values.orEmpty()
        // Both salary fields stay null when the configuration has no salary, because
        // mapSalaryPeriod is only called on a non-null salary.
        val salaryMinParams = alertConfiguration.filters.salary?.value
        val salaryPeriodParams = alertConfiguration.filters.salary?.let(alertsApiMapper::mapSalaryPeriod)
        val alertParams = CreateAlertByParamsApiRequestModel(
            jobTitleParams,
            provinceParams,
            categoryParams,
            cityParams,
            contractTypeParams,
            experienceMinParams,
            studyParams,
            teleworkingParams,
            workDayParams,
            salaryMinParams,
            salaryPeriodParams,
        )

        // Every failure from create becomes InvalidFilters, whatever its cause. On success, the
        // response's alertId is wrapped as the search id.
        return runCatching {
            withContext(DispatchersProvider.io) {
                restApi.create(alertParams)
            }
        }.fold({ Either.Right(AlertSearchId(it.alertId)) }, { Either.Left(AlertChecksError.InvalidFilters) })
    }


    /**
     * The caught throwable itself is returned as the Left value, so delete failures are never
     * rethrown here.
     */
    override suspend fun deleteAlert(searchId: AlertSearchId) = runCatching {
        withContext(DispatchersProvider.io) {
            restApi.deleteAlert(searchId.id)
        }
    }.fold({ Either.Right(it) }, { Either.Left(it) })

    /**
     * A Left from the request step is passed on unchanged. Only a successful response is
     * interpreted.
     */
    override suspend fun verifyByFilters(
        alertConfiguration: AlertConfiguration
    ): Either<AlertChecksError, AlertCheck> =
        when (val checks = requestAlertChecksByFilters(alertConfiguration)) {
            is Either.Left -> Either.Left(checks.left)
            is Either.Right -> onChecksObtained(checks.right)
        }

    /**
     * Mapping runs inside withContext too, so a mapper exception is handled like a network one. A
     * failure becomes Left only when handleCheckErrors recognises it; anything else is rethrown.
     */
    private suspend fun requestAlertChecksByFilters(
        alertConfiguration: AlertConfiguration
    ): Either<AlertChecksError, AlertChecksApiModel> = runCatching {
        withContext(DispatchersProvider.io) {
            val jobTitleApi = alertsApiMapper.mapJobTitle(alertConfiguration.jobTitle)
            // associateBy keeps the last filter of a duplicated type, unlike creation, which keeps
            // the first. Values [a, b] become "a,b". Salary entries added with plus override a
            // filter with the same key.
            val filtersApi = alertConfiguration.filters.filters
                .associateBy { it.type }
                .mapKeys { (filterType, _) -> alertsApiMapper.mapFilterKey(filterType) }
                .mapValues { (_, filter) -> filter.values.joinToString(",") }
            val salaryApi = alertsApiMapper.mapSalary(alertConfiguration)
            val modeApi = alertsApiMapper.mapFilterMode(alertConfiguration)

            restApi.verifyByFilters(jobTitleApi, filtersApi + salaryApi, modeApi)
        }
    }.fold({ Either.Right(it) }, { (it as? Exception)?.handleCheckErrors()?.let { error -> Either.Left(error) } ?: throw it })

    /**
     * Branch order matters. Two or more ids always mean MultipleAlertsMatched, even when
     * alertExists is set. An existing alert with no id becomes InvalidFilters. Null alertIds count
     * as none.
     */
    private fun onChecksObtained(alertChecksApi: AlertChecksApiModel): Either<AlertChecksError, AlertCheck> {
        val alertIdsConverted = alertChecksApi.alertIds.orEmpty().map { AlertSearchId(it) }
        return when {
            alertIdsConverted.size >= 2 -> Either.Left(AlertChecksError.MultipleAlertsMatched(alertIdsConverted))
            alertChecksApi.alertExists -> {
                val id = alertIdsConverted.firstOrNull()
                id?.let { Either.Right(AlertCheck.Exists(it)) } ?: Either.Left(AlertChecksError.InvalidFilters)
            }

            alertChecksApi.eligibleForAlertCreation -> Either.Right(AlertCheck.NotExists)
            // Server error codes telling why a new alert can't be created
            else -> when (alertChecksApi.eligibleForAlertCreationErrorCode) {
                2574 -> Either.Left(AlertChecksError.InvalidFilters)
                // Any other code throws a plain Exception. This call runs outside runCatching, so
                // the exception leaves verifyByFilters.
                2575 -> Either.Left(AlertChecksError.MaxLimitReached)
                else -> throw Exception()
            }
        }
    }

    private fun Exception.handleCheckErrors(): AlertChecksError? = when {
        // Only an ApiRuntimeControlledException with status 400 maps to InvalidFilterParams.
        // Returning null makes the caller rethrow the original exception.
        this is ApiRuntimeControlledException && this.status == 400 -> AlertChecksError.InvalidFilterParams
        else -> null
    }
}
