/*
 * One-off events for the alerts list: a delete failure, a request to confirm deleting an alert
 * with the dialog texts, and a notice that a validation email was sent.
 */
package com.zaltafen.alerts.ui.list

sealed class AlertsSideEffect {
    object DeleteAlertError : AlertsSideEffect()
    /**
     * A plain class with a private message; the hand-written members below still use all five
     * fields, message included.
     */
    class DeleteAlertRequest(
        val alert: AlertItemState,
        val title: String,
        private val message: String?,
        val positiveButton: String,
        val negativeButton: String?
    ) : AlertsSideEffect() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeleteAlertRequest) return false

            if (alert != other.alert) return false
            if (title != other.title) return false
            if (message != other.message) return false
            if (positiveButton != other.positiveButton) return false
            if (negativeButton != other.negativeButton) return false

            return true
        }

        /**
         * Combines the fields with the multiplier 31, with nulls counting as 0, so equal requests
         * under equals get equal hashes.
         */
        override fun hashCode(): Int {
            var result = alert.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + positiveButton.hashCode()
            result = 31 * result + (negativeButton?.hashCode() ?: 0)
            return result
        }

        /**
         * The message is printed even though its property is private.
         */
        override fun toString(): String {
            return "DeleteAlertRequest(alert=$alert, title=$title, message=$message, " +
                "positiveButton=$positiveButton, negativeButton=$negativeButton)"
        }
    }

    object ValidateEmailSent : AlertsSideEffect()
}
