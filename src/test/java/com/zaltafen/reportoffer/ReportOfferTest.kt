package com.zaltafen.reportoffer

import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.reportoffer.domain.SendReportOfferUseCase
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.domain.model.ReportOfferFormField
import com.zaltafen.reportoffer.domain.model.SendReportOfferError
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Reporting an offer: an anonymous report needs no personal data; an unconfirmed one is not sent. */
@RunWith(RobolectricTestRunner::class)
class ReportOfferTest : LiveGraphTest() {

    /**
     * Anonymous and confirmed, so no name or e-mail is needed.
     */
    private val form = ReportOfferFormData(DictionaryItem(1, "fraude", "La oferta parece un fraude"), "Piden pagar por la entrevista",
        anonymousPersonalData = true, dataVeracity = true)

    @Test
    fun `a logged-in candidate reports an offer anonymously`() = runBlocking {
        login()
        assertEquals(Either.Right(Unit), koin.get<SendReportOfferUseCase>().send("05eed0000000000000000000001eef", form))
    }

    @Test
    fun `a signed report without confirmed data is a form error, with the name required and the e-mail checked`() = runBlocking {
        // No login. All field errors come back together in one Validation error.
        val errors = ((koin.get<SendReportOfferUseCase>().send("05eed0000000000000000000001eef",
            form.copy(anonymousPersonalData = false, dataVeracity = false, email = "laura@")) as Either.Left).left as SendReportOfferError.Validation).formErrors
        assertEquals(setOf(ReportOfferFormField.DataVeracity.Errors.NotAccepted), errors.dataVeracity)
        // The form has no name, which is required once the report is signed.
        assertEquals(setOf(ReportOfferFormField.Name.Errors.Empty), errors.name)
        // An address with nothing after the @ is invalid.
        assertEquals(setOf(ReportOfferFormField.Email.Errors.Invalid), errors.email)
    }
}
