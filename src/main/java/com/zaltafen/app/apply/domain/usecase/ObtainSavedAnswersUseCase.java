/*
 * Fetches the saved answer for one question of one offer on a background thread and passes it to a
 * callback. obtain records the offer id, question id and callback as instance state, then
 * schedules doRun, which reads them back. Because that state is shared, overlapping calls on one
 * instance overwrite each other's ids and callback.
 */
package com.zaltafen.app.apply.domain.usecase;

import com.zaltafen.app.apply.datasource.AnswerDataSource;
import com.zaltafen.app.apply.domain.callback.SavedAnswersReadyCallback;
import com.zaltafen.app.apply.domain.model.SavedAnswer;
import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;

public class ObtainSavedAnswersUseCase extends UseCase {

    private final AnswerDataSource answerDataSource;
    private String offerId, questionId;
    private SavedAnswersReadyCallback callback;

    public ObtainSavedAnswersUseCase(UseCaseExecutor useCaseExecutor, AnswerDataSource answersDataSource, DomainErrorHandler domainErrorHandler) {
        super(useCaseExecutor, domainErrorHandler);
        this.answerDataSource = answersDataSource;
    }

    public void obtain(String offerId, String questionId, SavedAnswersReadyCallback callback) {
        this.offerId = offerId;
        this.questionId = questionId;
        this.callback = callback;
        executeInBackground();
    }

    private void notifyAnswersLoaded(final SavedAnswer savedAnswer) {
        sendCallback(() -> callback.answerLoaded(savedAnswer));
    }

    @Override
    public void doRun() {
        // The data source's result is passed to the callback unchanged, including a null if it
        // returns one.
        SavedAnswer savedAnswer = answerDataSource.obtainAnswer(offerId, questionId);
        notifyAnswersLoaded(savedAnswer);
    }
}
