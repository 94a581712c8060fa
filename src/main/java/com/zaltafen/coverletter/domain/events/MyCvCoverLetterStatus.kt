/*
 * Each constant's value string is what the analytics records send as status.
 */
package com.zaltafen.coverletter.domain.events

enum class MyCvCoverLetterStatus(val value: String) {
    Add("Add"),
    Edit("Edit")
}
