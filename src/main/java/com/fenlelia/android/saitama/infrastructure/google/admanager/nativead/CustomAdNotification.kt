/*
 * Wraps a loaded custom-format native ad so it can travel as a SaitamaNotification.
 */
package com.fenlelia.android.saitama.infrastructure.google.admanager.nativead

import com.fenlelia.android.saitama.domain.notification.SaitamaNotification
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

data class CustomAdNotification(val ad: NativeCustomFormatAd) : SaitamaNotification
