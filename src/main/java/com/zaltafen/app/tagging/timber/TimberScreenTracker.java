/*
 * Screen tracker that writes each tracked screen to the Timber log at info level under the
 * TRACKING tag. Each entry has the screen's data-layer name and the data layer's map, both printed
 * through %s.
 */
package com.zaltafen.app.tagging.timber;

import com.zaltafen.app.tagging.datalayer.DataLayer;
import com.zaltafen.app.tagging.datalayer.screen.ScreenName;
import com.zaltafen.app.tagging.tracker.screen.ScreenTracker;

import javax.inject.Inject;

import timber.log.Timber;

public class TimberScreenTracker implements ScreenTracker {

    @Inject
    public TimberScreenTracker() {
        //force injection
    }

    @Override
    public void track(ScreenName screenName, DataLayer parameters) {
        Timber.tag("TRACKING").i("screen: >>> %s <<< | dataLayer: [%s]"
                , screenName.getDataLayerName()
                , parameters.asMap());
    }

}
