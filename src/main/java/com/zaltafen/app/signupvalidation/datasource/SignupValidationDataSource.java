/*
 * Declares the data-source operation that asks for the sign-up validation mail to be sent again.
 */
package com.zaltafen.app.signupvalidation.datasource;

public interface SignupValidationDataSource {
    void resendValidationMail();
}
