/*
 * Lists application statuses, each with a numeric id and flags for list and detail visibility,
 * final state and notifiability as a new change. A companion map, filled once from all constants,
 * turns ids back into constants.
 */
package com.zaltafen.app.applications.domain.dto

enum class ApplicationStatus(
  private val id: Int,
  val isShowInApplicationsList: Boolean,
  val isShowInApplicationDetail: Boolean,
  val isFinalState: Boolean,
  private val isNotifiableAsNewApplicationChange: Boolean
) {
  UNKNOWN(-1, false, false, false, false),
  CV_RECEIVED(1, true, true, false, false),
  RED_BUTTON(2, true, true, true, true),
  CV_READ(3, true, true, false, true),
  /**
   * Final, but hidden in both the list and the detail screen.
   */
  OFFER_REMOVED(4, false, false, true, true),
  IN_PROCESS(5, true, true, false, true),
  REJECTED(6, true, true, true, true),
  CV_REMOVED(7, true, true, true, true),
  SEND_MESSAGE(8, true, true, false, true),
  OFFER_CHANGED(9, false, true, false, true),
  OTHERS_CV_READ(10, false, false, false, true),
  CV_MANAGEMENT(11, false, false, false, true),
  BACK_TO_BE_IN_PROCESS(12, true, true, false, true),
  SELECTION_PROCESS_CLOSED(13, true, true, true, true),
  SELECTION_PROCESS_OPEN(14, true, true, false, true),
  CV_EXPORT(15, true, true, false, true),
  OFFER_REMOVED_FOR_DISCARDED(16, true, true, true, false),
  NOT_PRESELECTED(23, true, true, false, true);

  companion object {
    /**
     * Filled in the companion's init. If two constants shared an id, the later one would replace
     * the earlier.
     */
    private val APPLICATION_STATUS_MAP = HashMap<Int, ApplicationStatus>()

    init {
      values().forEach {
        APPLICATION_STATUS_MAP.put(it.id, it)
      }
    }

    /**
     * This overloads the enum's built-in valueOf(String). An id with no constant, such as 17,
     * returns null and not UNKNOWN; only -1 maps to UNKNOWN.
     */
    fun valueOf(id: Int): ApplicationStatus? = APPLICATION_STATUS_MAP[id]
  }
}
