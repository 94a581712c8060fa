/*
 * Checks a submitted application against the offer's question list and reports the first problem
 * as an ErrorResponse holding a position and an exception. Blank answers are checked before
 * unanswered questions, so a blank answer is reported even when an earlier question has no answer
 * at all. The position is an index into the same questions list the caller passes in. A null
 * result means neither check found anything.
 */
package com.zaltafen.app.apply.domain.mapper;

import com.zaltafen.app.apply.domain.InvalidAnswerException;
import com.zaltafen.app.apply.domain.MissingAnswerException;
import com.zaltafen.app.apply.domain.model.ErrorResponse;
import com.zaltafen.app.apply.domain.model.OfferApplication;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.app.apply.domain.model.SavedAnswer;
import com.zaltafen.app.baselegacy.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OfferApplicationValidator {

    public ErrorResponse validateApplication(List<Question> questions, OfferApplication offerApplication) {

        ErrorResponse errorResponse = new ErrorResponse();
        String invalidAnswerQuestionId = getInvalidAnswer(offerApplication);

        // An invalid answer ends validation here, so the missing-answer scan only runs when every
        // saved answer has text.
        if (invalidAnswerQuestionId != "") {
            errorResponse.setPosition(getPosition(questions, invalidAnswerQuestionId));
            errorResponse.setException(new InvalidAnswerException());
            return errorResponse;
        }

        String missingAnswerQuestionId = getMissingAnswer(questions, offerApplication);

        if (missingAnswerQuestionId != "") {
            errorResponse.setPosition(getPosition(questions, missingAnswerQuestionId));
            errorResponse.setException(new MissingAnswerException());
            return errorResponse;
        }

        // Null rather than an empty ErrorResponse signals that both checks passed.
        return null;
    }

    /**
     * Builds a probe Question carrying only the id and searches for it; lastIndexOf compares with
     * equals, so a match depends on how Question defines equality, and the result is -1 when
     * nothing matches.
     */
    private int getPosition(List<Question> questions, String missingAnswerQuestionId) {

        Question question = new Question();
        question.setId(missingAnswerQuestionId);

        return questions.lastIndexOf(question);
    }

    /**
     * Killer answers fail when null or empty, while open answers fail when they are whitespace
     * only. Killer answers are scanned first, so with killer id "3" empty and open id "7" blank
     * the result is "3".
     */
    private String getInvalidAnswer(OfferApplication offerApplication) {

        List<String> invalidAnswers = new ArrayList<>();

        for (SavedAnswer answer : offerApplication.getKillerQuestions()) {
            if (StringUtils.isNullOrEmpty(answer.getAnswer())) {
                invalidAnswers.add(answer.getQuestionId());
            }
        }

        for (SavedAnswer answer : offerApplication.getOpenQuestions()) {
            if (answer.getAnswer().trim().length() < 1) {
                invalidAnswers.add(answer.getQuestionId());
            }
        }

        if (invalidAnswers.size() > 0) {
            return invalidAnswers.get(0);
        }

        return "";

    }

    /**
     * Starts from every question id and removes each id that has a saved answer. For ids [1,2,3]
     * with answers for 1 and 3, the list ends as [2] and "2" is returned. An answer id not in the
     * list has no effect.
     */
    private String getMissingAnswer(List<Question> questions, OfferApplication offerApplication) {

        List<String> missingAnswers = new ArrayList<>();

        //initial assumption, all answers are missed
        for (Question question : questions) {
            missingAnswers.add(question.getId());
        }

        //remove answers previously found
        for (SavedAnswer answer : offerApplication.getKillerQuestions()) {
            // remove(Object) drops only the first matching id, so a question id listed twice needs
            // two saved answers to clear.
            missingAnswers.remove(answer.getQuestionId());
        }

        for (SavedAnswer answer : offerApplication.getOpenQuestions()) {
            missingAnswers.remove(answer.getQuestionId());
        }

        if (missingAnswers.size() > 0) {
            return missingAnswers.get(0);
        }

        return "";
    }
}
