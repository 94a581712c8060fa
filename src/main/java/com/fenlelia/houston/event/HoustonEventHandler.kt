/*
 * Receives Optimizely log events, turns them into collector requests through
 * TransformEventFactory, and schedules an EventWorker to send each one. The constructor strips the
 * client prefix from provider. It then builds the input factory and the transform factory in that
 * order, since each needs the value built before it. dispatchEvent checks the transformed request
 * and hands it to WorkerScheduler together with dispatchInterval.
 */
package com.fenlelia.houston.event

import android.content.Context
import com.fenlelia.houston.event.HoustonAndroidConstants.LOG_TAG
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.shared.EventInputsFactory
import com.optimizely.ab.android.event_handler.EventWorker
import com.optimizely.ab.android.shared.WorkerScheduler
import com.optimizely.ab.event.EventHandler
import com.optimizely.ab.event.LogEvent
import org.slf4j.LoggerFactory

class HoustonEventHandler(
  val context: Context,
  deployStage : DeployStage,
  provider: String,
  userIdPrefix : String?
) : EventHandler {

  private val logger = LoggerFactory.getLogger(HoustonEventHandler::class.java)
  val clientId : String
  val eventInputsFactory: EventInputsFactory
  val transformEventFactory: TransformEventFactory
  // Non-positive values are stored as -1
  var dispatchInterval = -1L
    set(value) {
      field = if(value <= 0L) -1 else value
    }


  init {
    // Only a leading prefix is removed: "sdrn:oblera:client:abc" gives "abc", and a provider
    // without the prefix is kept whole.
    clientId = provider.removePrefix("sdrn:oblera:client:")
    eventInputsFactory = EventInputsFactory(deployStage,clientId,HoustonAndroidConstants.androidTracker,userIdPrefix)
    transformEventFactory =  TransformEventFactory(deployStage = deployStage, eventInputsFactory = eventInputsFactory)
  }

    override fun dispatchEvent(logEvent: LogEvent?) {
      // A null event is dropped without logging.
      if (logEvent != null) {
        val eventUrl = transformEventFactory.createLogEvent(logEvent)
        if (eventUrl != null) {
          // A null url or body ends dispatch before any work is scheduled.
          if (eventUrl.endpointUrl == null) {
            logger.error(LOG_TAG, "Event dispatcher received a null url")
            return
          }
          if (eventUrl.body == null) {
            logger.error(LOG_TAG, "Event dispatcher received a null request body")
            return
          }
          if (eventUrl.endpointUrl.isEmpty()) {
            logger.error(LOG_TAG, "Event dispatcher received an empty url")
          }
          WorkerScheduler.startService(
            context, "EventWorker", EventWorker::class.java, EventWorker.getData(eventUrl), dispatchInterval
          )
          logger.debug(LOG_TAG, "Sent url ${eventUrl.endpointUrl} to the event handler service data ${eventUrl.body} ")
        } else {
          logger.error(LOG_TAG, " could not transform $logEvent")
        }
      }
    }
}
