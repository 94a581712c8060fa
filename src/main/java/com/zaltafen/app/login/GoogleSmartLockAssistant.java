/*
 * Wraps the Google credentials client for two actions: building a hint picker intent that lists
 * Google account emails, and turning off automatic sign-in at logout. Each call gets a new client
 * for the given activity. Logout acts only when the selected country's location is "spain", and
 * otherwise it returns without touching credentials.
 */
package com.zaltafen.app.login;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.auth.api.credentials.IdentityProviders;
import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;

public class GoogleSmartLockAssistant implements SmartLockAssistant {

    private final CountryDataSource countryDataSource;

    public GoogleSmartLockAssistant(CountryDataSource countryDataSource) {
        this.countryDataSource = countryDataSource;
    }

    @Override
    public PendingIntent requestHints(Activity activity) {
        return Credentials.getClient(activity).getHintPickerIntent(createHintRequest());
    }

    @Override
    public void logOut(Activity activity) {

       // For any other country the logout returns here, so auto sign-in stays as it was.
       if(shouldIgnoreCurrentCountry()){
           return;
       }

        Credentials.getClient(activity).disableAutoSignIn();
    }

    private HintRequest createHintRequest() {
        HintRequest.Builder builder = new HintRequest.Builder();
        CredentialPickerConfig.Builder configBuilder = new CredentialPickerConfig.Builder();

        configBuilder.setShowCancelButton(true);
        configBuilder.setPrompt(1);

        CredentialPickerConfig credentialPickerConfig = configBuilder.build();

        builder.setHintPickerConfig(credentialPickerConfig);
        // Asks for email identifiers and limits the picker to Google accounts, with a cancel
        // button shown.
        builder.setEmailAddressIdentifierSupported(true);
        builder.setAccountTypes(IdentityProviders.GOOGLE);
        return builder.build();
    }

    private boolean shouldIgnoreCurrentCountry(){
        // The comparison is case-sensitive, so "Spain" counts as another country. Throws
        // NullPointerException if the selected country or its location is null.
        return !countryDataSource.obtainCountrySelected().getLocation().equals("spain");
    }

}
