/*
 * Reports every logger type as enabled, whatever type is asked.
 */
package com.zaltafen.app.base.utils

class NoOpLoggersConfig : LoggersConfig {
    override fun isEnabled(type: LoggersConfig.Type): Boolean = true
}
