/*
 * Lists the commands a company screen can be given, each tied to a lowercase text form.
 */
package com.zaltafen.app.company.description.view

enum class CompanyParamsCommand(val command: String) {
    FOLLOW("follow");

    companion object {
        /**
         * Matches ignoring case, so "Follow" gives FOLLOW; unmatched text gives null.
         */
        fun fromCommand(command: String): CompanyParamsCommand? {
            return values().find { it.command.equals(command, ignoreCase = true) }
        }
    }
}
