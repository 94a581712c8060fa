/*
 * Koin module that wires the app's analytics trackers. Each tracker facade gets a two-element
 * list: a Fenlelia backend first, then a TimberTracker. Most of them also get an SDRNFactory. The
 * facades and Fenlelia backends are singles, created once per container and shared. TimberTracker
 * is a factory, so each list gets its own instance.
 */
package com.zaltafen.app.baselegacy.koin.modules

import com.zaltafen.app.tagging.attribute.CvAttributeTrackerImpl
import com.zaltafen.app.tagging.attribute.LegacyCvAttributeTracker
import com.zaltafen.app.tagging.segment.FenleliaAttributeTracker
import com.zaltafen.app.tagging.segment.FenleliaTracker
import com.zaltafen.app.tagging.timber.TimberTracker
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.session.Session
import com.zaltafen.consents.domain.tracking.ConsentsAttributeTracker
import com.zaltafen.cv.domain.event.CvAttributeTracker
import com.zaltafen.notifications.domain.AppNotificationsAttributeTracker
import com.zaltafen.signup.ui.events.SignUpAttributeTracker
import com.zaltafen.tracking.AttributeTracker
import com.zaltafen.tracking.candidate.CandidateAttributeTracker
import org.koin.dsl.bind
import org.koin.dsl.module

object TrackingModule {

    /**
     * The operator lets callers write TrackingModule(). Each call builds a new Module, so loading
     * it twice registers duplicate definitions.
     */
    operator fun invoke() = module {

        single {
            // Each tracker list sends events to Fenlelia first, then Timber; Koin resolves these
            // lazily on first get, so declaration order below the singles does not matter.
            EventTracker(
                listOf(
                    get<FenleliaTracker>(),
                    get<TimberTracker>()
                )
            )
        }

        // Unlike EventTracker, this list and every list below use FenleliaAttributeTracker rather
        // than FenleliaTracker.
        single {
            AttributeTracker(
                listOf(
                    get<FenleliaAttributeTracker>(),
                    get<TimberTracker>()
                )
            )
        }

        single {
            CandidateAttributeTracker(
                listOf(
                    get<FenleliaAttributeTracker>(),
                    get<TimberTracker>()
                ),
                sdrnFactory = get<SDRNFactory>()
            )
        }

        // The bind makes get<CvAttributeTracker>() return this same single instance. Without it,
        // the definition is found only under CvAttributeTrackerImpl.
        single {
            CvAttributeTrackerImpl(
                listOf(
                    get<FenleliaAttributeTracker>(),
                    get<TimberTracker>()
                ),
                sdrnFactory = get<SDRNFactory>()
            )
        } bind CvAttributeTracker::class

        // This one is not bound to CvAttributeTracker, so interface lookups never return it. The
        // dictionaryDataSource type is inferred from the constructor parameter.
        single {
            LegacyCvAttributeTracker(
                listOf(
                    get<FenleliaAttributeTracker>(),
                    get<TimberTracker>()
                ),
                sdrnFactory = get<SDRNFactory>(),
                dictionaryDataSource = get()
            )
        }

        single {
            SignUpAttributeTracker(
                listOf(
                    get<FenleliaAttributeTracker>(),
                    get<TimberTracker>()
                ),
                sdrnFactory = get<SDRNFactory>()
            )
        }

        single {
            ConsentsAttributeTracker(
                listOf(
                    get<FenleliaAttributeTracker>(),
                    get<TimberTracker>()
                ),
                sdrnFactory = get<SDRNFactory>()
            )
        }

        single {
            AppNotificationsAttributeTracker(
                listOf(
                    get<FenleliaAttributeTracker>(),
                    get<TimberTracker>()
                ),
                sdrnFactory = get<SDRNFactory>()
            )
        }

        // Resolved anew on every get, so each of the eight tracker lists holds a distinct
        // TimberTracker.
        factory {
            TimberTracker()
        }

        // Fenlelia
        single {
            // The argument type is inferred from FenleliaTracker's constructor. The single
            // instance is used only by EventTracker.
            FenleliaTracker(get())
        }

        // One instance is shared by all seven attribute-tracker lists above. Session is resolved
        // from the container when the first of them is created.
        single { FenleliaAttributeTracker(get(), get<Session>()) }

    }
}
