/*
 * Drives the job-offer application flow for its views: it loads an offer's questions and legal
 * notice, recovers and stores per-question saved answers, and sends the final application. Each
 * request is handed to a use case together with a callback. The callback stores the result in this
 * controller's fields and then notifies the registered View, which reads the data back through the
 * getters. setView must be called before any callback fires, since every callback calls the view
 * directly. Only one view and one saved answer are held at a time, so each new registration or
 * recovery replaces the last one.
 */
package com.zaltafen.app.apply.view.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;

import com.zaltafen.app.apply.domain.callback.ApplyCompletedCallback;
import com.zaltafen.app.apply.domain.callback.CurriculumsAndCoverLettersLoadedCallback;
import com.zaltafen.app.apply.domain.callback.OfferApplicationDataLoadedCallback;
import com.zaltafen.app.apply.domain.callback.SavedAnswersReadyCallback;
import com.zaltafen.app.apply.domain.model.ErrorResponse;
import com.zaltafen.app.apply.domain.model.LegacyCoverLetter;
import com.zaltafen.app.apply.domain.model.OfferApplication;
import com.zaltafen.app.apply.domain.model.OfferApplicationData;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.app.apply.domain.model.SavedAnswer;
import com.zaltafen.app.apply.domain.usecase.ObtainQuestionsUseCase;
import com.zaltafen.app.apply.domain.usecase.ObtainSavedAnswersUseCase;
import com.zaltafen.app.apply.domain.usecase.SaveAnswersUseCase;
import com.zaltafen.app.apply.domain.usecase.SendApplicationUseCase;
import com.zaltafen.app.tagging.sealed.LeadConfirmed;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.referrer.OfferReferer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyController {
    private final Map<String, String> curriculumsFilter = new HashMap<>();
    private final List<CharSequence> curriculums = new ArrayList<>();
    private final List<LegacyCoverLetter> coverLetters = new ArrayList<>();
    private final Context context;
    private final ObtainQuestionsUseCase obtainQuestions;
    private final ObtainSavedAnswersUseCase obtainSavedAnswers;
    private final SaveAnswersUseCase saveAnswer;
    private final SendApplicationUseCase sendApplicationUseCase;
    private final EventTracker eventTracker;
    /**
     * Holds null until the questions callback has run, which is what makes isLastPage return false
     * before loading.
     */
    private List<Question> questionsView;
    /**
     * Overwritten by every recoverSavedAnswer result, so it reflects only the most recently
     * requested question.
     */
    private SavedAnswer savedAnswer;
    private View view;
    /**
     * Boxed, so it stays null until setCandidateGrantsAccessToCv is called, and it is passed to
     * the send use case as it stands.
     */
    private Boolean candidateGrantsAccessToCv;
    private boolean needsAskPermission;
    private String legalNotice;

    public ApplyController(Context context,
                           ObtainQuestionsUseCase obtainQuestions,
                           ObtainSavedAnswersUseCase obtainSavedAnswers,
                           SaveAnswersUseCase saveAnswer,
                           SendApplicationUseCase sendApplicationUseCase,
                           EventTracker eventTracker) {

        this.context = context;
        this.obtainQuestions = obtainQuestions;
        this.obtainSavedAnswers = obtainSavedAnswers;
        this.saveAnswer = saveAnswer;
        this.sendApplicationUseCase = sendApplicationUseCase;
        this.eventTracker = eventTracker;
    }

    /**
     * Sends the application with the current CV-access choice; on success the view is told first
     * and then a LeadConfirmed event is tracked with the CV and cover-letter details returned for
     * the application.
     */
    public void apply(String offerId, OfferReferer offerReferer, String timelineId) {
        sendApplicationUseCase.send(offerId, candidateGrantsAccessToCv, offerReferer, timelineId, new ApplyCompletedCallback() {
            @Override
            public void applyCompleted(OfferApplication offerApplication) {
                view.onApplyCompleted();
                eventTracker.track(new LeadConfirmed(offerId, offerApplication.getPersonalCvId(), offerApplication.getPersonalCvCount(),
                        offerApplication.getCoverLetter(), offerApplication.getAllowCompetenciesReport()));
            }

            @Override
            public void applicationKO(ErrorResponse errorResponse) {
                view.onApplicationError(errorResponse);
            }
        });
    }

    /**
     * Returns RESULT_OK to the calling activity with the offer code and title as extras, then
     * finishes it so the caller receives the result.
     */
    public void giveApplicationFeedback(Activity activity, String offerCode, String offerName) {
        Intent result = new Intent();
        result.putExtra("extra_offer_id", offerCode);
        result.putExtra("extra_offer_title", offerName);
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }

    /**
     * Asynchronous: the questions, the permission flag and the legal terms become readable only
     * after the view's onQuestionsLoaded is called.
     */
    public void requestQuestions(String offerId) {
        obtainQuestions.obtain(offerId, questionsCallback);
    }

    /**
     * The answer is delivered through answersReadyCallback, which stores it and then calls the
     * view's onAnswerLoaded.
     */
    public void recoverSavedAnswer(String offerId, String questionId) {
        obtainSavedAnswers.obtain(offerId, questionId, answersReadyCallback);
    }

    public void saveSelectedAnswer(SavedAnswer answer) {
        saveAnswer.store(answer);
    }

    public List<Question> getQuestions() {
        return questionsView;
    }

    public SavedAnswer getSavedAnswer() {
        return savedAnswer;
    }

    public void setView(View view) {
        this.view = view;
    }

    public Boolean getCandidateGrantsAccessToCv() {
        return candidateGrantsAccessToCv;
    }

    public void setCandidateGrantsAccessToCv(Boolean candidateGrantsAccessToCv) {
        this.candidateGrantsAccessToCv = candidateGrantsAccessToCv;
    }

    public boolean isNeedsAskPermission() {
        return needsAskPermission;
    }

    private void setNeedsAskPermission(boolean needsAskPermission) {
        this.needsAskPermission = needsAskPermission;
    }

    public String getLegalNotice() {
        return legalNotice;
    }

    private void setLegalNoticeTerms(String legalNotice) {
        this.legalNotice = legalNotice;
    }

    /**
     * Treats position as a zero-based question index: with 3 questions, position 2 becomes
     * isLastPage(3), which returns true.
     */
    public boolean isLastQuestion(int position) {
        return isLastPage(position + 1);
    }

    /**
     * Compares position with the question count, so with 3 questions only position 3 matches.
     */
    public boolean isLastPage(int position) {
        List<Question> questions = getQuestions();
        if (questions == null) {
            return false;
        }

        return position == getQuestions().size();
    }

    /**
     * ---------------------------------------------------------------------------------------------
     * Use cases callbacks
     * ---------------------------------------------------------------------------------------------
     */

    /**
     * Call back called once questions have been loaded
     */
    private final OfferApplicationDataLoadedCallback questionsCallback = new OfferApplicationDataLoadedCallback() {
        @Override
        public void offerApplicationDataLoaded(OfferApplicationData data) {
            // Stores the questions before the view is notified, so onQuestionsLoaded can read them
            // through getQuestions.
            questionsView = data.getQuestions();

            // With no legal notice there is nothing to accept, so the permission flag is reset to
            // false rather than keeping the value from an earlier load.
            if (data.getLegalNotice() != null) {
                setNeedsAskPermission(data.getLegalNotice().needsToBeAccepted());
            } else {
                setNeedsAskPermission(false);
            }

            String terms = data.getLegalNotice() != null ? data.getLegalNotice().getTerms() : null;
            if (terms != null) {
                // The trimmed HTML terms are parsed and flattened to plain text with
                // String.valueOf, which drops any markup spans; for example, "<b>Terms</b>"
                // becomes "Terms".
                terms = String.valueOf(Html.fromHtml(terms.trim()));
            }
            setLegalNoticeTerms(terms);

            view.onQuestionsLoaded();
        }
    };

    private final SavedAnswersReadyCallback answersReadyCallback = new SavedAnswersReadyCallback() {
        /**
         * Call back fired once saved answer has been retrieved
         * @param answer Recovered answer for current question
         */
        @Override
        public void answerLoaded(SavedAnswer answer) {
            savedAnswer = answer;
            view.onAnswerLoaded();
        }
    };

    /**
     * ---------------------------------------------------------------------------------------------
     * View Interface
     * ---------------------------------------------------------------------------------------------
     */
    public interface View {
        void onQuestionsLoaded();

        void onAnswerLoaded();

        void onApplyCompleted();

        void onApplicationError(ErrorResponse errorResponse);
    }

    private final CurriculumsAndCoverLettersLoadedCallback curriculumsLoadedCallback = new CurriculumsAndCoverLettersLoadedCallback() {

    };
}
