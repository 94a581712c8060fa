/*
 * Maps dictionary rows to table pd_contratos, adding no fields to DictionaryDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_contratos")
public class DictionaryContractTypeDbModel extends DictionaryDbModel {
}
