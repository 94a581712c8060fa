/*
 * Single-method contract that takes an email address to validate and returns no result.
 */
package com.zaltafen.app.validateemail.datasource.api;

public interface ValidateEmailApi {
    void validateEmail(String email);
}
