/*
 * Describes how editing ended: Success after an update or delete, otherwise Cancel.
 */
package com.zaltafen.education.ui

sealed interface EditEducationResult {
    data object Success : EditEducationResult
    data object Cancel : EditEducationResult
}
