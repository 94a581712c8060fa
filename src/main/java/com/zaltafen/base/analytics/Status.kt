/*
 * Edit, add and delete statuses, each with the capitalized word as its id, such as "Edit".
 */
package com.zaltafen.base.analytics

enum class Status(val id: String) {
  EDIT("Edit"),
  ADD("Add"),
  DELETE("Delete")
}
