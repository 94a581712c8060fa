package com.zaltafen.deleteaccount

import android.app.Activity
import android.os.Parcel
import androidx.lifecycle.LifecycleRegistry
import com.zaltafen.base.analytics.Event
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.domain.Either
import com.zaltafen.deleteaccount.data.di.DeleteAccountDataModule
import com.zaltafen.deleteaccount.domain.di.DeleteAccountDomainModule
import com.zaltafen.deleteaccount.events.AccountDeleted
import com.zaltafen.deleteaccount.ui.DeleteAccountConfirmationPresenter
import com.zaltafen.deleteaccount.ui.DeleteAccountReason
import com.zaltafen.deleteaccount.ui.DeleteAccountReasonsPresenter
import com.zaltafen.deleteaccount.ui.di.DeleteAccountUiModule
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountActivityContract
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountReasonsParams
import com.zaltafen.deleteaccount.ui.navigation.DeleteAccountResultResponse
import com.zaltafen.dictionary.domain.Dictionary
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.login.domain.LoginFailure
import com.zaltafen.testing.AppKoinTest
import com.zaltafen.testing.awaitMain
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Delete account: reasons, then the password confirmation that deletes the account on the backend. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest : AppKoinTest() {

    private var dictionaryCalls = 0

    /** The unsubscribe-reasons dictionary as the backend holds it (behind the "select" item); the first load fails. */
    private val dictionary = module {
        single<DictionaryDataSource> {
            object : DictionaryDataSource {
                override suspend fun obtainDictionary(dictionaryId: DictionaryKeys): Dictionary {
                    if (dictionaryCalls++ == 0) throw ApiNoInternetException(IOException())
                    return Dictionary(dictionaryId, (0..4).map { DictionaryItem(it, "k$it", "reason $it") })
                }
                override fun obtainDictionaryBlocking(dictionaryId: DictionaryKeys) = TODO()
                override suspend fun mapByKey(dictionaryId: DictionaryKeys, items: List<String>?) = TODO()
                override suspend fun findByKey(dictionaryId: DictionaryKeys, key: String?) = TODO()
                override suspend fun findByIdNullable(dictionaryId: DictionaryKeys, id: Int?) = TODO()
                override suspend fun findById(dictionaryId: DictionaryKeys, id: Int?) = TODO()
            }
        }
    }

    private fun deleteAccountKoin() =
        koin(DeleteAccountDataModule(), DeleteAccountDomainModule.invoke(), DeleteAccountUiModule(), dictionary)

    private class ConfirmationView(val calls: MutableList<String> = mutableListOf()) : DeleteAccountConfirmationPresenter.View {
        override val lifecycle = LifecycleRegistry(this)
        override fun enableContinuation() { calls += "enable" }
        override fun disableContinuation() { calls += "disable" }
        override fun onConfirmationContinue() { calls += "continue" }
        override fun showPasswordError() { calls += "passwordError" }
        override fun openUrl(url: String) { calls += url }
    }

    private fun Koin.confirmation(view: ConfirmationView) = get<DeleteAccountConfirmationPresenter> {
        parametersOf(view, DeleteAccountReasonsParams(setOf(2, 4), "no longer looking"))
    }

    @Test
    fun `confirming with the password deletes the account on the backend and clears the session`() {
        val koin = deleteAccountKoin()
        koin.login()
        val view = ConfirmationView()
        val presenter = koin.confirmation(view)

        presenter.onPasswordChange(PASSWORD)
        presenter.onCloseAccountClick()
        awaitMain { "continue" in view.calls }

        assertEquals(1, sessionsCleared)
        assertTrue(tracked.any { it is AccountDeleted })
        assertEquals("the account is gone", Either.Left(LoginFailure.WRONG_CREDENTIALS), koin.login())
    }

    @Test
    fun `continue needs a password, and a wrong one is a tracked form error that keeps account and session`() {
        val koin = deleteAccountKoin()
        koin.login()
        val view = ConfirmationView()
        val presenter = koin.confirmation(view)

        presenter.onInit()
        presenter.onPasswordChange("x")
        presenter.onPasswordChange("")
        presenter.onPasswordChange("wrong-password")
        presenter.onCloseAccountClick()
        awaitMain { "passwordError" in view.calls }

        assertEquals(listOf("disable", "enable", "disable", "enable", "passwordError"), view.calls)
        val formError = tracked.filterIsInstance<Event>().single { it.name == "Form Error" }
        assertEquals(listOf("form_name" to "account_delete_form", "form_error" to "wrong_password"), formError.extraProperties.toList())
        assertEquals(0, sessionsCleared)
        assertTrue("the account is still there", koin.login().isRight())
    }

    @Test
    fun `reasons load after a failed load is retried, undecided last, and continue is enabled only while one is ticked`() {
        val calls = mutableListOf<Any>()
        val view = object : DeleteAccountReasonsPresenter.View {
            override val lifecycle = LifecycleRegistry(this)
            override fun showLoading() { calls += "loading" }
            override fun enableContinuation() { calls += "enable" }
            override fun disableContinuation() { calls += "disable" }
            override fun showReasons(reasons: List<DeleteAccountReason>) { calls.add(reasons) }
            override fun showError() { calls += "error" }
            override fun onReasonsContinue(params: DeleteAccountReasonsParams) { calls += params }
        }
        val presenter = deleteAccountKoin().get<DeleteAccountReasonsPresenter> { parametersOf(view) }

        presenter.onInit()
        awaitMain { "error" in calls }
        presenter.onErrorRetry()
        awaitMain { calls.last() is List<*> }
        @Suppress("UNCHECKED_CAST") val reasons = calls.last() as List<DeleteAccountReason>
        assertEquals(1, reasons.last().id)
        assertEquals(setOf(1, 2, 3, 4), reasons.map { it.id }.toSet())
        assertEquals(4, reasons.size)
        assertTrue(reasons.none { it.selected })

        calls.clear()
        presenter.onReasonChanged(reasons[0])
        presenter.onReasonChanged(reasons[0])
        presenter.onReasonChanged(reasons[1])
        presenter.onContinueClick("comment")
        assertEquals(listOf("enable", "disable", "enable", DeleteAccountReasonsParams(setOf(reasons[1].id), "comment")), calls)
    }

    @Test
    fun `the flow reports success only for RESULT_OK, and the chosen reasons survive a parcel`() {
        val contract = DeleteAccountActivityContract()
        assertEquals(DeleteAccountResultResponse.Success, contract.parseResult(Activity.RESULT_OK, null))
        assertEquals(DeleteAccountResultResponse.Cancel, contract.parseResult(Activity.RESULT_CANCELED, null))

        for (params in listOf(DeleteAccountReasonsParams(setOf(3, 1), "comment"), DeleteAccountReasonsParams(emptySet(), null))) {
            val parcel = Parcel.obtain().apply { writeParcelable(params, 0); setDataPosition(0) }
            assertEquals(params, parcel.readParcelable<DeleteAccountReasonsParams>(javaClass.classLoader))
        }
    }
}
