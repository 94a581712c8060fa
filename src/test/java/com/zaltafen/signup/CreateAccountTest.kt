package com.zaltafen.signup

import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.signup.domain.createaccount.CreateAccountUseCase
import com.zaltafen.signup.domain.createaccount.model.CreateAccountError.Validation
import com.zaltafen.signup.domain.createaccount.model.CreateAccountFieldError.Blank
import com.zaltafen.signup.domain.createaccount.model.CreateAccountFieldError.Duplicated
import com.zaltafen.signup.domain.createaccount.model.CreateAccountFieldError.Invalid
import com.zaltafen.signup.domain.createaccount.model.CreateAccountFieldError.TooLong
import com.zaltafen.signup.domain.createaccount.model.Field
import com.zaltafen.signup.domain.createaccount.model.NewAccount
import com.zaltafen.signup.ui.createaccount.FieldValidators
import com.zaltafen.signup.ui.createaccount.PasswordStrength
import com.zaltafen.signup.ui.createaccount.PasswordStrengthCalculator
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-up's first step (the whole sign-up runs in SignUpFlowTest): the backend's refusals, the form's field rules, the password-strength meter. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest : LiveGraphTest() {

    /**
     * The backend already holds this e-mail (the account AppStartTest logs in with), so the first
     * attempt is refused as duplicated.
     */
    @Test
    fun `the backend's refusals come back per field, and no session is opened`() = runBlocking {
        val create = koin.get<CreateAccountUseCase>()
        val account = NewAccount("Laura", "García", "laura.garcia@example.com", "Rq7vLm2pXc", termsAccepted = true, isValidated = false)

        assertEquals(Either.Left(Validation(listOf(Duplicated(Field.Email)))), create.createAccount(account))
        assertEquals(Either.Left(Validation(listOf(Invalid(Field.Email)))), create.createAccount(account.copy(email = "marta@example")))
        // A fresh e-mail, so the password's refusal is the only one that comes back.
        assertEquals(Either.Left(Validation(listOf(TooLong(Field.Password)))), create.createAccount(account.copy(email = "otra@example.com", password = "corta")))
        // None of the three refused attempts may leave the user logged in.
        assertFalse(koin.get<Session>().isLoggedIn())
    }

    @Test
    fun `each field reports its first failing rule`() {
        // A field's rules are ordered pairs of validator and error; the first validator that
        // rejects the value names the error, and null means every rule passed.
        fun first(rules: List<Pair<com.zaltafen.base.validator.FieldValidator<String>, *>>, value: String) = rules.firstOrNull { it.first.isNotValid(value) }?.second
        assertEquals(Blank(Field.Email), first(FieldValidators.email, " "))
        // 51 characters fail on length before the format rule is reached.
        assertEquals(TooLong(Field.Email), first(FieldValidators.email, "x".repeat(51)))
        assertEquals(Invalid(), first(FieldValidators.email, "marta@"))
        assertEquals(TooLong(Field.Password), first(FieldValidators.password, "a".repeat(21)))
        // Fifty characters pass every name rule.
        assertEquals(null, first(FieldValidators.name, "n".repeat(50)))
    }

    @Test
    fun `password strength needs 8 to 20 characters mixing letters and digits, free of common words and the user's own data`() {
        val meter = PasswordStrengthCalculator()
        val user = listOf("Marta", "López", "")
        // Expected, in order: empty gives None; too short ("ab1") or 22 characters long give Low;
        // letters only, the user's name, or a common word give Medium; ten mixed characters free
        // of both give High.
        assertEquals(
            listOf(PasswordStrength.None, PasswordStrength.Low, PasswordStrength.Low, PasswordStrength.Medium, PasswordStrength.Medium, PasswordStrength.Medium, PasswordStrength.High),
            listOf("", "ab1", "a1".repeat(11), "abcdefgh", "marta2024x", "Trabajo99x", "Rq7vLm2pXc").map { meter.calculatePasswordStrength(it, user) })
    }
}
