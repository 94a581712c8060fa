/*
 * Declares the listener type that receives CustomAdNotification values from SaitamaNotification.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import com.fenlelia.android.saitama.domain.notification.SaitamaNotification

interface CustomAdListener : SaitamaNotification.Listener<CustomAdNotification>
