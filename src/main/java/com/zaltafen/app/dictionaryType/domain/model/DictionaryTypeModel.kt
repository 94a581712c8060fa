package com.zaltafen.app.dictionaryType.domain.model

/**
 * One entry of a typed dictionary, such as a skill: its id and name.
 */
class DictionaryTypeModel {
    /**
     * id is 0 and name is null until assigned.
     */
    var id: Long = 0
    var name: String? = null
}
