/*
 * Converts between domain Communication records and CommunicationUiItem rows by copying key,
 * title, subtitle and accepted field by field, each inside viewMapper. mapCommunications keeps the
 * input order, and mapUpdateCommunication builds the record to save after a toggle.
 */
package com.zaltafen.communication.ui

import com.zaltafen.base.coroutines.viewMapper
import com.zaltafen.communication.domain.model.Communication
import com.zaltafen.communication.ui.model.CommunicationUiItem

class CommunicationCenterViewMapper {
    suspend fun mapCommunications(communications: List<Communication>): List<CommunicationUiItem> {
        return viewMapper {
            communications.map { communication ->
                CommunicationUiItem(
                    key = communication.key,
                    title = communication.title,
                    subtitle = communication.subtitle,
                    accepted = communication.accepted
                )
            }
        }
    }

    /**
     * The accepted value comes from the argument, not from the item, so the result carries the
     * user's new choice while key, title and subtitle keep the item's values.
     */
    suspend fun mapUpdateCommunication(
        communicationUiItem: CommunicationUiItem,
        accepted: Boolean
    ): Communication {
        return viewMapper {
            Communication(
                key = communicationUiItem.key,
                accepted = accepted,
                title = communicationUiItem.title,
                subtitle = communicationUiItem.subtitle
            )
        }
    }
}
