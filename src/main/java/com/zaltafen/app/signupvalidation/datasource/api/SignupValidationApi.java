/*
 * API-level contract for resending the sign-up validation mail, with no return value.
 */
package com.zaltafen.app.signupvalidation.datasource.api;

public interface SignupValidationApi {
    void resendValidationMail();
}
