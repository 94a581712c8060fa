/*
 * Supplies the questions for an offer, looked up by offer code, trying an in-memory DataCache
 * first and the remote API on a miss. A network result is converted to domain Question objects and
 * stored in the cache under the same offer code. It is then written through ORMLite DAOs: open
 * questions to one table, killer questions to another, and each killer question's answers to a
 * third. Database writes only log their failures, so they never change what a caller receives.
 */
package com.zaltafen.app.apply.datasource.impl;

import android.util.Log;

import com.zaltafen.app.apply.datasource.OfferQuestionsDataSource;
import com.zaltafen.app.apply.datasource.api.OfferQuestionsApi;
import com.zaltafen.app.apply.datasource.api.model.OfferQuestionsApiModel;
import com.zaltafen.app.apply.datasource.dao.model.KillerQuestionDbModel;
import com.zaltafen.app.apply.datasource.dao.model.KqAnswerDbModel;
import com.zaltafen.app.apply.datasource.dao.model.OpenQuestionDbModel;
import com.zaltafen.app.apply.datasource.mapper.KillerQuestionDbMapper;
import com.zaltafen.app.apply.datasource.mapper.OpenQuestionDbMapper;
import com.zaltafen.app.apply.domain.mapper.OfferQuestionsMapper;
import com.zaltafen.app.apply.domain.model.Answer;
import com.zaltafen.app.apply.domain.model.KillerQuestion;
import com.zaltafen.app.apply.domain.model.OpenQuestion;
import com.zaltafen.app.apply.domain.model.Question;
import com.zaltafen.base.utils.cache.DataCache;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OfferQuestionsDataSourceFromApiWithCacheAndDB implements OfferQuestionsDataSource {

    private static final String LOGTAG = "OfferQuestionsDataSourceWithCacheAndDB";

    private final OfferQuestionsApi offerQuestionsApi;
    private final OfferQuestionsMapper offerQuestionsMapper;

    private final Dao<OpenQuestionDbModel, String> daoOpenQuestions;
    private final Dao<KillerQuestionDbModel, String> daoKillerQuestions;
    private final Dao<KqAnswerDbModel, String> daoKqAnswer;
    private final OpenQuestionDbMapper openQuestionDbMapper;
    private final KillerQuestionDbMapper killerQuestionDbMapper;

    /**
     * Keyed by offer code, and in the shown code it is filled only by getFromNet.
     */
    DataCache<String, List<Question>> offerQuestionsCache;

    @Inject
    public OfferQuestionsDataSourceFromApiWithCacheAndDB(OfferQuestionsApi offerQuestionsApi, OfferQuestionsMapper offerQuestionsMapper, Dao<OpenQuestionDbModel, String> daoOpenQuestions, Dao<KillerQuestionDbModel, String> daoKillerQuestions, Dao<KqAnswerDbModel, String> daoKqAnswer, @Named("CacheOfferQuestion") DataCache<String, List<Question>> offerQuestionsCache, OpenQuestionDbMapper openQuestionDbMapper, KillerQuestionDbMapper killerQuestionDbMapper) {
        this.offerQuestionsApi = offerQuestionsApi;
        this.offerQuestionsMapper = offerQuestionsMapper;
        this.daoOpenQuestions = daoOpenQuestions;
        this.daoKillerQuestions = daoKillerQuestions;
        this.daoKqAnswer = daoKqAnswer;
        this.offerQuestionsCache = offerQuestionsCache;
        this.openQuestionDbMapper = openQuestionDbMapper;
        this.killerQuestionDbMapper = killerQuestionDbMapper;
    }

    @Override
    public List<Question> obtainQuestions(String offerCode) {
        // Only a null from the cache counts as a miss. A cached empty list is a hit and is
        // returned without calling the API.
        List<Question> questions = offerQuestionsCache.get(offerCode);
        if (questions == null) {
            // The network result is returned unchanged, so a null from the mapper reaches the
            // caller as null.
            questions = getFromNet(offerCode);
        }
        return questions;
    }

    private List<Question> getFromNet(String offerCode) {

        OfferQuestionsApiModel offerQuestionsApiModel = this.offerQuestionsApi.obtainOfferQuestions(offerCode);
        List<Question> questions = this.offerQuestionsMapper.convertQuestions(offerCode, offerQuestionsApiModel);

        // When the mapper yields null, nothing is cached or written, so the next call for the same
        // offer code goes to the API again.
        if (questions != null) {
            // The cache is filled before the database writes, so a later call for this offer code
            // is served from memory even if some rows fail to save. An empty list is cached too,
            // and then nothing is written.
            this.offerQuestionsCache.store(offerCode, questions);
            persistToDb(questions);
        }

        return questions;
    }

    @SuppressWarnings("unused")
    private List<Question> getFromDb(String offerCode) {
        List<Question> list = new ArrayList<>();

        try {
            List<KillerQuestionDbModel> kqDbList = this.daoKillerQuestions.queryForEq("offerCode", offerCode);
            List<OpenQuestionDbModel> oqDbList = this.daoOpenQuestions.queryForEq("offerCode", offerCode);

            for (KillerQuestionDbModel kqDb : kqDbList) {
                Question q = this.killerQuestionDbMapper.convertToQuestion(kqDb);
                list.add(q);
            }
            for (OpenQuestionDbModel oqDb : oqDbList) {
                Question q = this.openQuestionDbMapper.convertToQuestion(oqDb);
                list.add(q);
            }
        } catch (SQLException e) {
            Log.d(LOGTAG, "can't retrieve questions from DB", e);
        }
        if (list.size() == 0) {
            list = null;
        }

        return list;
    }

    private void persistToDb(List<Question> questions) {
        // Each question is written on its own and each SQLException is only logged, so one failed
        // row does not stop the rest. Questions that are neither OpenQuestion nor KillerQuestion
        // are skipped.
        for (Question question : questions) {
            if (question instanceof OpenQuestion) {
                OpenQuestionDbModel oqDbModel = this.openQuestionDbMapper.convertToDb((OpenQuestion) question);
                try {
                    // createOrUpdate inserts a row or updates the one with the same id, so
                    // fetching the same offer again overwrites rows instead of duplicating them.
                    this.daoOpenQuestions.createOrUpdate(oqDbModel);
                } catch (SQLException e) {
                    Log.d(LOGTAG, "can't store open question to db", e);
                }
            } else if (question instanceof KillerQuestion) {
                KillerQuestionDbModel kqDbModel = this.killerQuestionDbMapper.convertToDb((KillerQuestion) question);
                try {
                    this.daoKillerQuestions.createOrUpdate(kqDbModel);
                } catch (SQLException e) {
                    Log.d(LOGTAG, "can't store killer question to db", e);
                }

                // Answers are saved even when their question row failed to save. Each answer is
                // converted together with the parent question's id.
                for (Answer answer : ((KillerQuestion) question).getAnswers()) {
                    KqAnswerDbModel kqAnswerDbModel = this.killerQuestionDbMapper.convertToDb(question.getId(), answer);
                    try {
                        this.daoKqAnswer.createOrUpdate(kqAnswerDbModel);
                    } catch (SQLException e) {
                        Log.d(LOGTAG, "can't store killer question answer to db", e);
                    }
                }
            }
        }
    }
}
