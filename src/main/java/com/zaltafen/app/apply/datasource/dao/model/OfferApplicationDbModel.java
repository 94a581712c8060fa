/*
 * ORMLite row for the "offerApplication" table that records which CV and cover letter go with an
 * application to one offer. Every field uses ORMLite's default column name, which is the field
 * name. The class inherits whatever SynchronizedDbModel adds to each row. The offer code is the
 * primary key, so the table holds at most one row per offer.
 */
package com.zaltafen.app.apply.datasource.dao.model;

import com.zaltafen.app.baselegacy.datasource.dao.model.SynchronizedDbModel;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "offerApplication")
public class OfferApplicationDbModel extends SynchronizedDbModel {

    /**
     * Primary key: storing a second row with the same offer code targets the same record rather
     * than adding a new one.
     */
    @DatabaseField(id = true)
    private String offerCode;

    @DatabaseField
    private String cvCode;

    @DatabaseField
    private String coverLetterCode;

    @DatabaseField
    private String coverLetterName;

    /**
     * The cover letter is kept three ways, by code, name and full text, so its text can be read
     * without resolving the code elsewhere.
     */
    @DatabaseField
    private String coverLetterText;

    @DatabaseField
    private String personalCvId;

    /**
     * A primitive int, so this column never reads back as null; a row whose count was never set
     * holds 0.
     */
    @DatabaseField
    private int personalCvCount;

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getCvCode() {
        return cvCode;
    }

    public void setCvCode(String cvCode) {
        this.cvCode = cvCode;
    }

    public String getCoverLetterCode() {
        return coverLetterCode;
    }

    public void setCoverLetterCode(String coverLetterCode) {
        this.coverLetterCode = coverLetterCode;
    }

    public String getCoverLetterName() {
        return coverLetterName;
    }

    public void setCoverLetterName(String coverLetterName) {
        this.coverLetterName = coverLetterName;
    }

    public String getCoverLetterText() {
        return coverLetterText;
    }

    public void setCoverLetterText(String coverLetterText) {
        this.coverLetterText = coverLetterText;
    }

    public String getPersonalCvId() {
        return personalCvId;
    }

    public void setPersonalCvId(String personalCvId) {
        this.personalCvId = personalCvId;
    }

    public int getPersonalCvCount() {
        return personalCvCount;
    }

    public void setPersonalCvCount(int personalCvCount) {
        this.personalCvCount = personalCvCount;
    }

}
