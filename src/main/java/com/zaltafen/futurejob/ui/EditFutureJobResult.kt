/*
 * The two outcomes that the edit contract's parseResult reports.
 */
package com.zaltafen.futurejob.ui

internal enum class EditFutureJobResult {
    Success,
    Cancel
}
