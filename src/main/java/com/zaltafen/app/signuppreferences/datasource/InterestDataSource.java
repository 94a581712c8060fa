/*
 * Stores a single interest string and reads it back.
 */
package com.zaltafen.app.signuppreferences.datasource;

public interface InterestDataSource {
    void saveInterest(String interest);

    String obtainInterest();
}
