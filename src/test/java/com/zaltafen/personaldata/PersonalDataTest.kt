/*
 * Checks the CV personal data use cases against the test backend. Each save is followed by a fresh
 * read through the obtain use case, so what the backend stored is compared rather than the object
 * that was sent. A refused save is shown to leave the stored data unchanged. The validator is then
 * run on copies of valid stored data, each breaking selected fields, and a feature flag is
 * switched on at the end to change one rule. Every test logs in first.
 */
package com.zaltafen.personaldata

import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.personaldata.domain.EditPersonalDataUseCase
import com.zaltafen.personaldata.domain.ObtainPersonalDataUseCase
import com.zaltafen.personaldata.domain.PersonalDataValidator
import com.zaltafen.personaldata.domain.model.EditPersonalDataError
import org.junit.Assert.assertFalse
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.BirthDay
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.ForeignPhone
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.InternetPresence
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.MobilePhone
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.Name
import com.zaltafen.personaldata.domain.model.PersonalDataFormField.ZipCode
import com.zaltafen.personaldata.domain.model.PersonalDataWebPage
import com.zaltafen.personaldata.domain.model.PreferredPhone
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CV personal data: the form is read from the CV, checked, and saved back; an invalid form never reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class PersonalDataTest : LiveGraphTest() {

    @Test
    fun `edited personal data is saved to the CV, and an invalid form is refused with its errors`() = runBlocking {
        login()
        val obtain = koin.get<ObtainPersonalDataUseCase>()
        // The logged-in user's CV already has personal data; the !! fails the test otherwise.
        val saved = obtain.obtainPersonalData(null)!!
        val edit = koin.get<EditPersonalDataUseCase>()
        // Only the result's class is compared, so this checks that the save was accepted, not its
        // payload.
        assertEquals(Either.Right::class, edit.save(null, saved.copy(name = "Lucía", zipCode = "28013"))::class)
        assertEquals("Lucía" to "28013", obtain.obtainPersonalData(null)!!.let { it.name to it.zipCode })

        val refused = edit.save(null, saved.copy(name = " ")) as Either.Left
        // A blank name (" ") is refused as empty.
        assertEquals(setOf(Name.Error.Empty), (refused.left as EditPersonalDataError.Validation).errors.name)
        // The stored name is still the one saved earlier, so the refused form never reached the
        // backend.
        assertEquals("Lucía", obtain.obtainPersonalData(null)!!.name)
    }

    @Test
    fun `a web page is saved as typed, with the case of its path kept`() = runBlocking {
        login()
        val obtain = koin.get<ObtainPersonalDataUseCase>()
        // The path has capital letters, and the page read back must equal this object, so neither
        // the URL nor its label is changed on the way.
        val page = PersonalDataWebPage("https://github.com/LauraGarcia", "blog")
        val saved = obtain.obtainPersonalData(null)!!.copy(internetPresence = listOf(page))
        assertEquals(Either.Right::class, koin.get<EditPersonalDataUseCase>().save(null, saved)::class)
        assertEquals(listOf(page), obtain.obtainPersonalData(null)!!.internetPresence)
    }

    @Test
    fun `zip code follows the country, phones follow the preferred one, web pages are checked one by one, birthday per flag`() = runBlocking {
        login()
        val valid = koin.get<ObtainPersonalDataUseCase>().obtainPersonalData(null)!!
        val validator = koin.get<PersonalDataValidator>()
        // The stored data passes validation, so each copy below fails only on the fields it
        // changes.
        assertFalse(validator.validate(valid).hasErrors)

        val spain = DictionaryItem(17, "espana", "España")
        // One copy breaks several fields at once; each field's errors are then checked on their
        // own.
        val errors = validator.validate(valid.copy(country = spain, zipCode = "99123", preferredPhone = PreferredPhone.Foreign, mobilePhone = "", foreignPhone = "123",
            internetPresence = listOf(PersonalDataWebPage("", "blog"), PersonalDataWebPage("no es una web", "blog")), birthDay = null))
        // With this country, this postal code is invalid.
        assertEquals(setOf(ZipCode.Error.Invalid), errors.zipCode)
        // When the foreign phone is preferred, an empty mobile phone is no error.
        assertEquals(emptySet<MobilePhone.Error>(), errors.mobilePhone)
        // A three-digit foreign phone gives InvalidLength with the two values shown.
        assertEquals(setOf(ForeignPhone.Error.InvalidLength(20, 4)), errors.foreignPhone)
        // Web page errors come as one set per page, in list order: the blank URL gives none, and
        // the malformed one is Invalid.
        assertEquals(listOf(emptySet(), setOf(InternetPresence.Error.Invalid)), errors.internetPresence)
        assertEquals(setOf(BirthDay.Error.Empty), errors.birthDay)
        // For another country an empty postal code is accepted.
        assertEquals(emptySet<ZipCode.Error>(), validator.validate(valid.copy(country = DictionaryItem(99, "marruecos", "Marruecos"), zipCode = "")).zipCode)
        // When the mobile is preferred, a blank mobile (" ") counts as empty.
        assertEquals(setOf(MobilePhone.Error.Empty), validator.validate(valid.copy(preferredPhone = PreferredPhone.Mobile, mobilePhone = " ")).mobilePhone)

        // enabledFlags only grows here, so the flag holds for every later validate call in this
        // test.
        enabledFlags += "ff_android_birthday_optional"
        assertEquals(emptySet<BirthDay.Error>(), validator.validate(valid.copy(birthDay = null)).birthDay)
    }
}
