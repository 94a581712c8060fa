/*
 * Maps dictionary rows to table pd_work_permit, adding no fields to DictionaryDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_work_permit")
public class DictionaryWorkPermitDbModel extends DictionaryDbModel {
}
