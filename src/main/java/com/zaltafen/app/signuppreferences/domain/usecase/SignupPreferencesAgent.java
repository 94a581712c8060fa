/*
 * Saves signup preferences and records the keyword as an interest. save sends the model to the
 * preferences data source first and returns the model that source gives back. If that call throws,
 * the interest step never runs.
 */
package com.zaltafen.app.signuppreferences.domain.usecase;

import com.zaltafen.app.signuppreferences.datasource.InterestDataSource;
import com.zaltafen.app.signuppreferences.datasource.SignupPreferencesDataSource;
import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel;

public class SignupPreferencesAgent {
    private final SignupPreferencesDataSource preferencesDataSource;
    private final InterestDataSource interestDataSource;

    public SignupPreferencesAgent(final SignupPreferencesDataSource preferencesDataSource,
                                  final InterestDataSource interestDataSource) {
        this.preferencesDataSource = preferencesDataSource;
        this.interestDataSource = interestDataSource;
    }

    public SignupPreferencesModel save(final SignupPreferencesModel model) {
        final SignupPreferencesModel modelUpdated = preferencesDataSource.signupPreferences(model);
        // The keyword is read from the input model, not from the returned one.
        if (model.getKeyword() !=null) {
            interestDataSource.saveInterest(model.getKeyword());
        }
        return modelUpdated;
    }
}
