/*
 * Declares how the app's screen, click and event trackers are built. Each tracker is a singleton.
 * It wraps a list holding the Adobe tracker and the matching Timber tracker, together with the
 * data layer factory, in a type-specific adapter. The tagging viewer UI manager is rebuilt on
 * every request. The dependencies come from modules outside this one, which is why the module is
 * not complete.
 */
package com.zaltafen.app.tagging;

import com.zaltafen.app.tagging.adobe.AdobeTracker;
import com.zaltafen.app.tagging.datalayer.DataLayerFactory;
import com.zaltafen.app.tagging.timber.TimberClickTracker;
import com.zaltafen.app.tagging.timber.TimberEventTracker;
import com.zaltafen.app.tagging.timber.TimberScreenTracker;
import com.zaltafen.app.tagging.tracker.click.ClickTracker;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTrackerAdapter;
import com.zaltafen.app.tagging.tracker.event.EventTracker;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTracker;
import com.zaltafen.app.tagging.tracker.event.ZaltaFenEventTrackerAdapter;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTrackerAdapter;
import com.zaltafen.app.tagging.tracker.screen.ScreenTracker;
import com.zaltafen.app.tagging.viewer.TaggingViewer;
import com.zaltafen.app.tagging.viewer.TaggingViewerTracker;
import com.zaltafen.app.tagging.viewer.uimanager.TaggingViewerUiManager;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * With complete false, bindings for AdobeTracker, the Timber trackers and DataLayerFactory may
 * come from other modules. With library true, graph validation does not report provided types that
 * nothing injects.
 */
@dagger.Module(complete = false, library = true)
public class TaggingModule {

    @Provides
    @Singleton
    ZaltaFenScreenTracker provideZaltaFenScreenTracker(AdobeTracker adobeTracker,
                                                       TaggingViewerTracker taggingViewerTracker,
                                                       TimberScreenTracker timberScreenTracker,
                                                       DataLayerFactory dataLayerFactory) {
        // A fresh list is built on each call, but @Singleton means this runs once per graph.
        // AdobeTracker is added to a List<ScreenTracker>, so it must implement ScreenTracker for
        // this to compile.
        List<ScreenTracker> trackers = new ArrayList<ScreenTracker>();

        // List order is Adobe first, then Timber, and that is the order the adapter receives.
        trackers.add(adobeTracker);
        trackers.add(timberScreenTracker);

        return new ZaltaFenScreenTrackerAdapter(trackers, dataLayerFactory);
    }

    @Provides
    @Singleton
    ZaltaFenClickTracker provideZaltaFenClickTracker(AdobeTracker adobeTracker,
                                                     TaggingViewerTracker taggingViewerTracker,
                                                     TimberClickTracker timberClickTracker,
                                                     DataLayerFactory dataLayerFactory) {
        // Same pattern as the screen tracker. Adding adobeTracker here requires AdobeTracker to
        // also implement ClickTracker.
        List<ClickTracker> trackers = new ArrayList<ClickTracker>();

        trackers.add(adobeTracker);
        trackers.add(timberClickTracker);

        return new ZaltaFenClickTrackerAdapter(trackers, dataLayerFactory);
    }

    @Provides
    @Singleton
    ZaltaFenEventTracker provideZaltaFenEventTracker(AdobeTracker adobeTracker,
                                                     TaggingViewerTracker taggingViewerTracker,
                                                     TimberEventTracker timberEventTracker,
                                                     DataLayerFactory dataLayerFactory) {
        // Adding adobeTracker here requires AdobeTracker to be an EventTracker as well. The list
        // again holds Adobe followed by Timber.
        List<EventTracker> trackers = new ArrayList<EventTracker>();

        trackers.add(adobeTracker);
        trackers.add(timberEventTracker);

        return new ZaltaFenEventTrackerAdapter(trackers, dataLayerFactory);
    }

    @Provides
    TaggingViewerUiManager provideTaggingViewer() {
        return TaggingViewer.newUiManager();
    }


}
