/*
 * Reports whether each logger type is switched on.
 */
package com.zaltafen.app.base.utils

interface LoggersConfig {

    fun isEnabled(type: Type): Boolean

    enum class Type {
        Network,
        Segment
    }
}
