package com.oblera.pulse.tracker;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.oblera.pulse.tracker.PulseTracker.GTransform;
import com.oblera.pulse.tracker.PulseTracker.Transform;
import com.oblera.pulse.tracker.PulseTracker.TransformElement;
import com.oblera.shared.events.schema.EventType;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.spt.tracking.sdk.ObjectBuilder;
import com.oblera.spt.tracking.sdk.SPTEventTrackerAgent;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.models.DefaultLocationProvider;
import com.oblera.spt.tracking.sdk.models.LocationProvider;
import com.oblera.spt.tracking.sdk.models.SDKLocation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Collection of helper functions.
 *
 * Track application global information:
 * (Typically this is also how new clients should get an
 *  instance of the pulse tracker).
 *
 * <pre>
 *   PulseTracker tracker = PulseTrackerImpl.create(context, clientId, featureToggles)
 *       .update(Transforms.tracker())
 *       .update(Transforms.application(context));
 * </pre>
 *
 * Track events:
 * <pre>
 * <code>
 *   tracker
 *     .update(behaviorMixin(type))
 *     .update(timestamp("date"))
 *     .track()
 * </code>
 * </pre>
 */
public class Transforms {

    /**
     * Process wide singletons built lazily under the class lock by the synchronized builders
     * below.
     */
    protected static GoogleApiClient googleApiClientInstance = null;
    protected static DefaultLocationProvider defaultLocationProvider = null;

    /**
     * Simple identity transform.
     *
     * Useful for conditionally providing a transform.
     * <pre>
     *  isMyEnabledFlag == true ? Transforms.identity() : Transforms.location(context)
     * </pre>.
     */
    public static Transform identity() {
        // The returned object is the same instance passed in.
        return new Transform() {
            @Override
            public JsonObject apply(JsonObject json) {
                return json;
            }
        };
    }

    /**
     * Ignores its input and always returns the captured value, the same instance each time.
     */
    public static <T> GTransform<T> constant(final T json) {
        return new GTransform<T>() {
            @Override
            public T apply(T in) {
                return json;
            }
        };
    }

    /**
     * Every event gets the same shared object, so a transform that mutates the result later
     * changes it for all events that reuse this constant.
     */
    public static Transform constant(final JsonObject json) {
        return new Transform() {
            @Override
            public JsonObject apply(JsonObject in) {
                return json;
            }
        };
    }

    public static TransformElement constant(final JsonElement json) {
        return new TransformElement() {
            @Override
            public JsonElement apply(JsonElement in) {
                return json;
            }
        };
    }

    /**
     * Compose a list of transform. The trailing transforms are
     * applied in reverse order, then the first one is applied last.
     */
    public static Transform compose(final Transform last, final Transform... transforms) {
        // For compose(L, A, B, C) the result is L(A(B(C(json)))): trailing arguments run last to
        // first, then L.
        return new Transform() {
            @Override
            public JsonObject apply(JsonObject json) {
                JsonObject current = json;
                // Copied because reversing Arrays.asList in place would reorder the caller's
                // varargs array on every call.
                List<Transform> trans = new ArrayList<>(Arrays.asList(transforms));
                Collections.reverse(trans);

                for (Transform transform : trans) {
                    current = transform.apply(current);
                }

                return last.apply(current);
            }
        };
    }

    /**
     * Overwrite or add a json object property.
     *
     * @param property
     * @param nullable transformation producing the updated value for the
     *                 property.
     */
    public static Transform setNullable(final String property, final TransformElement nullable) {
        // Unlike set, a null result is stored as a JSON null instead of removing the property.
        return new Transform() {
            @Override
            public JsonObject apply(JsonObject json) {
                JsonElement p = nullable.apply(json.get(property));
                json.add(property, p);
                return json;
            }
        };
    }

    /**
     * Lift a transform to an element transform.
     *
     * Returns the input unchanged if it is not a json object.
     */
    public static TransformElement fromTransformSilent(final Transform nullable) {
        return new TransformElement() {
            @Override
            public JsonElement apply(JsonElement in) {
                // A missing property yields null here and throws NullPointerException; callers
                // must ensure the property exists.
                if (in.isJsonObject()) {
                    return nullable.apply(in.getAsJsonObject());
                } else {
                    return in;
                }
            }
        };
    }

