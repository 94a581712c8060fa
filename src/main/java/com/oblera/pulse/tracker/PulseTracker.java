package com.oblera.pulse.tracker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Fluent interface for tracking events.
 *
 * The pulse tracker will emit events for the schema
 *
 *   http://schema.oblera.com/events/base-routable-event.json/11.json
 *
 * The event is build up from 'Transof transformers. These are cumulative and
 * pure functions on the event being build. Any of the provided functions defined
 * in <code>Transforms</code> can be used.
 *
 * A pulse tracker can emit an event (a JsonObject) using the commands <code>track<code/>. Each
 * of the commands will emit the event by converting the current Transform chain to
 * a json object.
 *
 * Each chain can emit multiple events, however each event emitted will be updated
 * to emit new events.
 *
 * A non exhaustive list of provided transforms:
 *
 *   Transforms.application adds use agent info ( on the objet key )
 *   Transforms.behaviorMixin makes an event a behavior event requiring '@type' and 'creationDate'
 *   Transforms.device adds device information (object key 'device')
 *   Transforms.location adds a location object, since DefaultLocationProvider uses Google Api Client
 *   Transforms.provider adds provider information used in the event
 *   Transforms.tracker adds tracking information (library version).
 *
 * See documentation of the library TrackingSDK for more details around handling
 * data and user tracking choices.
 *
 */
public interface PulseTracker {

    /**
     * Simple function interface
     * @param <T> parameter and return type
     */
    public static interface GTransform<T> {
        /**
         * Transforms may mutate and return their input; set and setNullable do exactly that.
         */
        T apply(T json);
    }

    public static interface TransformElement extends GTransform<JsonElement> {
    }

    public static interface Transform extends GTransform<JsonObject> {
    }

    /**
     * Returns the root tracker of the chain, reached by following parent links.
     */
    GlobalPulseTracker global();

    /**
     * The actual tracking event.
     *
     * Constructs the event using all available information from transform
     * chain. See Transforms class.
     */
    void track(JsonObject json);

    /**
     * Applies the given transform last, after the whole chain, for this single event only.
     */
    void track(Transform transform, JsonObject json);

    /**
     * The transform runs before anything inherited from ancestors, so ancestors may overwrite what
     * it sets.
     */
    PulseTracker updatePre(Transform transform);

    /**
     * Same as update: runs after the ancestors' transforms.
     */
    PulseTracker updatePost(Transform transform);

    /**
     * Returns a new child tracker; the receiver is left unchanged, so one base chain can be
     * branched many times.
     */
    PulseTracker update(Transform transform);

    /**
     * Update the property with a json element.
     *
     * This usually want to be gson.toJsonTree({@link com.google.gson.JsonObject}.
     */
    PulseTracker update(String property, JsonElement data);

    /**
     * Update the property with the json element calculated by the transform chain.
     */
    PulseTracker update(String property, TransformElement transform);

    /**
     * Data must serialize to a JSON object; otherwise this throws unless the stage is pro, where
     * the tracker is returned unchanged.
     */
    PulseTracker update(String property, Object data);

    /**
     * Tracks an event built by the chain from an empty object.
     */
    void track();

    /**
     * Convenience usage where the properties of a string map
     * becomes the properties of a string kind of json objects.
     * @param properties the properties and values.
     */
    void track(Map<String, String> properties);

    /**
     * Convenience usage: Deprecated
     */
    @Deprecated
    void track(String k1, String v1);

    /**
     * Convenience usage: Deprecated
     */
    @Deprecated
    void track(String k1, String v1, String k2, String v2);

    /**
     * Convenience usage: Deprecated
     */
    @Deprecated
    void track(String k1, String v1, String k2, String v2, String k3, String v3);

    /**
     * Convenience usage: Deprecated
     */
    @Deprecated
    void track(String k1, String v1, String k2, String v2, String k3, String v3, String k4, String v4);
}
