/*
 * Marks legacy offer list rows; being sealed, its subclasses must share this package and module.
 */
package com.zaltafen.offerlist.ui.model

@Deprecated("This class is deprecated")
sealed class OfferListLegacyItemUiModel
