/*
 * Domain entry point that passes the token unchanged to the data source inside the shared useCase
 * helper.
 */
package com.zaltafen.devicevalidation.domain

import com.zaltafen.base.coroutines.useCase

class ValidateDeviceUseCase(
  private val validateDeviceDataSource: ValidateDeviceDataSource
) {

  suspend fun validateDevice(token: String) = useCase {
    validateDeviceDataSource.validateDevice(token)
  }
}
