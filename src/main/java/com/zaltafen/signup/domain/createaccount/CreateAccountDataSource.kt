/*
 * Boundary that submits a new account and yields either a typed creation error or the OAuth
 * authorize result.
 */
package com.zaltafen.signup.domain.createaccount

import com.zaltafen.base.domain.Either
import com.zaltafen.oauth.OauthAuthorizeResultApiModel
import com.zaltafen.signup.domain.createaccount.model.CreateAccountError
import com.zaltafen.signup.domain.createaccount.model.NewAccount

interface CreateAccountDataSource {
    fun createAccount(newAccount: NewAccount): Either<CreateAccountError, OauthAuthorizeResultApiModel>
}
