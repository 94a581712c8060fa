/*
 * Two-state edit outcome: Success only on RESULT_OK, and Cancel for every other code.
 */
package com.zaltafen.education.ui.education

sealed interface EditEducationResponse {
    object Success: EditEducationResponse
    object Cancel: EditEducationResponse
}
