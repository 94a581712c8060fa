/*
 * Stores and reads saved answers straight through the ORMLite DAO, with AnswerDbMapper converting
 * in both directions; this class keeps no in-memory copy. A single answer is found by the
 * concatenated offer-and-question key. A list is found by matching both the offerId and type
 * columns. SQL failures are logged and turned into SavedAnswer.NO_ANSWER, an empty list or false,
 * so no SQLException reaches callers.
 */
package com.zaltafen.app.apply.datasource.impl;

import androidx.collection.ArrayMap;

import com.zaltafen.app.apply.datasource.AnswerDataSource;
import com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel;
import com.zaltafen.app.apply.datasource.mapper.AnswerDbMapper;
import com.zaltafen.app.apply.domain.model.SavedAnswer;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class AnswerDataSourceWithCacheAndDB implements AnswerDataSource {

    private final Dao<AnswerDbModel, String> daoAnswer;
    private final AnswerDbMapper answerDbMapper;

    public AnswerDataSourceWithCacheAndDB(
        final Dao<AnswerDbModel, String> daoAnswer,
        final AnswerDbMapper answerDbMapper
    ) {
        this.daoAnswer = daoAnswer;
        this.answerDbMapper = answerDbMapper;
    }

    @Override
    public boolean store(SavedAnswer savedAnswer) {
        return saveToDb(savedAnswer);
    }

    /**
     * The lookup key must be built exactly as AnswerDbMapper.convertToDb builds the primary key,
     * offer id then question id with no separator; for example "A1" and "q7" give "A1q7".
     */
    @Override
    public SavedAnswer obtainAnswer(String offerId, String questionId) {
        //First we look in db
        return getFromDb(offerId + questionId);
    }

    @Override
    public List<SavedAnswer> obtainAllOqAnswers(String offerId) {
        // The literal must match the type string stored with each answer; any other spelling finds
        // no rows and yields an empty list.
        return getAllAnswersFromDb(offerId, "open");
    }

    @Override
    public List<SavedAnswer> obtainAllKqAnswers(String offerId) {
        return getAllAnswersFromDb(offerId, "killer");
    }

    private SavedAnswer getFromDb(String uniqueIdKey) {
        // We try to get the Answer from db
        SavedAnswer answer;
        try {
            // queryForId returns null when no row has this key; both that case and an SQLException
            // map to the NO_ANSWER sentinel, so callers test against it instead of null.
            AnswerDbModel savedAnswer = daoAnswer.queryForId(uniqueIdKey);
            if (savedAnswer != null) {
                answer = answerDbMapper.convertFromDb(savedAnswer);
            } else {
                answer = SavedAnswer.NO_ANSWER;
            }
        } catch (SQLException e) {
            Timber.e(e,"Error obtaining answers from db");
            answer = SavedAnswer.NO_ANSWER;
        }
        return answer;
    }

    private List<SavedAnswer> getAllAnswersFromDb(String offerId, String type) {
        // We try to get the list of Answers from db
        List<AnswerDbModel> answers;
        try {
            // Keys are the column names declared on AnswerDbModel, and a row is returned only if
            // both values match.
            Map<String, Object> filter = new ArrayMap<>();
            filter.put("offerId", offerId);
            filter.put("type", type);
            answers = daoAnswer.queryForFieldValues(filter);
        } catch (SQLException e) {
            Timber.e(e,"Error obtaining list of answers from db");
            answers = new ArrayList<>();
        }

        // Guarantees the mapper gets a non-null list, since its list overload calls size() on its
        // argument.
        if (answers == null) {
            answers = new ArrayList<>();
        }
        return answerDbMapper.convertFromDb(answers);
    }

    private boolean saveToDb(SavedAnswer savedAnswer) {
        // We try to store AnswerDbModel in db
        try {
            // createOrUpdate writes by primary key, so storing a second answer for the same offer
            // and question overwrites the first.
            daoAnswer.createOrUpdate(answerDbMapper.convertToDb(savedAnswer));
        } catch (SQLException e) {
            Timber.e(e,"Can't store answer in db");
            return false;
        }
        return true;
    }
}
