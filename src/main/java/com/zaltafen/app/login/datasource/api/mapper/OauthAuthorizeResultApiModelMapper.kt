/*
 * Builds an OAuth authorize result from a signup response's token, passing access token, its
 * expiry, refresh token, then its expiry, with both expiries converted by toInt.
 */
package com.zaltafen.app.login.datasource.api.mapper

import com.zaltafen.app.signup.datasource.api.model.SignupApiModel
import com.zaltafen.oauth.OauthAuthorizeResultApiModel

class OauthAuthorizeResultApiModelMapper {

    fun convert(model: SignupApiModel): OauthAuthorizeResultApiModel =
        OauthAuthorizeResultApiModel(
            model.token.accessToken,
            model.token.expiresIn.toInt(),
            model.token.refreshToken,
            model.token.refreshTokenExpiresIn.toInt()
        )
}
