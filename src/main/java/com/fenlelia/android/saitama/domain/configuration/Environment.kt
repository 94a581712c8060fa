/*
 * Deployment environments, each paired with a string id; PLACEHOLDER maps to "test".
 */
package com.fenlelia.android.saitama.domain.configuration

enum class Environment(val id: String) {

    PLACEHOLDER("test"),
    PRODUCTION("production"),
    DEVELOPMENT("development")
}
