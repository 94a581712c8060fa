/*
 * Models the MyCv future job update as an Event carrying only its name.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

@SuppressWarnings("SerialVersionUIDInSerializableClass")
class MyCvFutureJobUpdated : Event("MyCv Future Job Updated")
