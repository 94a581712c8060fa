/*
 * Adds an int parent column to dictionary rows; the city, province, study detail and subcategory
 * models extend it.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.field.DatabaseField;

public abstract class DictionaryChildDbModel extends DictionaryDbModel {

  public static final String PARENT = "parent";

  @DatabaseField
  private int parent;

  public int getParent() {
    return parent;
  }

  public void setParent(int parent) {
    this.parent = parent;
  }
}
