/*
 * ORMLite row for the "answer" table, holding one saved answer for one offer and question. The
 * primary key offerIdQuestionId must equal offerId followed directly by questionId.
 * AnswerDataSourceWithCacheAndDB looks single answers up by that concatenation. offerId,
 * questionId and type are also kept as separate columns so that list queries can filter on them.
 */
package com.zaltafen.app.apply.datasource.dao.model;

import com.zaltafen.app.baselegacy.datasource.dao.model.SynchronizedDbModel;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "answer")
public class AnswerDbModel extends SynchronizedDbModel {

    @DatabaseField(canBeNull = false, uniqueCombo = true, id = true, columnName = "oIdqId")
    private String offerIdQuestionId;

    public void setOfferIdQuestionId(String id) {
        this.offerIdQuestionId = id;
    }

    @DatabaseField(canBeNull = false, uniqueCombo = true, columnName = "offerId")
    private String offerId;

    @DatabaseField(canBeNull = false, uniqueCombo = true, columnName = "questionId")
    private String questionId;

    /**
     * Defaults to an empty string, so a row built without setAnswer stores "" rather than null.
     */
    @DatabaseField(columnName = "answer")
    private String answer = "";

    /**
     * Holds the category that list queries filter on; the data source asks for "open" and
     * "killer".
     */
    @DatabaseField(columnName = "type")
    private String type;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getType() { return type; }

    public void setType(String type) { this.type = type; };
}
