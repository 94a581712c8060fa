/*
 * Abstract base for OrmLite models that records when a row was last synchronized. The time is
 * stored as a long date column that cannot be null, so it must be set before a row is saved.
 */
package com.zaltafen.app.baselegacy.datasource.dao.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public abstract class SynchronizedDbModel {

    @DatabaseField(canBeNull = false, dataType = DataType.DATE_LONG)
    private Date lastSynchronization;

    public void setLastSynchronization(Date lastSynchronization) {
        this.lastSynchronization = lastSynchronization;
    }

}