    /**
     * Lift a transform to an element transform.
     *
     * Throws if the input is not a json object.
     */
    public static TransformElement fromTransformThrow(final Transform nullable) {
        return new TransformElement() {
            @Override
            public JsonElement apply(JsonElement in) {
                // As with fromTransformSilent, a null input throws NullPointerException before the
                // explicit error.
                if (in.isJsonObject()) {
                    return nullable.apply(in.getAsJsonObject());
                } else {
                    throw new RuntimeException(new JsonSyntaxException("Not a json object: " + in.toString()));
                }
            }
        };
    }


    /**
     * Overwrite or add a json object property.
     *
     * @param property
     * @param nullable transformation producing the updated value for the
     *                 property. If transforms produces null then the property
     *                 will be removed from json object.
     */
    public static Transform set(final String property, final TransformElement nullable) {
        return new Transform() {
            @Override
            public JsonObject apply(JsonObject json) {
                // Receives the current value, or null when the property is absent.
                JsonElement p = nullable.apply(json.get(property));
                // A null result removes the property, which lets location and actor leave it out
                // when there is no data.
                if (p != null) {
                    json.add(property, p);
                } else {
                    json.remove(property);
                }
                return json;
            }
        };
    }

    /**
     * Overwrite or add a json object property with given json property.
     */
    public static Transform set(final String property, final JsonElement val) {
        return set(property, constant(val));
    }

    /**
     * Overwrite or add a json object property with given string property.
     */
    public static Transform set(final String property, final String val) {
        return set(property, new JsonPrimitive(val));
    }

    /**
     * Overwrite or add a json object property with given boolean property.
     */
    public static Transform set(final String property, final Boolean val) {
        return set(property, new JsonPrimitive(val));
    }

    /**
     * Overwrite or add a json object property with given number property.
     */
    public static Transform set(final String property, final Number val) {
        return set(property, new JsonPrimitive(val));
    }

    /**
     * Wrap current json object as a property object in a json object.
     *
     * This is helpful if building a json object property in a pipeline. Creating
     * a json object from selecting and setting properties then wrap this into the
     * resulting event.
     */
    public static Transform wrap(final String property) {
        return new Transform() {
            @Override
            public JsonObject apply(JsonObject json) {
                // Returns a new object; the input becomes the only member under the property.
                JsonObject ret = new JsonObject();
                ret.add(property, json);
                return ret;
            }
        };
    }

    /**
     * Overwrite or add json object 'schema' property.
     */
    public static Transform schema(String schema) {
        return set("schema", schema);
    }

    /**
     * Getter for json property. The retrieved value will be null if not present.
     */
    public static TransformElement get(final String property) {
        return new TransformElement() {
            @Override
            public JsonElement apply(JsonElement json) {
                // Throws if the input is not a JSON object.
                return json.getAsJsonObject().get(property);
            }
        };
    }

    /**
     * Setter for json timestamp, overwriting the property.
     */
    public static Transform timestamp(final String property) {
        // The current value is ignored; each event gets the time when it is built.
        return set(property, new TransformElement() {
            @Override
            public JsonElement apply(JsonElement json) {
                // Created per call because SimpleDateFormat is not thread safe; seconds precision,
                // for example 2000-01-02T03:04:05Z.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                JsonPrimitive value = new JsonPrimitive(sdf.format(new Date()));
                return value;
            }
        });
    }

    /**
     * Setter for the routable event schema, actor and provider.
     */
    public static Transform routableEvent(GlobalPulseTracker tracker) {
        // Applied as provider first, then actor, then schema.
        return compose(
                schema("http://schema.oblera.com/events/base-routable-event.json/11.json"),
                actor(tracker),
                provider(tracker));
    }

