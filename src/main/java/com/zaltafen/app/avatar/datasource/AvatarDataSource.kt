/*
 * Contract for persisting an avatar image handed over as a decoded bitmap.
 */
package com.zaltafen.app.avatar.datasource

import android.graphics.Bitmap

interface AvatarDataSource {
    fun storeAvatar(bitmap: Bitmap)
}
