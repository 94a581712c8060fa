/*
 * Writes one saved answer through the answer data source on a background thread, without any
 * callback. The caller learns nothing about completion here.
 */
package com.zaltafen.app.apply.domain.usecase;

import com.zaltafen.app.apply.datasource.AnswerDataSource;
import com.zaltafen.app.apply.domain.model.SavedAnswer;
import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;

public class SaveAnswersUseCase extends UseCase {

    private final AnswerDataSource answerDataSource;
    private SavedAnswer answerToSave;

    public SaveAnswersUseCase(UseCaseExecutor useCaseExecutor, AnswerDataSource answersDataSource, DomainErrorHandler domainErrorHandler) {
        super(useCaseExecutor, domainErrorHandler);
        this.answerDataSource = answersDataSource;
    }

    public void store(SavedAnswer answerToSave) {
        // Stored as a field for doRun to read, so another store call before the run executes
        // replaces the pending answer.
        this.answerToSave = answerToSave;
        executeInBackground();
    }

    @Override
    public void doRun() {
        answerDataSource.store(answerToSave);
    }
}
