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
        // Single instance fanning events out to Segment, Timber and the tagging viewer in this
        // list order; TimberTracker and TaggingViewerTracker are factories, so each composite gets
        // its own instance.
        single { EventTracker(trackers = listOf<AbstractEventTracker>(get<SegmentTracker>(), get<TimberTracker>(), get<TaggingViewerTracker>())) }
        // TimberTracker and TaggingViewerTracker serve as both event and attribute trackers here,
        // but separate instances from those in EventTracker.
        single { AttributeTracker(trackers = listOf<AbstractAttributeTracker>(get<SegmentAttributeTracker>(), get<TimberTracker>(), get<TaggingViewerTracker>()), sdrnFactory = get(), dictionaryDataSource = get()) }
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
