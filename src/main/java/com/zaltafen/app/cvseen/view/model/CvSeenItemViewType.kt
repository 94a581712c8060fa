/*
 * Gives each row kind a fixed integer id. getItemFromId maps an id back and throws
 * NoSuchElementException for an unknown id.
 */
package com.zaltafen.app.cvseen.view.model

enum class CvSeenItemViewType(val typeValue: Int) {

    HEADER_NEW_SEEN(0),
    COMPANY_CARD(1),
    HEADER_OLD_SEEN(2),
    SHOW_MORE(3),
    KEYWORDS(4);

    companion object {

        fun getItemFromId(id: Int): CvSeenItemViewType {
            return values().first { it.typeValue == id }
        }
    }
}
