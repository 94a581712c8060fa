/*
 * Returns consent records for a list of consent names, either suspending or through a callback.
 * Logged-out sessions get a fixed local pair of consents filtered to the requested names, and
 * logged-in sessions ask the consent data source and rethrow its error. The callback overload
 * stores its arguments in fields, then starts background work whose doRun blocks on the suspend
 * version and passes the list to the callback through sendCallback.
 */
package com.zaltafen.app.consent.domain.usecase

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.consents.domain.ConsentDataSource
import com.zaltafen.consents.domain.model.Consent
import kotlinx.coroutines.runBlocking

class ObtainConsentsLegacyUseCase(
    useCaseExecutor: UseCaseExecutor,
    domainErrorHandler: DomainErrorHandler,
    private val consentDataSource: ConsentDataSource,
    private val session: Session
) : UseCase(useCaseExecutor, domainErrorHandler) {
    /**
     * Both lateinit fields are only set by the callback overload, so reading them before it runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var requestedConsents: List<String>
    private lateinit var callback: Callback

    suspend fun obtainConsents(
        requestedConsents: List<String>
    ): List<Consent> = useCase {
        if (!session.isLoggedIn()) {
            // Logged-out users get the default local consents
            createConsents()
                .filter { requestedConsents.contains(it.name) }
        } else {
            when (val result = consentDataSource.obtainConsents(requestedConsents)) {
                is Either.Left -> throw result.left
                is Either.Right -> result.right
            }
        }
    }

    fun obtainConsents(requestedConsents: List<String>, callback: Callback) {
        // Both fields are set before executeInBackground, since doRun reads them.
        this.requestedConsents = requestedConsents
        this.callback = callback
        executeInBackground()
    }

    override fun doRun() {
        // runBlocking holds the worker thread until the suspend call finishes, and a thrown error
        // leaves doRun before the callback is reached.
        val consents = runBlocking { obtainConsents(requestedConsents) }
        notifyConsentsLoaded(consents)
    }

    private fun createConsents(): List<Consent> {
        return listOf(
            Consent("autopromo-advertising", true),
            Consent("daily-offer", true)
        )
    }

    private fun notifyConsentsLoaded(consents: List<Consent>) {
        sendCallback { callback.consentsLoaded(consents) }
    }

    fun interface Callback {
        fun consentsLoaded(consents: List<Consent>)
    }
}
