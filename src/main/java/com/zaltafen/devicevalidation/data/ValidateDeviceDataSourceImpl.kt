/*
 * Validates a device token by POSTing it through the REST API on the IO dispatcher. The result is
 * Right when the call succeeds and Left when the API reports a general error.
 */
package com.zaltafen.devicevalidation.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.devicevalidation.domain.ValidateDeviceDataSource
import kotlinx.coroutines.withContext

internal class ValidateDeviceDataSourceImpl(
    private val validateDeviceRestApi: ValidateDeviceRestApi,
) : ValidateDeviceDataSource {

    override suspend fun validateDevice(token: String): Either<Unit, Unit> {
        return try {
            withContext(DispatchersProvider.io) {
                validateDeviceRestApi.validateDevice(
                    token = ValidateDeviceApiRequest(token)
                ).getOrThrow()
            }
            Either.Right(Unit)
        } catch (ex: ApiGeneralErrorException) {
            // Only ApiGeneralErrorException becomes Left; any other exception propagates to the
            // caller.
            Either.Left(Unit)
        }
    }
}
