package com.zaltafen.emailvalidation

import com.zaltafen.base.domain.Either
import com.zaltafen.emailvalidation.domain.SendEmailValidationUseCase
import com.zaltafen.emailvalidation.domain.ShouldValidateEmailUseCase
import com.zaltafen.signup.domain.createaccount.CreateAccountUseCase
import com.zaltafen.signup.domain.createaccount.model.NewAccount
import com.zaltafen.testing.LiveGraphTest
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** E-mail validation: whether to ask for it, and sending the validation e-mail again. */
@RunWith(RobolectricTestRunner::class)
class EmailValidationTest : LiveGraphTest() {

    @Test
    fun `a logged-in candidate gets a new validation link, and nobody without a session does`() {
        val send = koin.get<SendEmailValidationUseCase>()
        // Without a session the send fails before any code is issued.
        assertTrue(runBlocking { send.sendEmail() } is Either.Left)

        login()
        // May be null or an earlier code; the assertions only need the code after sending to be
        // new.
        val before = backend.validationCode(EMAIL)
        assertTrue(runBlocking { send.sendEmail() }.isRight())
        assertNotNull(backend.validationCode(EMAIL))
        assertNotEquals(before, backend.validationCode(EMAIL))
    }

    @Test
    fun `validation is asked of a logged-in candidate until the link in the mail is opened, though the app's copy is older`() {
        fun shouldValidate() = (runBlocking { koin.get<ShouldValidateEmailUseCase>().shouldValidate() } as Either.Right).right
        // Nobody is logged in yet, so validation is not asked.
        assertEquals(false, shouldValidate())

        // The new candidate is unvalidated and, as the next assertion shows, logged in, so
        // validation is asked.
        runBlocking { koin.get<CreateAccountUseCase>().createAccount(NewAccount("Marta", "López", NEW_EMAIL, "Rq7vLm2pXc", termsAccepted = true, isValidated = false)) }
        assertEquals(true, shouldValidate())

        // The candidate opens the link in the mail, outside the app.
        val link = URL("${backend.url()}/api/1/accounts/validateemail/${backend.validationCode(NEW_EMAIL)}").openConnection() as HttpURLConnection
        // The link is opened straight against the backend, so the app's stored account still says
        // unvalidated; the false that follows shows the answer comes from the backend.
        link.requestMethod = "POST"
        assertEquals(204, link.responseCode)
        assertEquals(false, shouldValidate())
    }

    private companion object {
        const val EMAIL = "laura.garcia@example.com"
        const val NEW_EMAIL = "marta.lopez@example.com"
    }
}