    /**
     * Setters for behavior mixin:
     *
     * @type, creationDate and schema.
     *
     * @param type the @type property.
     */
    public static Transform behaviorMixin(@NonNull String type) {
        // Applied as schema, then creationDate, then @type.
        return compose(
                set("@type", type),
                timestamp("creationDate"),
                schema("http://schema.oblera.com/events/base-behavior-event.json/11.json"));
    }

    /**
     * Setters for behavior mixin:
     *
     * @type, creationDate and schema.
     *
     * @param type the @type property.
     */
    public static Transform behaviorMixin(@NonNull EventType type) {
        return behaviorMixin(type,
                "http://schema.oblera.com/events/base-behavior-event.json/11.json");
    }

    /**
     * Setters for behavior mixin:
     * <p/>
     * @type, creationDate and schema.
     *
     * @param type   the @type property.
     * @param schema the schema property.
     */
    public static Transform behaviorMixin(@NonNull EventType type, String schema) {
        // Same as behaviorEvent; schema may be null, which sets a JSON null through the string
        // setter.
        return compose(
                set("@type", gson().toJsonTree(type)),
                timestamp("creationDate"),
                schema(schema));
    }

    /**
     * Create a full ready to emit behavior event.
     */
    public static Transform behaviorEvent(@NonNull EventType type, String schema) {
        return compose(
                set("@type", gson().toJsonTree(type)),
                timestamp("creationDate"),
                schema(schema));
    }

    /**
     * Setter for geo location.
     *
     * Uses a shared default location provider backed by the Google API client.
     */
    public static Transform location(final Context context) {
        return location(buildDefaultLocationProvider(context));
    }

    /**
     * Setter for geo location.
     */
    public static Transform location(final LocationProvider locationProvider) {
        return set("location", new TransformElement() {
            @Override
            public JsonElement apply(JsonElement in) {

                // Read at event build time, so the provider may return null until a location is
                // available; the property is then removed.
                SDKLocation location = locationProvider.getLocation();

                if (location != null) {
                    JsonElement result = gson().toJsonTree(ObjectBuilder.createGeoCoordinatesFromLocation(location));
                    return result;
                }

                return null;
            }
        });
    }

    /**
     * Setter for user actor.
     *
     * @param tracker the global tracker
     */
    public static Transform actor(final GlobalPulseTracker tracker) {
        return set("actor", new TransformElement() {
            @Override
            public JsonElement apply(JsonElement in) {
                // Requires the tracker to be a GlobalPulseTrackerImpl, or this throws
                // ClassCastException.
                SPTEventTrackerAgent agent = ((GlobalPulseTrackerImpl) tracker).getAgent();
                Actor actor = new Actor(null, null);
                // The user id is read fresh on each event, so setUser and clearUserId take effect
                // on later events; without a user the actor property is removed.
                actor.id = agent.getUserId() != null ? agent.getUserId().toUrn(): null;
                actor.sptUserId = actor.id;
                return actor.id == null ? null : gson().toJsonTree(actor);
            }
        });
    }

    /**
     * Application information setter.
     * Populates the object property.
     *
     * Creates an object property with information about
     * the application.
     *
     * @param context the android application context since version
     *                is picked up.
     */
    public static Transform application(Context context) {
        // Application info is captured once when the transform is created and reused for every
        // event.
        return set("object", constant(gson().toJsonTree(ObjectBuilder.currentApplication(context))));
    }

    /**
     * Device information setter.
     * Populates the device property.
     *
     * Information about device picked up using methods of eventtracker.
     *
     * @param tracker the event tracker from which deviceId is picked up.
     */
    public static Transform device(final GlobalPulseTracker tracker) {
        return set("device", new TransformElement() {
            @Override
            public JsonElement apply(JsonElement json) {
                // The device id is read on every event, not once at creation.
                String deviceId = ((GlobalPulseTrackerImpl) tracker).getAgent().getPersistence().readEnvironmentId();
                return gson().toJsonTree(ObjectBuilder.getDeviceFromSystem(deviceId));
            }
        });
    }

    /**
     * Tracker information setter.
     *
     * Creates a tracker property with information about
     * the library.
     */
    public static Transform tracker() {
        return set("tracker", constant(gson().toJsonTree(ObjectBuilder.prepareTracker())));
    }

