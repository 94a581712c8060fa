/*
 * Enum of personal data anchors, each holding a private string tag.
 */
package com.zaltafen.personaldata.ui

enum class PersonalDataAnchor(private val tag: String) {
    OtherData("otherData")
}
