package com.zaltafen.apply

import com.zaltafen.app.baselegacy.koin.features.candidateModules
import com.zaltafen.app.baselegacy.koin.features.competenciesModules
import com.zaltafen.app.baselegacy.koin.features.coverLetterModules
import com.zaltafen.app.baselegacy.koin.features.personalCvModules
import com.zaltafen.apply.data.di.ApplyDataModule
import com.zaltafen.apply.domain.ObtainApplicationInfoUseCase
import com.zaltafen.apply.domain.SendApplicationUseCase
import com.zaltafen.apply.domain.ValidateApplicationAnswerUseCase
import com.zaltafen.apply.domain.di.ApplyDomainModule
import com.zaltafen.apply.domain.model.ApplyError.QuestionValidation.MissingAnswer
import com.zaltafen.apply.domain.model.OfferApply
import com.zaltafen.apply.domain.model.OfferApplyMetaData
import com.zaltafen.apply.domain.model.OfferApplyQuestion
import com.zaltafen.apply.domain.model.OfferApplyQuestionResponse.OpenQuestion
import com.zaltafen.apply.domain.model.OfferApplyQuestionResponse.SingleSelectionQuestion
import com.zaltafen.base.datasource.api.exceptions.ApiConflictException
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.data.di.CvDataModule
import com.zaltafen.cv.domain.di.CvDomainModule
import com.zaltafen.offer.data.di.OfferDataModule
import com.zaltafen.offer.domain.ObtainOfferDetailUseCase
import com.zaltafen.offer.domain.di.OfferDomainModule
import com.zaltafen.testing.AppKoinTest
import com.zaltafen.testing.appModuleStandIns
import com.zaltafen.app.baselegacy.koin.features.dictionaryModules
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Applying to an offer: its questions and the candidate's CVs are loaded, each answer is checked before the next step, and the application is sent. */
@RunWith(RobolectricTestRunner::class)
class ApplyTest : AppKoinTest() {

    private val offer = "05eed0000000000000000000011667"

    @Test
    fun `an application with every question answered is sent once and the offer then shows as applied`() = runBlocking {
        val koin = koin(ApplyDataModule(), ApplyDomainModule(), OfferDataModule(), OfferDomainModule(), CvDataModule(), CvDomainModule.invoke(),
            appModuleStandIns, *(candidateModules + dictionaryModules + personalCvModules + coverLetterModules + competenciesModules).toTypedArray())
        koin.login()
        val info = (koin.get<ObtainApplicationInfoUseCase>().loadApply(offer, hasPersonalCvModule = true) as Either.Right).right
        assertEquals(listOf(91L, 92L, 93L), info.questions.map { if (it is OfferApplyQuestion.SingleSelectionQuestion) it.id else (it as OfferApplyQuestion.OpenQuestion).id })
        val cv = info.cvs.single { it.isPrincipal }

        val validate = koin.get<ValidateApplicationAnswerUseCase>()
        assertEquals(Either.Left(MissingAnswer(91)), validate.validate(SingleSelectionQuestion(91, null)))
        assertEquals(Either.Left(MissingAnswer(93)), validate.validate(OpenQuestion(93, "  ")))
        val answers = listOf(SingleSelectionQuestion(91, 1), SingleSelectionQuestion(92, 3), OpenQuestion(93, "Me encanta Android"))
        assertTrue(answers.all { validate.validate(it) == Either.Right(Unit) })

        val apply = OfferApply(OfferApplyMetaData(offer, null, null), answers, cv, null, null, info.competenciesResult, null)
        val send = koin.get<SendApplicationUseCase>()
        assertEquals(Either.Right(Unit), send.send(apply))
        assertEquals(true, (koin.get<ObtainOfferDetailUseCase>().obtainOfferDetail(offer, null, null, null) as Either.Right).right.userData?.hasApplied)
        assertTrue((send.send(apply) as Either.Left).left is ApiConflictException)
    }
}
