/*
 * Contract for validating an email address with a token string.
 */
package com.zaltafen.app.validateemail.datasource;

public interface ValidateEmailDataSource {
    void validateEmail(String token);
}
