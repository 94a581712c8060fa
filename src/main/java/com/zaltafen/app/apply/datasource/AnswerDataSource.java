/*
 * Contract for saved answers keyed by offer code: two list lookups, a single lookup by question
 * id, and a store call that returns a boolean.
 */
package com.zaltafen.app.apply.datasource;

import com.zaltafen.app.apply.domain.model.SavedAnswer;

import java.util.List;

public interface AnswerDataSource {

    List<SavedAnswer> obtainAllOqAnswers(String offerCode);

    List<SavedAnswer> obtainAllKqAnswers(String offerCode);

    SavedAnswer obtainAnswer(String offerCode, String questionId);

    boolean store(SavedAnswer answer);
}
