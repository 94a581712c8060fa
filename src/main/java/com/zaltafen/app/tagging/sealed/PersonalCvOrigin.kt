/*
 * Two origins for a personal CV, each with a lowercase string value.
 */
package com.zaltafen.app.tagging.sealed

enum class PersonalCvOrigin(val value: String) {
    CV("cv"),
    APPLICATION("application")
}
