/*
 * Maps dictionary rows to table pd_study_detail, with the parent column from
 * DictionaryChildDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_study_detail")
public class DictionaryStudyDetailDbModel extends DictionaryChildDbModel {
}
