/*
 * Click tracker that writes each tracked click to the Timber log at info level under the TRACKING
 * tag. Each entry has the click's data-layer name and the data layer's map, both printed through
 * %s.
 */
package com.zaltafen.app.tagging.timber;

import com.zaltafen.app.tagging.datalayer.DataLayer;
import com.zaltafen.app.tagging.datalayer.click.ClickName;
import com.zaltafen.app.tagging.tracker.click.ClickTracker;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

public class TimberClickTracker implements ClickTracker {

    @Inject
    public TimberClickTracker() {
        //force injection
    }

    @Override
    public void track(@NotNull ClickName clickName, @NotNull DataLayer parameters) {
        Timber.tag("TRACKING").i("click: ---> %s <--- | dataLayer: [%s]"
                , clickName.getDataLayerName()
                , parameters.asMap());
    }

}
