package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.tagging.sealed.AbstractAttributeTracker
import com.zaltafen.app.tagging.sealed.AbstractEventTracker
import com.zaltafen.app.tagging.sealed.AttributeTracker
import com.zaltafen.app.tagging.sealed.EventTracker
import com.zaltafen.app.tagging.segment.SegmentAttributeTracker
import com.zaltafen.app.tagging.segment.SegmentTracker
import com.zaltafen.app.tagging.timber.TimberTracker
import com.zaltafen.app.tagging.viewer.TaggingViewerTracker
import org.koin.dsl.module

object TrackingModule {

    operator fun invoke() = module {
        // Single instance fanning events out to Segment and the tagging viewer in this list order;
        // TaggingViewerTracker is a factory, so each composite gets its own instance. TimberTracker
        // implements the base layer's tracker interfaces, not these, so it is not in the lists.
        single { EventTracker(trackers = listOf<AbstractEventTracker>(get<SegmentTracker>(), get<TaggingViewerTracker>())) }
        // TaggingViewerTracker serves as both event and attribute tracker here, but a separate
        // instance from the one in EventTracker.
        single { AttributeTracker(trackers = listOf<AbstractAttributeTracker>(get<SegmentAttributeTracker>(), get<TaggingViewerTracker>()), sdrnFactory = get(), dictionaryDataSource = get()) }
        factory { TimberTracker() }
        factory { TaggingViewerTracker() }

        single {
            SegmentTracker(
                segment = get(),
                countryDataSource = get()
            )
        }
        single {
            SegmentAttributeTracker(
                segment = get(),
                consentsManager = get()
            )
        }
    }
}
