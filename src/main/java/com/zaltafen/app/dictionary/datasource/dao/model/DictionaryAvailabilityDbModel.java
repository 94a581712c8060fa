/*
 * Maps dictionary rows to table pd_disponibilidades, adding no fields to DictionaryDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_disponibilidades")
public class DictionaryAvailabilityDbModel extends DictionaryDbModel {
}
