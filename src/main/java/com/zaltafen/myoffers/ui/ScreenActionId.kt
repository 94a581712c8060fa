/*
 * Identifies the screen actions, each of which gets its own branch in onActionPerform.
 */
package com.zaltafen.myoffers.ui

enum class ScreenActionId {
    JobCertificate,
    HiddenApplications
}
