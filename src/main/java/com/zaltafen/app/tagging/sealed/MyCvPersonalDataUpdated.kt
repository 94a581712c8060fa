/*
 * Plain analytics event, not a click, named for updated MyCv personal data.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event

class MyCvPersonalDataUpdated : Event("MyCv Personal Data Updated")
