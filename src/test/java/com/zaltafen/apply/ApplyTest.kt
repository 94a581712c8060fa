/*
 * Exercises the apply flow through the use cases and the view model taken from the live graph,
 * without opening the screens. Answer validation runs without login. The second application is
 * built from the info the load use case returns and sent directly. The unloadable offer is handled
 * by calling onInit on a view model built with its params and polling its state on the main looper
 * until it reaches an error.
 */
package com.zaltafen.apply

import com.zaltafen.apply.domain.ObtainApplicationInfoUseCase
import com.zaltafen.apply.domain.SendApplicationUseCase
import com.zaltafen.apply.domain.ValidateApplicationAnswerUseCase
import com.zaltafen.apply.domain.model.ApplyError.QuestionValidation.MissingAnswer
import com.zaltafen.apply.domain.model.OfferApply
import com.zaltafen.apply.domain.model.OfferApplyMetaData
import com.zaltafen.apply.domain.model.OfferApplyQuestionResponse.OpenQuestion
import com.zaltafen.apply.ui.navigation.OfferApplyParams
import com.zaltafen.apply.ui.screen.ApplyViewModel
import com.zaltafen.base.datasource.api.exceptions.ApiConflictException
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.domain.Either
import com.zaltafen.testing.LiveGraphTest
import com.zaltafen.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Applying (the screens are in app/offerdetail): a blank open answer counts as missing, an offer applied to already refuses another application, and an offer that cannot be loaded shows an error. */
@RunWith(RobolectricTestRunner::class)
class ApplyTest : LiveGraphTest() {

    @Test
    fun `a blank open answer is missing, and a second application to an offer is refused`() = runBlocking {
        val validate = koin.get<ValidateApplicationAnswerUseCase>()
        // An answer of spaces only is missing, and the Left carries the question's id.
        assertEquals(Either.Left(MissingAnswer(93)), validate.validate(OpenQuestion(93, "  ")))
        assertEquals(Either.Right(Unit), validate.validate(OpenQuestion(93, "Me encanta Android")))

        login()
        // The test expects this offer to be already applied to by the account, so sending again
        // must conflict.
        val applied = "05eed0000000000000000000007bbc"
        // The cast to Right throws if the load fails, which stops the test before the send.
        val info = (koin.get<ObtainApplicationInfoUseCase>().loadApply(applied, hasPersonalCvModule = true) as Either.Right).right
        // Applies with no answers and the candidate's principal CV; single() fails unless there is
        // exactly one.
        val apply = OfferApply(OfferApplyMetaData(applied, null, null), emptyList(), info.cvs.single { it.isPrincipal }, null, null, info.competenciesResult, null)
        // The refusal comes back as a Left holding ApiConflictException, not as a thrown error.
        assertTrue((koin.get<SendApplicationUseCase>().send(apply) as Either.Left).left is ApiConflictException)
    }

    @Test
    fun `the apply screen of an offer that cannot be loaded shows an error instead of loading for ever`() {
        login()
        // An offer id the backend cannot load.
        val gone = OfferApplyParams("05eed00000000000000000000fffff", "Android", null, null, hasPersonalCvModule = true)
        val apply = koin.get<ApplyViewModel> { parametersOf(gone) }
        apply.onInit()
        // Polls the state until it becomes an error, and the failure message shows the state that
        // was last seen.
        awaitMain({ "still ${apply.state.value}" }) { apply.state.value is UiState.Error }
        // The failed load is reported as a network error.
        assertEquals(UiState.Error.NetworkError, apply.state.value)
    }
}
