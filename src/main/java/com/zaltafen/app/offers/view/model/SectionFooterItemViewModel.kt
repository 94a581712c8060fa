/*
 * A footer row with no data, so every footer is the same single object.
 */
package com.zaltafen.app.offers.view.model

object SectionFooterItemViewModel :
    OfferListItemViewModel()
