/*
 * Implements ConsentDataSource by fetching and sending consents through ConsentsRestApi, and keeps
 * the logged-in consent origin in SharedPreferences. Network calls run on the IO dispatcher inside
 * runCatching, so thrown exceptions come back as Either.Left instead of propagating. Successful
 * payloads are converted by ConsentApiMapper. The origin is written, read and cleared under the
 * single key PREF_CONSENT_ORIGIN.
 */
package com.zaltafen.consents.data

import android.content.SharedPreferences

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.consents.data.api.ConsentsRestApi
import com.zaltafen.consents.data.api.model.ConsentApiModel
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.model.Consent
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

import kotlinx.coroutines.withContext

class ConsentDataSourceFromApi(private val restApi: ConsentsRestApi,
                               private val consentMapper: ConsentApiMapper,
                               private val sharedPreferences: SharedPreferences) : ConsentDataSource {


    override suspend fun obtainConsent(consentName: String): Either<Throwable, Consent?> {
        val result = runCatching { withContext (DispatchersProvider.io) { restApi.obtainConsents(consentName) } }
                .fold({ Either.Right(it) },
                        {  Either.Left(it) })

        when (result){
            is Either.Left<Throwable> -> return result
            is Either.Right<List<ConsentApiModel>> -> {
                // The name is sent as the query, and the mapped list is then searched for an exact
                // name match, so a response without that name yields Right(null) rather than a
                // failure.
                val consent = consentMapper.mapFromApi(result.right)
                        .firstOrNull{ it.name == consentName}
                return Either.Right(consent)
            }
        }

    }

    override suspend fun obtainConsents(consentNames: List<String>): Either<Throwable, List<Consent>> {
        // Names are joined with commas into one request, e.g. ["terms", "ads"] becomes
        // "terms,ads"; the response is mapped as is, without filtering to the requested names.
        val result = runCatching { withContext (DispatchersProvider.io) { restApi.obtainConsents(consentNames.joinToString(","))} }
                .fold({ Either.Right(it)},
                        { Either.Left(it) })

        when (result){
            is Either.Left<Throwable> -> return result
            is Either.Right<List<ConsentApiModel>> -> {
                val consents = consentMapper.mapFromApi(result.right)
                return Either.Right(consents)
            }
        }

    }

    override suspend fun sendConsent(consent: Consent, origin: UserLoggedConsentsOrigin?): Either<Throwable, Consent> {
        return runCatching {
            // Mapping also happens inside runCatching, and on success the input consent is
            // returned rather than anything taken from the response.
            val consentRequest = consentMapper.mapToApi(consent, origin)
            withContext (DispatchersProvider.io) { restApi.sendConsent(consentRequest) }
        }.fold({ Either.Right(consent)}, { Either.Left(it) })
    }

    override fun saveUserLoggedConsentsOrigin(origin: UserLoggedConsentsOrigin) {
        // Stored values: "signup" for Signup, "login" for HomeLogged, null for Settings
        val originParam = when (origin) {
            UserLoggedConsentsOrigin.Signup -> "signup"
            UserLoggedConsentsOrigin.HomeLogged -> "login"
            UserLoggedConsentsOrigin.Settings -> null
        }

        val editor = sharedPreferences.edit()
        // For Settings the value is null, which SharedPreferences treats the same as removing the
        // key.
        editor.putString(PREF_CONSENT_ORIGIN, originParam)
        editor.apply()
    }

    override fun removeUserLoggedConsentsOrigin() {
        val editor = sharedPreferences.edit()
        editor.remove(PREF_CONSENT_ORIGIN)
        editor.apply()
    }

    override fun obtainUserLoggedConsentsOrigin(): UserLoggedConsentsOrigin {
        val originParam = sharedPreferences.getString(PREF_CONSENT_ORIGIN, null)

        // Only the exact string "signup" restores Signup; "login", a missing key or any other
        // value yields HomeLogged, so Settings is never returned.
        return if (originParam != null && originParam == "signup") {
            UserLoggedConsentsOrigin.Signup
        } else {
            UserLoggedConsentsOrigin.HomeLogged
        }
    }

    companion object {
        const val PREF_CONSENT_ORIGIN = "pref_consent_origin"
    }
}
