/*
 * Maps dictionary rows to table pd_skill_level, adding no fields to DictionaryDbModel.
 */
package com.zaltafen.app.dictionary.datasource.dao.model;

import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "pd_skill_level")
public class DictionarySkillLevelDbModel extends DictionaryDbModel {
}