    /**
     * Provider information setter.
     *
     * Creates a provider property.
     */
    public static Transform provider(@NonNull String clientId, @NonNull String product, @NonNull String component) {
        Provider provider = ObjectBuilder.prepareProvider(clientId, product, component);
        return set("provider", constant(gson().toJsonTree(provider)));
    }

    /**
     * Provider information setter.
     * <p/>
     * Creates a provider property.
     * <p/>
     *
     * @param clientId id of the application
     * @param product  name of the product or application
     */
    public static Transform provider(@NonNull String clientId, @NonNull String product) {
        return provider(clientId, product, null);
    }

    /**
     * Provider information setter.
     */
    public static Transform provider(@NonNull String clientId, @NonNull Context context, @NonNull String component) {
        Provider provider = ObjectBuilder.prepareProvider(clientId, context, component);
        return set("provider", constant(gson().toJsonTree(provider)));
    }

    /**
     * Provider information setter.
     */
    public static Transform provider(@NonNull String clientId, @NonNull Context context) {
        return provider(clientId, context, null);
    }

    /**
     * Provider information setter.
     *
     * Takes the provider from the tracker (i.e the current default).
     */
    public static Transform provider(GlobalPulseTracker tracker) {
        // The provider is taken once, when the transform is created; later changes on the agent
        // are not seen.
        Provider provider = ((GlobalPulseTrackerImpl) tracker).getAgent().getEventBuilder().getProvider();
        return set("provider", constant(gson().toJsonTree(provider)));
    }

    /**
     * Generic version of TrackerEvent.
     *
     * @param context          the context
     * @param tracker          the global event tracker
     * @param followLocationEv if the tracker event should be populated with location information
     *                         this is an expensive operation, potentially using the Google API client
     *                         to read device location.
     */
    public static Transform trackerEvent(Context context, GlobalPulseTracker tracker, boolean followLocationEv) {
        Transform locationEv = followLocationEv ? location(context) : identity();
        // Applied in reverse argument order: tracker, routable event, location, device, and
        // finally the tracker-event schema, which overwrites the schema set by routableEvent.
        return compose(
                schema("http://schema.oblera.com/events/tracker-event.json/99.json"),
                device(tracker),
                locationEv,
                routableEvent(tracker),
                tracker()
        );
    }

    /**
     * Build a singleton of google API client. Connects the client when it is first built.
     */
    protected static synchronized GoogleApiClient buildGoogleApiClient(Context context) {

        if (googleApiClientInstance == null) {
            GoogleApiClient.ConnectionCallbacks connectionCallbacks =
                    new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle connectionHint) {
                            SPTLogContainer.logger.d("Transforms", "Connected to Google API client");
                        }

                        @Override
                        public void onConnectionSuspended(int cause) {
                            SPTLogContainer.logger.d("Transforms", "Connection to Google API client suspended");
                        }
                    };

            GoogleApiClient.OnConnectionFailedListener connectionFailedListener =
                    new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult result) {
                            SPTLogContainer.logger.d("Transforms", "Failed to connect to Google API client: " + result.toString());
                        }
                    };

            // Built from the first caller's context and kept for the life of the process.
            googleApiClientInstance = new GoogleApiClient.Builder(context)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(connectionFailedListener)
                    .addApi(LocationServices.API)
                    .build();

            // Connects asynchronously; outcomes are only logged, so location may be null until the
            // connection succeeds.
            googleApiClientInstance.connect();
        }

        return googleApiClientInstance;
    }

    /**
     * Creates a location provider using the default Google API Client.
     */
    protected static synchronized DefaultLocationProvider buildDefaultLocationProvider(Context context) {
        if (defaultLocationProvider == null) {
            // The first context given is kept; later contexts are ignored.
            defaultLocationProvider = new DefaultLocationProvider(context, buildGoogleApiClient(context));
        }

        return defaultLocationProvider;
    }

    protected static Gson gson() {
        return PulseTrackerImpl.GSON;
    }

}
