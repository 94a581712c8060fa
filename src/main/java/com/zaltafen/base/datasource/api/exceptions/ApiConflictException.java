/*
 * Fixes status 409 (HTTP Conflict) when raising an API error with a cause.
 */
package com.zaltafen.base.datasource.api.exceptions;

public class ApiConflictException extends ApiRuntimeControlledException {

   public ApiConflictException(ApiErrorCode code, Throwable cause) {
      super(409, code, cause);
   }
}
