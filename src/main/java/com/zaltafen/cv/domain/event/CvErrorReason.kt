/*
 * Pairs each CV error reason with the lowercase string stored in value.
 */
package com.zaltafen.cv.domain.event

enum class CvErrorReason(val value: String) {
    NotLogged(value = "not_logged"),
    Network(value = "network")
}
