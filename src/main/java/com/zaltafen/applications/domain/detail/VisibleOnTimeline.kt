/*
 * Marker type: event statuses implementing it stay on the application timeline.
 */
package com.zaltafen.applications.domain.detail

interface VisibleOnTimeline
