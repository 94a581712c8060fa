package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

/**
 * Common columns of every stored dictionary table: the entry and when it was last synchronised.
 */
public abstract class DictionaryDbModel {

    /**
     * id = true makes this the primary key, with its value set by the code rather than generated
     * by the database.
     */
    @DatabaseField(id = true)
    private int id;

    @DatabaseField
    private String key;

    @DatabaseField
    private String value;

    @DatabaseField
    private int order;

    @DatabaseField
    private Date lastSynchronization;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Date getLastSynchronization() {
        return lastSynchronization;
    }

    public void setLastSynchronization(Date lastSynchronization) {
        this.lastSynchronization = lastSynchronization;
    }
}
