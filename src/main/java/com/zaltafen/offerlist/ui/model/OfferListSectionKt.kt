/*
 * Removes an item by key from every section, then drops the sections left with no items.
 */
@file:JvmName("OfferListSectionKt")

package com.zaltafen.offerlist.ui.model

fun List<OfferListSection>.removeItemByKey(itemKey: Any): List<OfferListSection> {
    val modified = this.map { offerListSection ->
        val newItems = offerListSection.items.filterNot {
            it.key == itemKey
        }
        offerListSection.copy(items = newItems)
    }

    // This filter also drops sections that were empty before; removing a section's only item
    // removes that section.
    return modified.filter { it.items.isNotEmpty() }
}
