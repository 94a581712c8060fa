/*
 * Form statuses whose capitalised ids Screen sends under the status key.
 */
package com.zaltafen.app.tagging.sealed

enum class Status(val id: String) {
    EDIT("Edit"),
    ADD("Add"),
    DELETE("Delete")
}
