package com.zaltafen.testing

import android.content.Context
import android.credentials.CreateCredentialException
import android.credentials.CreateCredentialRequest
import android.credentials.CreateCredentialResponse
import android.credentials.CredentialManager
import android.credentials.GetCredentialException
import android.credentials.GetCredentialRequest
import android.credentials.GetCredentialResponse
import android.os.CancellationSignal
import android.os.OutcomeReceiver
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's Credential Manager service (Robolectric's never answers): it answers as a device with no password-manager
 * provider does, with no saved credential to give and nowhere to save one. Set for every test in robolectric.properties.
 */
@Implements(CredentialManager::class, minSdk = 34)
class ShadowDeviceWithoutPasswordManager {

    /**
     * The request and cancellation signal are ignored. The error reaches the callback through the
     * caller's executor.
     */
    @Implementation
    fun getCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<GetCredentialResponse, GetCredentialException>
    ) = executor.execute { callback.onError(GetCredentialException(GetCredentialException.TYPE_NO_CREDENTIAL, "No credentials available")) }

    /**
     * There is nowhere to save, whatever the request asks.
     */
    @Implementation
    fun createCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?, executor: Executor,
        callback: OutcomeReceiver<CreateCredentialResponse, CreateCredentialException>
    ) = executor.execute { callback.onError(CreateCredentialException(CreateCredentialException.TYPE_NO_CREATE_OPTIONS, "No create options available")) }
}
