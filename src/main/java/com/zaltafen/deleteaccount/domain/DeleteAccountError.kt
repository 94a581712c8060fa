/*
 * Models the ways account deletion can fail; the only case is a wrong password.
 */
package com.zaltafen.deleteaccount.domain

sealed class DeleteAccountError {

    object WrongPassword : DeleteAccountError()
}
