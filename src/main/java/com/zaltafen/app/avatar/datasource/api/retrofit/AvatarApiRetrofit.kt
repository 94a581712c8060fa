package com.zaltafen.app.avatar.datasource.api.retrofit

import android.graphics.Bitmap
import com.zaltafen.app.avatar.datasource.api.AvatarApi
import com.zaltafen.app.base.datasource.api.retrofit.MediaApi
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import retrofit.mime.TypedByteArray

/** Uploads the avatar as a JPEG "photo" part of the candidate photo endpoint. */
class AvatarApiRetrofit @Inject constructor(private val mediaApi: MediaApi) : AvatarApi {

    override fun sendAvatar(bitmap: Bitmap) {
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        mediaApi.sendAvatar(TypedByteArray("image/jpeg", bytes))
    }
}
