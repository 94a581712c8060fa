/*
 * Turns the API's offer application payload into domain objects: a single question list, and a
 * LegalNotice built from the legal conditions. Killer questions are converted with their answer
 * choices, while open questions carry only id and text. Each question is tagged with the given
 * offer code, and ids are turned into strings so they can be compared with string question ids
 * elsewhere.
 */
package com.zaltafen.app.apply.domain.mapper;

import com.zaltafen.app.apply.datasource.api.model.OfferApplicationDataApiModel;
import com.zaltafen.app.apply.datasource.api.model.OfferQuestionAnswerApiModel;
import com.zaltafen.app.apply.datasource.api.model.OfferQuestionApiModel;
import com.zaltafen.app.apply.domain.model.Answer;
import com.zaltafen.app.apply.domain.model.KillerQuestion;
import com.zaltafen.app.apply.domain.model.LegalNotice;
import com.zaltafen.app.apply.domain.model.OpenQuestion;
import com.zaltafen.app.apply.domain.model.Question;

import java.util.ArrayList;
import java.util.List;

public class OfferQuestionsMapper {


    /**
     * Killer questions come first and open questions after, each in API order. List indexes are
     * used as pager positions and as validator error positions, so this order must stay stable.
     */
    public List<Question> convertQuestions(String offerId, OfferApplicationDataApiModel dataApiModel) {
        List<Question> questions = new ArrayList<>();

        if (dataApiModel.getKillerQuestions().size() > 0) {
            for (OfferQuestionApiModel killerModel : dataApiModel.getKillerQuestions()) {
                questions.add(convertKillerQuestion(offerId, killerModel));
            }
        }

        if (dataApiModel.getOpenQuestions().size() > 0) {
            for (OfferQuestionApiModel killerModel : dataApiModel.getOpenQuestions()) {
                questions.add(convertOpenQuestion(offerId, killerModel));
            }
        }

        return questions;
    }

    private OpenQuestion convertOpenQuestion(String offerId, OfferQuestionApiModel openQuestionModel) {
        OpenQuestion openQuestion = new OpenQuestion();
        openQuestion.setOfferCode(offerId);
        openQuestion.setId((String.valueOf(openQuestionModel.getId())));
        openQuestion.setQuestion(openQuestionModel.getQuestion());
        return openQuestion;
    }

    private KillerQuestion convertKillerQuestion(String offerId, OfferQuestionApiModel askCVApiModel) {
        KillerQuestion killerQuestion = new KillerQuestion();
        killerQuestion.setOfferCode(offerId);
        killerQuestion.setId((String.valueOf(askCVApiModel.getId())));
        killerQuestion.setQuestion(askCVApiModel.getQuestion());

        List<Answer> answers = new ArrayList<>();
        // When the API gives no answer choices, setAnswers is never called and the question keeps
        // its default answers value.
        if (askCVApiModel.getAnswers().size() > 0) {
            for (OfferQuestionAnswerApiModel kqAnswerModel : askCVApiModel.getAnswers()) {
                answers.add(convertKQAnswers(kqAnswerModel));
            }
            killerQuestion.setAnswers(answers);
        }

        return killerQuestion;
    }

    private Answer convertKQAnswers(OfferQuestionAnswerApiModel answerAPIModel) {
        Answer answer = new Answer();
        answer.setId(String.valueOf(answerAPIModel.getId()));
        answer.setAnswer(answerAPIModel.getAnswer());
        return answer;
    }

    /**
     * The isCdCv flag becomes the needsToBeAccepted value of the notice.
     */
    public LegalNotice convertToLegalNotice(OfferApplicationDataApiModel dataApiModel) {
        return new LegalNotice(dataApiModel.getLegalConditions(), dataApiModel.isCdCv());
    }
}
