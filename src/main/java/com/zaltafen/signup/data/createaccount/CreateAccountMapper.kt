/*
 * Translates between the domain NewAccount and the create-account wire models. toRequest builds
 * the body sent to the API, and toOauth copies the returned token fields into the shared OAuth
 * model.
 */
package com.zaltafen.signup.data.createaccount

import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import com.zaltafen.signup.domain.createaccount.model.NewAccount

internal class CreateAccountMapper {

    fun toRequest(newAccount: NewAccount): CreateAccountRequest {
        return with(newAccount) {
            CreateAccountRequest(
                name = name,
                firstName = firstName,
                email = email,
                password = password,
                needsValidation = !isValidated,
                consent = ConsentRequest(
                    "terms-use",
                    termsAccepted
                )
            )
        }
    }

    fun toOauth(createAccountResponse: CreateAccountResponse): OauthAuthorizeResultApiModel {
        return OauthAuthorizeResultApiModel(
            accessToken = createAccountResponse.oAuth.accessToken,
            expiresIn = createAccountResponse.oAuth.expiresIn,
            refreshToken = createAccountResponse.oAuth.refreshToken,
            refreshTokenExpiresIn = createAccountResponse.oAuth.refreshTokenExpiresIn
        )
    }
}
