/*
 * Names which menu action, show or hide, an application row offers.
 */
package com.zaltafen.app.applications.view.list

enum class ApplicationMenuType {
    SHOW_APPLICATION, HIDE_APPLICATION
}
