/*
 * Maps dictionary rows to table pd_province, with the parent column from DictionaryChildDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_province")
public class DictionaryProvinceDbModel extends DictionaryChildDbModel {
}
