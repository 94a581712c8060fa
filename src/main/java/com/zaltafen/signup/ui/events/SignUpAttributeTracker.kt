/*
 * Open subclass of AttributeTracker that passes its tracker list straight to the parent
 * constructor and keeps a private SDRNFactory reference.
 */
package com.zaltafen.signup.ui.events

import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.tracking.AbstractAttributeTracker
import com.zaltafen.tracking.AttributeTracker

open class SignUpAttributeTracker(
    trackers: List<AbstractAttributeTracker>,
    private val sdrnFactory: SDRNFactory
) : AttributeTracker(trackers)
