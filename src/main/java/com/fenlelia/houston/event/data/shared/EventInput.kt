/*
 * Models the input for an event as a sealed base holding the deploy stage, provider, tracker, user
 * identifier and timestamp, with one subclass per event payload.
 */
package com.fenlelia.houston.event.data.shared

sealed class EventInput(
    val deployStage: String,
    val provider: Provider,
    val tracker: Tracker,
    val userIdentifier: UserIdentifier,
    val timestamp: Long
) {
    /**
     * Adds an ActivateExperiment payload and passes the shared fields to the base.
     */
    class ActivateInput(
        val activateExperiment: ActivateExperiment,
        deployStage: String,
        provider: Provider,
        tracker: Tracker,
        userIdentifier: UserIdentifier,
        timestamp: Long
    ) : EventInput(deployStage, provider, tracker, userIdentifier, timestamp)

    class CustomEventInput(
        val customConversion: CustomConversion,
        deployStage: String,
        provider: Provider,
        tracker: Tracker,
        userIdentifier: UserIdentifier,
        timestamp: Long
    ) : EventInput(deployStage, provider, tracker, userIdentifier, timestamp)
}
