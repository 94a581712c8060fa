/*
 * Maps dictionary rows to table pd_industry, adding no fields to DictionaryDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_industry")
public class DictionaryIndustryDbModel extends DictionaryDbModel {
}
