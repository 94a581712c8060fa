/*
 * Event tracker that writes each tracked event to the Timber log at info level under the TRACKING
 * tag. The event's data-layer name and the data layer's map are both printed through %s.
 */
package com.zaltafen.app.tagging.timber;

import android.support.annotation.NonNull;

import com.zaltafen.app.tagging.datalayer.DataLayer;
import com.zaltafen.app.tagging.datalayer.event.EventName;
import com.zaltafen.app.tagging.tracker.event.EventTracker;

import javax.inject.Inject;

import timber.log.Timber;

public class TimberEventTracker implements EventTracker {

    @Inject
    public TimberEventTracker() {
        //force injection
    }

    @Override
    public void track(@NonNull EventName eventName, @NonNull DataLayer dataLayer) {
        Timber.tag("TRACKING").i("event: ~~~ %s ~~~ | dataLayer: [%s]"
                , eventName.getDataLayerName()
                , dataLayer.asMap());
    }

}
