/*
 * Supplies the fixed list of report reasons shown on the form, picked by the selected country. The
 * Italian and Spanish lists share the same ids, keys and order values and differ only in the
 * displayed text. So a chosen reason names the same category whichever country is selected.
 */
package com.zaltafen.reportoffer.ui

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.country.Italy
import com.zaltafen.base.country.Spain
import com.zaltafen.dictionary.domain.DictionaryItem

class ReportOfferDictionaryFactory(
    private val countryDataSource: CountryDataSource
) {

    fun getDictionaryItems(): List<DictionaryItem> {
        val country = countryDataSource.requireCountrySelected()

        // The result is sorted by order, not by list position. Here order 1 to 4 matches the
        // positions, so the sequence comes out unchanged.
        return when (country) {
            Italy -> {
                listOf(
                    ItDictionary1,
                    ItDictionary2,
                    ItDictionary3,
                    ItDictionary4
                )
            }
            Spain -> {
                listOf(
                    EsDictionary1,
                    EsDictionary2,
                    EsDictionary3,
                    EsDictionary4
                )
            }
        }.sortedBy { it.order }
    }

    companion object {

        /**
         * The id and key repeat across languages; only value, the visible label, changes.
         */
        private val ItDictionary1 = DictionaryItem(
            id = 1,
            key = "FRAUD",
            value = "Offerta o azienda fraudolenta",
            order = 1
        )

        private val ItDictionary2 = DictionaryItem(
            id = 2,
            key = "ILLEGAL_CONTENT",
            value = "Offerta con contenuto illegale",
            order = 2
        )

        private val ItDictionary3 = DictionaryItem(
            id = 3,
            key = "OFFENSIVE_CONTENT",
            value = "Offerta discriminatoria o offensiva",
            order = 3
        )

        private val ItDictionary4 = DictionaryItem(
            id = 4,
            key = "SEXUAL_HARASSMENT",
            value = "Offerta con reato di abuso sessuale e contro la tutela dei minori",
            order = 4
        )

        /**
         * Each Spanish item mirrors the Italian one with the same id, key and order. Changing the
         * ids or ordering in one list but not the other makes the two countries disagree.
         */
        private val EsDictionary1 = DictionaryItem(
            id = 1,
            key = "FRAUD",
            value = "Oferta o empresa fraudulenta",
            order = 1
        )

        private val EsDictionary2 = DictionaryItem(
            id = 2,
            key = "ILLEGAL_CONTENT",
            value = "Oferta con contenido ilegal",
            order = 2
        )

        private val EsDictionary3 = DictionaryItem(
            id = 3,
            key = "OFFENSIVE_CONTENT",
            value = "Oferta discriminatoria u ofensiva",
            order = 3
        )

        private val EsDictionary4 = DictionaryItem(
            id = 4,
            key = "SEXUAL_HARASSMENT",
            value = "Oferta con un delito de abuso sexual y de protección de menores",
            order = 4
        )
    }
}
