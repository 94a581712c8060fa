package com.zaltafen.dictionary.domain

interface AllProvincesService {
    /**
     * Used for PROVINCE in place of select-item removal.
     */
    fun getDictionaryWithAllProvincesItem(dictionary: Dictionary): Dictionary
}
