package com.zaltafen.app.dictionary.domain.model

/**
 * A dictionary entry as the legacy screens use it: id, key, shown value and sort order.
 */
class DictionaryModel {
    /**
     * id and order default to 0, and key and value to null, until assigned.
     */
    var id: Int = 0
    var key: String? = null
    var value: String? = null
    var order: Int = 0
}
