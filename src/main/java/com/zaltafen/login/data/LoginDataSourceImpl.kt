/*
 * Logs a user in by getting an OAuth authorization result and handing it to the OAuth data source
 * for storage. If the impersonator reports that it has its required values, the result comes from
 * the impersonator. Otherwise the credentials are sent to the login API on the IO dispatcher.
 * Controlled API errors are turned into LoginFailure values and returned as Either.Left, while any
 * other throwable is rethrown to the caller. The authorization is stored only when one was
 * obtained.
 */
package com.zaltafen.login.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.login.LoginApi
import com.zaltafen.base.login.LoginRequest
import com.zaltafen.impersonator.Impersonator
import com.zaltafen.login.domain.Credentials
import com.zaltafen.login.domain.LoginDataSource
import com.zaltafen.login.domain.LoginFailure
import com.zaltafen.oauth.OauthAuthorizeDataSource
import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import kotlinx.coroutines.withContext

class LoginDataSourceImpl(
    private val loginApi: LoginApi,
    private val oauthAuthorizeDataSource: OauthAuthorizeDataSource,
    private val impersonator: Impersonator
) : LoginDataSource {

    override suspend fun login(credentials: Credentials): Either<LoginFailure, Unit> {
        // The impersonator path takes precedence, and in that case the given credentials are not
        // used at all.
        val oauthAuthorizeResult = if (impersonator.hasRequiredValues()) {
            getImpersonatorOauthAuthorize()
        } else {
            obtainOauthAuthorize(credentials)
        }

        return when (oauthAuthorizeResult) {
            is Either.Left -> {
                // On failure the Left is passed through unchanged and nothing is stored.
                oauthAuthorizeResult
            }

            is Either.Right -> {
                // Storing happens before success is returned, so a Right result means the
                // authorization has already been handed to the data source.
                oauthAuthorizeDataSource.storeOauthAuthorize(oauthAuthorizeResult.right)
                Either.Right(Unit)
            }
        }
    }

    private suspend fun obtainOauthAuthorize(
        credentials: Credentials
    ): Either<LoginFailure, OauthAuthorizeResultApiModel> =
        try {
            val oauthAuthorize = withContext(DispatchersProvider.io) {
                val request = LoginRequest(credentials.email.trim(), credentials.password)
                loginApi.obtainOauthAuthorize(request)
            }
            Either.Right(oauthAuthorize)
        } catch (error: Throwable) {
            if (error is ApiRuntimeControlledException) {
                Either.Left(handleApiError(error))
            } else {
                throw error
            }
        }

    /**
     * A null from the impersonator is reported as WRONG_CREDENTIALS rather than as a separate kind
     * of failure.
     */
    private fun getImpersonatorOauthAuthorize(): Either<LoginFailure, OauthAuthorizeResultApiModel> =
        impersonator.obtainOauthAuthorize()?.let { oauthAuthorize -> Either.Right(oauthAuthorize) }
            ?: Either.Left(LoginFailure.WRONG_CREDENTIALS)

    /**
     * Only no-internet and general API errors are mapped; any other controlled exception subtype
     * is rethrown here, so this method can still throw even though it is called only from the
     * catch block.
     */
    private fun handleApiError(apiRuntimeControlledException: ApiRuntimeControlledException): LoginFailure =
        when (apiRuntimeControlledException) {
            is ApiNoInternetException -> {
                LoginFailure.NO_INTERNET
            }

            is ApiGeneralErrorException -> {
                // Each login-specific error code maps to its own failure, and any error code not
                // listed here becomes GENERIC.
                when (apiRuntimeControlledException.apiErrorCode) {
                    ApiErrorCode.API_LOGIN_REQUIRED_USERNAME -> {
                        LoginFailure.EMAIL_REQUIRED
                    }

                    ApiErrorCode.API_LOGIN_REQUIRED_PASSWORD -> {
                        LoginFailure.PASSWORD_REQUIRED
                    }

                    ApiErrorCode.API_LOGIN_ACCOUNT_BLOCKED -> {
                        LoginFailure.ACCOUNT_BLOCKED
                    }

                    ApiErrorCode.API_LOGIN_WRONG_EMAIL_OR_PASSWORD -> {
                        LoginFailure.WRONG_CREDENTIALS
                    }

                    ApiErrorCode.API_LOGIN_2FA_REQUESTED -> {
                        LoginFailure.REQUESTED_2FA
                    }

                    ApiErrorCode.API_LOGIN_PASSWORD_EXPIRED -> {
                        LoginFailure.EXPIRED_PASSWORD
                    }

                    else -> {
                        LoginFailure.GENERIC
                    }
                }
            }

            else -> {
                throw apiRuntimeControlledException
            }
        }
}
