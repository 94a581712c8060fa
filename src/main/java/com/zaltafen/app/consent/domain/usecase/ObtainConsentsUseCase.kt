package com.zaltafen.app.consent.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.base.domain.interactor.imp.ErrorCallback
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.app.consent.domain.callback.ObtainConsentsCallback
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.session.Session
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.model.Consent
import kotlinx.coroutines.runBlocking

class ObtainConsentsUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val consentDataSource: ConsentDataSource,
    private val session: Session
) : UseCase(useCaseExecutor, domainErrorHandler) {
    private lateinit var callback: ObtainConsentsCallback
    private lateinit var requestedConsents: List<String>
    private var errorCallback: ErrorCallback? = null

    suspend fun obtainConsents(requestedConsents: List<String>): List<Consent> = useCase {
        if (session.isLoggedIn()) {
            consentDataSource.obtainConsents(requestedConsents).fold({ throw it }, { it })
        } else {
            // Without a session only the default local consents are available
            createConsents().filter { it.name in requestedConsents }
        }
    }

    override fun doRun() {
        // runBlocking is acceptable here because doRun runs on the background thread started by
        // executeInBackground; it blocks that thread until the suspend path returns.
        val consents = try {
            runBlocking { obtainConsents(requestedConsents) }
        } catch (e: Exception) {
            // Without an error callback the failure goes on to run(), which reports it as before.
            val errorCallback = errorCallback ?: throw e
            sendCallback { errorCallback.onError(e) }
            return
        }
        notifyConsentsLoaded(consents)
    }

    private fun createConsents(): List<Consent> = listOf(
        Consent("autopromo-advertising", true),
        Consent("daily-offer", true)
    )

    fun obtainConsents(
        requestedConsents: List<String>,
        callback: ObtainConsentsCallback,
        errorCallback: ErrorCallback? = null
    ) {
        // The fields must be set before executeInBackground, since doRun reads requestedConsents
        // and the callbacks are read when the result or the failure is sent.
        this.callback = callback
        this.requestedConsents = requestedConsents
        this.errorCallback = errorCallback
        executeInBackground()
    }

    private fun notifyConsentsLoaded(consents: List<Consent>) {
        sendCallback {
            callback.onConsentsLoaded(consents)
        }
    }
}
