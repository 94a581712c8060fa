/*
 * Abstract ORMLite base for models that record their last synchronization time, stored as an
 * epoch-millisecond long that cannot be null.
 */
package com.zaltafen.app.base.datasource.dao.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

public abstract class SynchronizedDbModel {

    @DatabaseField(dataType = DataType.DATE_LONG, canBeNull = false)
    private Date lastSynchronization;

    public void setLastSynchronization(Date lastSynchronization) {
        this.lastSynchronization = lastSynchronization;
    }

}
