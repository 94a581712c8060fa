/*
 * Kinds of AI-generated description, each with its lowercase string value for analytics.
 */
package com.zaltafen.experience.ui.events

enum class AiGeneratedDescriptionType(val value: String) {
    Modified("modified"),
    Original("original")
}
