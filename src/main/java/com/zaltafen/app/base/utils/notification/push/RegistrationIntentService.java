/*
 * Keeps the server's copy of the Firebase push token current for a logged-in user. onHandleIntent
 * checks the session, and refreshToken compares the current Firebase token with the stored one.
 * When they differ, it deletes the stored token from the server, sends the new one, stores it
 * locally on success and tells the Swrve SDK. Fields are injected in onCreate, which runs before
 * onHandleIntent.
 */
package com.zaltafen.app.base.utils.notification.push;

import android.app.IntentService;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.datasource.api.notifications.DeleteRegistrationIdApi;
import com.zaltafen.app.base.datasource.api.notifications.SendRegistrationIdApi;
import com.zaltafen.app.base.utils.notification.push.registration.datasource.GcmRegistrationDataSource;
import com.swrve.sdk.ISwrveBase;
import com.swrve.sdk.Swrve;
import com.swrve.sdk.SwrveLogger;
import com.swrve.sdk.SwrveSDK;

import javax.inject.Inject;

import timber.log.Timber;

public class RegistrationIntentService extends IntentService {

    @Inject SendRegistrationIdApi sendRegistrationIdApi;

    @Inject DeleteRegistrationIdApi deleteRegistrationIdApi;

    @Inject GcmRegistrationDataSource gcmRegistrationDataSource;

    @Inject Session session;

    public RegistrationIntentService() {
        super("RegistrationIntentService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection must happen here because onHandleIntent reads session and the API fields,
        // which are null until now.
        Injector.inject((Object) this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // With no logged-in session the intent is dropped and nothing is sent to the server.
        if (session.isLoggedIn()) {
            refreshToken();
        }
    }

    /**
     * Replaces the stored token on the server when the current Firebase token differs from it.
     */
    private void refreshToken() {

        String newToken = FirebaseInstanceId.getInstance().getToken();
        String storedToken = gcmRegistrationDataSource.getRegistrationId();

        // A null Firebase token skips everything, so nothing is deleted or sent until a token
        // exists.
        if (newToken != null && isNew(newToken, storedToken)) {
            removeTokenFromServer(storedToken);

            // The new token is stored only after sending it succeeded, so a failed send is
            // repeated on the next refresh.
            addTokenToServer(newToken);
            // Swrve is told even when sending the token failed, because addTokenToServer only logs
            // the error.
            updateSwrveToken();
        }
    }

    private void removeTokenFromServer(String storedToken) {
        // On first registration there is no stored token, so no delete call is made.
        if (storedToken != null) {
            try {
                deleteRegistrationIdApi.deleteRegistrationId(storedToken);
            } catch (ApiRuntimeControlledException e) {
                // A failed delete is only logged; the new token is still sent afterwards.
                Timber.e(e, "Error deleting token from server via api");
            }
        }
    }

    private boolean isNew(String newToken, String storedToken) {
        // Example: stored null gives true; stored "abc" with new "abc" gives false; stored "abc"
        // with new "xyz" gives true.
        boolean isNewToken = (storedToken == null || !storedToken.equals(newToken));
        return isNewToken;
    }

    private void addTokenToServer(String registrationId) {
        try {
            sendRegistrationIdApi.sendRegistrationId(registrationId);
            storeRegistrationId(registrationId);
        } catch (ApiRuntimeControlledException e) {
            Timber.e(e, "Error sending token to server via api");
        }
    }

    private void storeRegistrationId(String registrationId) {
        gcmRegistrationDataSource.storeRegistrationId(registrationId);
    }

    /**
     * Notifies the Swrve SDK that the push token has changed
     */
    private void updateSwrveToken() {
        ISwrveBase swrveSdkInstance = SwrveSDK.getInstance();
        boolean isSwrveSdkInSharedInstanceMode = (swrveSdkInstance != null) && (swrveSdkInstance instanceof Swrve);
        // Only the shared Swrve instance can be notified; any other or missing instance just logs
        // an error.
        if (isSwrveSdkInSharedInstanceMode) {
            Swrve swrveSdk = ((Swrve) swrveSdkInstance);
            swrveSdk.onTokenRefreshed();
        } else {
            SwrveLogger.e("RegistrationIntentService", "SwrveSDK: Could not notify the SDK of a new token. Consider using the shared instance.");
        }
    }

}
