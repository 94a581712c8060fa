/*
 * Defines the kinds of section a home feed can hold. Each kind exposes its offers and an optional
 * data-layer object. The interface is sealed, so an exhaustive when over sections must handle
 * every variant below.
 */
package com.zaltafen.home.domain.model

import com.zaltafen.base.datalayer.OfferDataLayer
import com.zaltafen.offerlist.domain.OfferListItem

sealed interface HomeFeedSection {
    val offers: List<OfferListItem>
    val dataLayer: OfferDataLayer?

    data class LastAlert(
        val title: String,
        override val offers: List<OfferListItem>,
        override val dataLayer: OfferDataLayer?,
    ) : HomeFeedSection

    data class RecentSearch(
        val title: String,
        override val offers: List<OfferListItem>,
    ) : HomeFeedSection {
        /**
         * The property is declared in the body, so equals, hashCode, copy and toString leave it
         * out. Nothing in this class assigns it, so it stays null.
         */
        override var dataLayer: OfferDataLayer? = null
            private set
    }

    data class Recommendations(
        override val offers: List<OfferListItem>,
        val hasMoreOffers: Boolean,
    ) : HomeFeedSection {
        /**
         * As in RecentSearch, this property is not part of equality and is never set here, so it
         * stays null.
         */
        override var dataLayer: OfferDataLayer? = null
            private set
    }

    data class Default(
        override val offers: List<OfferListItem>,
        override val dataLayer: OfferDataLayer?,
    ) : HomeFeedSection

    data class CvLastExperience(
        override val offers: List<OfferListItem>,
        val keyword: String,
        val location: String?,
        override val dataLayer: OfferDataLayer?,
    ) : HomeFeedSection

    sealed interface SearchPreferences : HomeFeedSection {
        /**
         * Empty is a single instance with no offers and no data layer.
         */
        data object Empty : SearchPreferences {
            override val offers: List<OfferListItem> = emptyList()
            override val dataLayer: OfferDataLayer? = null
        }
        data class Filled(
            val title: String,
            override val offers: List<OfferListItem>,
            val nextId: String?,
        ) : SearchPreferences {
            /**
             * This property is also outside equality and copy, and nothing here sets it.
             */
            override var dataLayer: OfferDataLayer? = null
                private set
        }
    }
}
