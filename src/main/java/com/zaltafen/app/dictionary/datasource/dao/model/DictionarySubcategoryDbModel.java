/*
 * Maps dictionary rows to table pd_subcategory, with the parent column from
 * DictionaryChildDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_subcategory")
public class DictionarySubcategoryDbModel extends DictionaryChildDbModel {
}
