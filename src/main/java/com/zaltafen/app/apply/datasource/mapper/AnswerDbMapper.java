/*
 * Converts saved answers between the domain SavedAnswer and the ORMLite AnswerDbModel. convertToDb
 * also builds the row's primary key and stamps its synchronization time.
 */
package com.zaltafen.app.apply.datasource.mapper;

import com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel;
import com.zaltafen.app.apply.domain.model.SavedAnswer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AnswerDbMapper {

    public SavedAnswer convertFromDb(AnswerDbModel answerDb) {
        SavedAnswer answer = new SavedAnswer();
        answer.setOfferCode(answerDb.getOfferId());
        answer.setQuestionId(answerDb.getQuestionId());
        answer.setAnswer(answerDb.getAnswer());
        answer.setType(answerDb.getType());
        return answer;
    }

    /**
     * Never returns null: an empty input gives an empty list, while a null input throws at size(),
     * which is why the data source replaces null before calling.
     */
    public List<SavedAnswer> convertFromDb(List<AnswerDbModel> answersDb) {
        List<SavedAnswer> answers = new ArrayList<>();
        if (answersDb.size() > 0) {
            for (AnswerDbModel answerDb : answersDb) {
                answers.add(convertFromDb(answerDb));
            }
        }
        return answers;
    }

    /**
     * The primary key is offer code plus question id with no separator, e.g. "A1" and "q7" give
     * "A1q7", the same form the data source's single lookup uses.
     */
    public AnswerDbModel convertToDb(SavedAnswer answer) {
        AnswerDbModel answerDb = new AnswerDbModel();

        //Primary Key
            answerDb.setOfferIdQuestionId(answer.getOfferCode() + answer.getQuestionId());

        answerDb.setOfferId(answer.getOfferCode());
        answerDb.setQuestionId(answer.getQuestionId());
        answerDb.setAnswer(answer.getAnswer());
        answerDb.setType(answer.getType());
        // Stamped with the current time on every conversion, so each store refreshes it.
        answerDb.setLastSynchronization(new Date());
        return answerDb;
    }

}
