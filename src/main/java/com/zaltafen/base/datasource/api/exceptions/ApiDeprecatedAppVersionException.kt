/*
 * API error for HTTP 410, meaning the app version is deprecated.
 */
package com.zaltafen.base.datasource.api.exceptions

class ApiDeprecatedAppVersionException constructor(cause: Throwable?) : ApiRuntimeControlledException(
    410,
    ApiErrorCode.API_DEPRECATED_APP_VERSION,
    cause
)
