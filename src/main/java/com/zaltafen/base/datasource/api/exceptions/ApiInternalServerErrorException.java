/*
 * Forwards a caller-supplied status, error code and cause; no status value is enforced here.
 */
package com.zaltafen.base.datasource.api.exceptions;

public class ApiInternalServerErrorException extends ApiRuntimeControlledException {

   public ApiInternalServerErrorException(int statusCode, ApiErrorCode code, Throwable cause) {
      super(statusCode, code, cause);
   }
}
