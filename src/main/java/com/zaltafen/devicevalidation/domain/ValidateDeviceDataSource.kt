/*
 * Contract for validating a token; both Either sides hold Unit, so only the side returned matters.
 */
package com.zaltafen.devicevalidation.domain

import com.zaltafen.base.domain.Either

interface ValidateDeviceDataSource {
  suspend fun validateDevice(token: String): Either<Unit, Unit>
}
