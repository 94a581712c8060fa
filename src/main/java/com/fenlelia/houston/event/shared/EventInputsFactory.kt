/*
 * Converts an Optimizely payload Visitor into this service's event inputs. createEventInput reads
 * the first snapshot and its first event. The activation key yields an ActivateInput built from
 * the first decision, and any other key yields a CustomEventInput that carries the event's tags. A
 * missing snapshot, event or decision is logged and gives an empty list. Both builders share
 * createUserIdentifier and createProvider, so bucketing and provider choice stay the same for
 * activations and conversions.
 */
package com.fenlelia.houston.event.shared

import com.fenlelia.houston.event.data.shared.ActivateExperiment
import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.CustomConversion
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.data.shared.EventInput.ActivateInput
import com.fenlelia.houston.event.data.shared.EventInput.CustomEventInput
import com.fenlelia.houston.event.data.shared.IdentifierTypeUsed
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker
import com.fenlelia.houston.event.data.shared.UserIdentifier
import com.fenlelia.houston.event.shared.EventConstants.ACTIVATE_EVENT_KEY
import com.fenlelia.houston.event.shared.EventConstants.ASSIGNED_STATUS
import com.fenlelia.houston.event.shared.EventConstants.YELLOW_CAMPAIGN
import com.google.gson.Gson
import com.optimizely.ab.event.internal.payload.Attribute
import com.optimizely.ab.event.internal.payload.Decision
import com.optimizely.ab.event.internal.payload.Event
import com.optimizely.ab.event.internal.payload.Visitor
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class EventInputsFactory(
        val deployStage: DeployStage,
        val clientId: String,
        val tracker: Tracker,
        val userIdPrefix: String?,
        val provider: String? = null
) {
    val logger: Logger = LoggerFactory.getLogger(EventInputsFactory::class.java)

    fun createEventInput(visitor: Visitor): List<EventInput> {

        val visitorId = visitor.visitorId
        // Further snapshots, events and decisions in the payload are ignored.
        val snapshot =  visitor.snapshots?.firstOrNull()
        val attributes = createUserAttributes(visitor.attributes)

        if (snapshot != null) {
            val event = snapshot.events?.firstOrNull()
            if (event != null) {
                if (event.key == ACTIVATE_EVENT_KEY) {
                    val decision = snapshot.decisions?.firstOrNull()
                    if (decision != null) {
                        return listOf(createActivateInput(event, decision, visitorId, attributes))
                    } else {
                        logger.error("Unexpected, decision was null $snapshot")
                    }
                } else {
                    // Tag values are turned into strings; with duplicate keys, toMap keeps the
                    // last value.
                    val tags = event.tags?.map { it.key to it.value.toString() }?.toMap()
                    return listOf(createCustomEventInput(event, visitorId, attributes, tags))
                }
            } else {
                logger.error("Unexpected, event was null $snapshot")
            }
        } else {
            logger.error("No snapshot object $visitor")
        }
        // Callers must cope with this empty result, which stands for every logged failure above.
        return emptyList()
    }

    // Yellow campaigns bucket by device (environment id), all others by user id.
    fun createUserIdentifier(event: Event, bucketingString: String): UserIdentifier {
        return if (event.entityId == YELLOW_CAMPAIGN) {
            UserIdentifier(IdentifierTypeUsed.ENVIRONMENT_ID, Device.create(bucketingString), null)
        } else {
            UserIdentifier(IdentifierTypeUsed.USER_ID, null, Actor.createAndAddPrefixIfNeeded(bucketingString, userIdPrefix))
        }
    }

    fun createCustomEventInput(
        event: Event,
        visitorId: String,
        attributes: Map<String, String>?,
        tags: Map<String, String>?
    ): CustomEventInput {
        return CustomEventInput(CustomConversion(
                event.key,
                Gson().toJson(attributes).toString(),
                Gson().toJson(tags).toString()),
                deployStage.stage,
                createProvider(),
                tracker,
                createUserIdentifier(event, visitorId),
                event.timestamp)
    }

    /**
     * The optional provider wins when set; with provider null, the client id is used instead.
     */
    fun createProvider() = provider?.let { Provider.createFromProvider(it) } ?: Provider.createFromClientId(clientId)

    fun createUserAttributes(attributes: List<Attribute>?): Map<String, String>? {
        // A null attribute list gives a null map rather than an empty one.
        return attributes?.map { it.key to it.value.toString() }?.toMap()
    }

    fun createActivateInput(event: Event, decision: Decision, visitorId: String, attributes: Map<String, String>?): ActivateInput {
        // The identifier is built once so that its type string and the identifier passed to
        // ActivateInput always agree.
        val identifier = createUserIdentifier(event, visitorId)
        return ActivateInput(
             ActivateExperiment(decision.experimentId,
                    decision.experimentId,
                     decision.metadata.variationKey,
                    ASSIGNED_STATUS,
                    attributes,
                     null,
                    identifier.userIdentiferType.stringValue,
                     deployStage.experimentEnv),
              deployStage.stage,
                createProvider(),
                tracker,
                identifier,
                event.timestamp)
    }
}
