/*
 * Passes a caller-chosen status, error code and cause unchanged to the base exception.
 */
package com.zaltafen.base.datasource.api.exceptions;

public class ApiGeneralErrorException extends ApiRuntimeControlledException {

   public ApiGeneralErrorException(int statusCode, ApiErrorCode code, Throwable cause) {
      super(statusCode, code, cause);
   }
}
