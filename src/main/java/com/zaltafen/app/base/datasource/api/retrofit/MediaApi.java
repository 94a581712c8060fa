package com.zaltafen.app.base.datasource.api.retrofit;

import com.squareup.picasso.Downloader;

import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.mime.TypedByteArray;

/**
 * All API actions related with media.
 */
public interface MediaApi {

	/**
	 * Send avatar.
	 */
	@Multipart
	@POST("/1/candidate/photo")
	Downloader.Response sendAvatar(@Part("photo") TypedByteArray photo);
}
