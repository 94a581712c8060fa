package com.oblera.spt.tracking.sdk;

import android.support.annotation.NonNull;

import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.schema.events.EngagementEvent;
import com.oblera.shared.events.schema.events.TrackerEvent;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Application;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.SchemaObjectWithType;
import com.oblera.shared.events.schema.objects.Tracker;
import com.oblera.shared.events.util.FeatureToggles;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.SDKLocation;

/**
 * This class exposes methods for preparing different types of events and their required parameters that SPTEventTracker
 * will log.
 */
public class EventBuilder {
	private SPTEventTrackerAgent agent;

	private LocationProvider locationProvider;
	private Application application;
	private Device device;
	private Provider provider;
	private Tracker tracker;
	private String clientId;
	private String environmentId;
	private FeatureToggles featureToggles;

	/**
	 * Fails with an argument error unless both the provider id and the device environment id split
	 * on ':' into exactly four parts.
	 */
	public EventBuilder(SPTEventTrackerAgent agent, LocationProvider locationProvider, Application application, Device device, Provider provider, FeatureToggles featureToggles) {
		this.agent = agent;
		this.locationProvider = locationProvider;
		this.application = application;
		this.device = device;
		// Overwrites the connectivity on the passed-in device, so the caller's Device instance is
		// changed too.
		this.device.networkConnectivity = agent.getNetworkConnectivity();

		this.provider = provider;
		String[] split = provider.id.split(":");
		Preconditions.checkArgument(split.length == 4, "Invalid Provider in EventBuilder");
		// The fourth colon-separated segment is kept as the client id; for example "a:b:c:d" gives
		// "d".
		this.clientId = Preconditions.checkNotNull(split[3]);
		String[] deviceEnvironmentIdSplit = device.environmentId.split(":");
		Preconditions.checkArgument(deviceEnvironmentIdSplit.length == 4, "Invalid Device in EventBuilder");
		this.environmentId = Preconditions.checkNotNull(deviceEnvironmentIdSplit[3]);

		// One Tracker is built here and shared by every event this builder prepares.
		this.tracker = ObjectBuilder.prepareTracker();

		this.featureToggles = featureToggles;
	}

	/**
	 * Fills location, actor and deploy details that every prepared event carries; a null location
	 * leaves the event's location untouched.
	 */
	public void populateDefaults(TrackerEvent event) {
		SDKLocation currentLocation = this.locationProvider.getLocation();
		if (currentLocation != null) {
			event.location = ObjectBuilder.createGeoCoordinatesFromLocation(currentLocation);
		}

		// A fresh actor is set on every call, so when no user id is known both id fields are null
		// rather than carried over from an earlier user.
		Actor actor = new Actor(null, null);
		String userId = null;
		if (agent.getUserId() != null) {
			userId = agent.getUserId().toUrn();
		}
		actor.id = userId;
		actor.sptUserId = userId;
		event.actor = actor;

		// deploy information, only for dev and test stage
		if (featureToggles.getDeployStage() != BaseRoutableEvent.DeployStage.pro) {
			event.deployStage = featureToggles.getDeployStage();
		}
		// A null or empty deploy tag is left off the event.
		if (featureToggles.getDeployTag() != null && !featureToggles.getDeployTag().equals("")) {
			event.deployTag = featureToggles.getDeployTag();
		}
	}

	public LocationProvider getLocationProvider() {
		return locationProvider;
	}

	public Application getApplication() {
		return application;
	}

	public Device getDevice() {
		return device;
	}

	public Provider getProvider() {
		return provider;
	}

	/**
	 * Rejects null; later prepared events pick up the new provider, while events already built
	 * keep the old one.
	 */
	public EventBuilder setProvider(@NonNull Provider provider) {
		this.provider = Preconditions.checkNotNull(provider);
		return this;
	}

	public Tracker getTracker() {
		return tracker;
	}

	/**
	 * Used to return a Tracker Event object filled with predefined values populated by default. Tracker Event is required
	 * for logging view or launch events.
	 *
	 * @param type type of event
	 * @return preset TrackerEvent object holding provider, device and tracker objects
	 */
	public TrackerEvent prepareTrackerEvent(@NonNull EventType type) {
		// Provider, device and tracker are passed by reference, so every event shares these
		// objects with the builder.
		TrackerEvent event = new TrackerEvent(type, provider, device, tracker);
		populateDefaults(event);
		return event;
	}

	/**
	 * Used to return a Engagement Event object filled with predefined values populated by default.
	 * Engagement event is required for logging user engagement events.
	 *
	 * @param object content
	 * @return preset EngagementEvent object holding provider, object, device and tracker objects
	 */
	public EngagementEvent prepareEngagementEvent(@NonNull SchemaObjectWithType object) {
		EngagementEvent event = new EngagementEvent(provider, object, device, tracker);
		populateDefaults(event);
		return event;
	}

}
