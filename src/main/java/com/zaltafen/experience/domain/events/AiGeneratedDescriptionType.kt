/*
 * Gives each AI description variant its lowercase analytics string value.
 */
package com.zaltafen.experience.domain.events

enum class AiGeneratedDescriptionType(val value: String) {
    Modified("modified"),
    Original("original")
}
