package com.zaltafen.dictionary.domain

interface AllProvincesService {
    /**
     * Used for PROVINCE in place of select-item removal.
     */
    fun getDictionaryWithAllProvincesItem(dictionary: Dictionary): Dictionary

    /**
     * The localized all-provinces text for the all-provinces item (id 0), otherwise the value.
     */
    fun getAllProvincesText(id: Int, value: String?): String?
}
