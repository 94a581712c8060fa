/*
 * Maps dictionary rows to table pd_jornadas, adding no fields to DictionaryDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_jornadas")
public class DictionaryWorkdayDbModel extends DictionaryDbModel {
}
