/*
 * Maps dictionary rows to table pd_salary_period, adding no fields to DictionaryDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_salary_period")
public class DictionarySalaryPeriodDbModel extends DictionaryDbModel {

}
