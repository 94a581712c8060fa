/*
 * Holds the cached database instance, which tests can set or clear.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal object RoomEventQueueRepositoryHolder {
    var database: RoomEventQueueRepository? = null

}
