/*
 * Declares the single call through which a push or email impressions trace is sent to the server.
 */
package com.zaltafen.app.deeplink.datasource;

import com.zaltafen.app.deeplink.domain.model.PushEmailImpressionsTrace;

public interface TracePushEmailImpressionsApi {
   void sendPushEmailImpressions(PushEmailImpressionsTrace pushEmailImpressionsTrace);
}
