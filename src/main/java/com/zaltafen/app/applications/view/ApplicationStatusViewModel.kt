/*
 * Lists the four status kinds a timeline entry can carry.
 */
package com.zaltafen.app.applications.view

enum class ApplicationStatusViewModel {
    INFO, ERROR, NEUTRAL, SUCCESS
}
