/*
 * Maps a command string to its enum entry, ignoring case; a string matching no entry yields null.
 */
package com.zaltafen.company.ui

enum class CompanyParamsCommand(val command: String) {
    FOLLOW("follow");

    companion object {
        fun fromCommand(command: String): CompanyParamsCommand? =
            values().firstOrNull { it.command.equals(command, true) }
    }
}
