/*
 * Maps dictionary rows to table pd_driven_license, adding no fields to DictionaryDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_driven_license")
public class DictionaryDrivenLicenseDbModel extends DictionaryDbModel {
}
