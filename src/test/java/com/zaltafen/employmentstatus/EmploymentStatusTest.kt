package com.zaltafen.employmentstatus

import com.zaltafen.base.domain.Either
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.employmentstatus.domain.EditEmploymentStatusUseCase
import com.zaltafen.employmentstatus.domain.EmploymentStatusValidator
import com.zaltafen.employmentstatus.domain.ObtainEmploymentStatusUseCase
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormData
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormErrors
import com.zaltafen.employmentstatus.domain.model.EmploymentStatusFormField
import com.zaltafen.testing.LiveGraphTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Employment status of the CV: saved on the backend and read back; the form's required fields. */
@RunWith(RobolectricTestRunner::class)
class EmploymentStatusTest : LiveGraphTest() {

    private val cv = "e7c1a9f05b3d4c28"

    @Test
    fun `a saved employment status is read back`() = runBlocking {
        login()
        // Positional: not working, status id 2, moving id 1, no travelling; keys and labels don't
        // matter since only ids are compared.
        val form = EmploymentStatusFormData(false, DictionaryItem(2, null, "x"), DictionaryItem(1, null, "x"), null)
        assertEquals(Either.Right(Unit), koin.get<EditEmploymentStatusUseCase>().editEmploymentStatus(cv, form))
        val read = koin.get<ObtainEmploymentStatusUseCase>().obtainEmploymentStatus(cv)
        // Travelling stays null after the round trip, being optional.
        assertEquals(listOf(false, 2, 1, null),
            listOf(read.isWorking, read.employmentStatus?.id, read.availabilityToChangeHomeAddress?.id, read.availabilityToTravel?.id))
    }

    @Test
    fun `working, status and moving are required, travelling is not`() {
        // An empty form reports the three required fields as Empty and nothing for travelling.
        assertEquals(EmploymentStatusFormErrors(setOf(EmploymentStatusFormField.WorkingCurrently.Error.Empty),
            setOf(EmploymentStatusFormField.EmploymentStatus.Error.Empty), setOf(EmploymentStatusFormField.AvailabilityToChangeHomeAddress.Error.Empty)),
            koin.get<EmploymentStatusValidator>().validate(EmploymentStatusFormData()))
    }
}
