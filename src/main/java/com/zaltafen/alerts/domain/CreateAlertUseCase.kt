/*
 * Creates a job alert for a logged-in user and returns either an AlertChecksError or a
 * CreateAlertResult. A request carries either a job title, which is turned into an alert
 * configuration filtered by a single province, or a ready-made configuration. The province comes
 * from the request or, when absent, from the candidate's provinceId looked up in the province
 * dictionary. Every configuration is first checked against existing alerts through the alert data
 * source, and a new alert is created only when no match is found.
 */
package com.zaltafen.alerts.domain

import com.zaltafen.alerts.domain.model.AlertCheck
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.domain.model.CreateAlertResult
import com.zaltafen.base.candidate.CandidateDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter

class CreateAlertUseCase(
    private val session: Session,
    private val alertsDataSource: AlertDataSource,
    private val candidateDataSource: CandidateDataSource,
    private val dictionaryDataSource: DictionaryDataSource
) {

    suspend fun create(params: CreateAlertParams):
        Either<AlertChecksError, CreateAlertResult> = useCase {
        // The login check runs before any data source is touched, so a logged-out user gets
        // NotLogged without any network or storage calls.
        if(!session.isLoggedIn()) {
            Either.Left(AlertChecksError.NotLogged)
        } else {
            when(params) {
                is CreateAlertParams.WithJobTitle ->
                    performCreateWithJobTitle(params)
                is CreateAlertParams.WithAlertConfiguration ->
                    performWithAlertConfiguration(params.alertConfiguration)
            }
        }
    }

    private suspend fun performCreateWithJobTitle(
        params: CreateAlertParams.WithJobTitle): Either<AlertChecksError, CreateAlertResult> {

        // Obtain province from candidate or provided province
        val mayBeProvinceKey = params.province?.let { Either.Right(it) }
            ?: obtainCandidateProvince()

        return when(mayBeProvinceKey) {
            is Either.Left ->
                Either.Left(mayBeProvinceKey.left)
            is Either.Right -> {

                // The configuration has one Province filter holding the resolved key, a null
                // second Filters argument, AllResults as the since-date, false for the flag and
                // Partial filter mode.
                val alertConfiguration = AlertConfiguration(
                    params.jobTitle,
                    params.jobTitleNormalizedIds,
                    Filters(
                        listOf(
                            Filter(
                                FilterType.Province,
                                listOf(mayBeProvinceKey.right)
                            )
                        ),
                        null,
                        SinceDateFilter.AllResults
                    ),
                    false,
                    AlertFilterMode.Partial
                )

                performWithAlertConfiguration(alertConfiguration)
            }

        }
    }

    private suspend fun obtainCandidateProvince(): Either<AlertChecksError, String> {

        // Get candidate
        val mayBeCandidate = try {
            // Any throwable from loading the candidate is caught here and mapped to an error below
            // instead of escaping the use case.
            Either.Right(candidateDataSource.obtainCandidate(true))
        } catch (error: Throwable) {
            Either.Left(error)
        }

        return when(mayBeCandidate) {
            is Either.Left -> {
                // A failed candidate load is reported as InvalidFilters, the same error as a
                // missing province, so callers cannot tell the two cases apart.
                Either.Left(AlertChecksError.InvalidFilters)
            }
            is Either.Right -> {
                val provinceId = mayBeCandidate.right?.provinceId
                // A null candidate or a null provinceId skips the dictionary lookup and yields
                // InvalidFilters.
                provinceId?.let { obtainProvinceDictionaryItem(it) }
                    ?: Either.Left(AlertChecksError.InvalidFilters)
            }
        }

    }

    private suspend fun obtainProvinceDictionaryItem(
        provinceId: Int): Either<AlertChecksError.InvalidFilters, String> {

        val provinceItem = try {
            val dictionary = dictionaryDataSource.obtainDictionary(
                DictionaryKeys.PROVINCE
            )

            // The candidate's numeric province id is translated into the dictionary item's string
            // key, which is the value the Province filter stores.
            Either.Right(dictionary.findById(provinceId))
        } catch (error: Throwable) {
            Either.Left(error)
        }

        return when(provinceItem) {
            is Either.Left ->
                Either.Left(AlertChecksError.InvalidFilters)
            is Either.Right -> {
                // A missing dictionary item or a null key also ends as InvalidFilters.
                provinceItem.right?.key
                    ?.let { Either.Right(it) }
                    ?: Either.Left(AlertChecksError.InvalidFilters)
            }
        }

    }

    private suspend fun performWithAlertConfiguration(
        alertConfiguration: AlertConfiguration): Either<AlertChecksError, CreateAlertResult> {

        return when (val mayBeAlertChecks =
            alertsDataSource.verifyByFilters(alertConfiguration)
        ) {
            is Either.Left -> {
                // Verification errors from the data source are passed through unchanged.
                Either.Left(mayBeAlertChecks.left)
            }
            is Either.Right -> {
                onAlertChecksObtained(
                    mayBeAlertChecks.right, alertConfiguration)
            }
        }
    }

    private suspend fun onAlertChecksObtained(
        alertCheck: AlertCheck, alertConfiguration: AlertConfiguration):
        Either<AlertChecksError, CreateAlertResult> {

        return when (alertCheck) {
            is AlertCheck.Exists -> {
                // An alert that already exists is not duplicated, and its searchId is returned as
                // AlreadyExisting, which is still a success.
                Either.Right(CreateAlertResult.AlreadyExisting(alertCheck.searchId))
            }
            AlertCheck.NotExists -> {
                // Creation happens only after a NotExists check, and its errors are passed through
                // as Left without retrying.
                when (val mayBeNewAlert = alertsDataSource.createAlertByFilters(alertConfiguration)) {
                    is Either.Left -> {
                        Either.Left(mayBeNewAlert.left)
                    }
                    is Either.Right -> {
                        Either.Right(CreateAlertResult.Created(mayBeNewAlert.right))
                    }
                }
            }
        }
    }
}
