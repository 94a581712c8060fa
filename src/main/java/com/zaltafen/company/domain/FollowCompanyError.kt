/*
 * Closed set of follow failures, so callers can match every case with when.
 */
package com.zaltafen.company.domain

sealed class FollowCompanyError {
    data object NetworkError : FollowCompanyError()
    data object NotLogged : FollowCompanyError()
}
