package com.oblera.pulse.tracker;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.oblera.shared.events.SDKGson;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.util.FeatureToggles;
import com.oblera.spt.tracking.sdk.SPTEventTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Build and or emit events of the schema
 *
 *   http://schema.oblera.com/events/base-routable-event.json/11.json
 *
 * Ex:
 * <pre>
 * <code>
 *   GlobalPulseTracker global = PulseTrackerImpl.create(context, clientId, featureToggles);
 *
 *   PulseTracker tracker = global
 *        .update(Transforms.tracker())
 *        .update(Transforms.application(context))
 *        .update(Transforms.provider(global));
 *
 *   tracker.track(json);
 * </code>
 * </pre>
 */
public class PulseTrackerImpl implements PulseTracker {

    /**
     * Shared by serialization, provider parsing and all transforms.
     */
    static Gson GSON = SDKGson.createDBGson();

    public static final class Event extends BaseRoutableEvent {
        public JsonObject root;

        /**
         * Provider is required by the base event; outside pro a missing or malformed provider
         * throws, while in pro null is passed on.
         */
        final private static Provider extractProvider(JsonObject root, PulseTrackerImpl tracker) {
            // The parameter is already a JsonObject, so this check only reads the provider member;
            // a non-object provider value is treated as missing.
            JsonElement providerElement = root.isJsonObject() ? root.getAsJsonObject().get("provider") : null;
            JsonObject providerObject = providerElement != null && providerElement.isJsonObject() ? providerElement.getAsJsonObject() : null;
            Provider providerObjectResulting = null;

            if (providerObject != null) {
                try {
                    providerObjectResulting = GSON.fromJson(providerObject, Provider.class);
                } catch (JsonSyntaxException e) {
                    if (!tracker.slowGlobalImpl().failSilently()) {
                        throw new RuntimeException(e);
                    }
                }
            }

            if (providerObjectResulting == null && !tracker.slowGlobalImpl().failSilently()) {
                throw new RuntimeException(new JsonSyntaxException("No provider property found in: " + root.toString()));
            }

            return providerObjectResulting;
        }

        public Event(JsonObject jsonObject, PulseTrackerImpl tracker) throws JsonSyntaxException {
            super(extractProvider(jsonObject, tracker));

            // The event is serialized from this raw tree, not from the fields of the base class.
            this.root = jsonObject;
        }

        @Override
        public String serialize() {
            return GSON.toJson(root);
        }
    }

    /**
     * Null only for the root GlobalPulseTrackerImpl, despite the annotation.
     */
    @NonNull
    protected PulseTrackerImpl parent;

    protected Transform transformPre;
    protected Transform transform;

    protected PulseTrackerImpl(PulseTrackerImpl parent) {
        this.parent = parent;
    }

    /**
     * Order is own pre, then the ancestors recursively, then own transform; for
     * root.update(A).update(B) this gives B(A(json)), and a pre transform at the leaf runs first
     * of all.
     */
    protected JsonObject build(JsonObject json) {
        if (this.transformPre != null) {
            json = this.transformPre.apply(json);
        }

        if (parent != null) {
            json = parent.build(json);
        }

        if (this.transform != null) {
            json = this.transform.apply(json);
        }

        return json;
    }

    /**
     * Walks every parent on each call, so the cost is linear in chain depth; the cast assumes the
     * root was built by create.
     */
    protected GlobalPulseTrackerImpl slowGlobalImpl() {
        PulseTrackerImpl parent = this;
        while (parent.parent != null) {
            parent = parent.parent;
        }
        return (GlobalPulseTrackerImpl)parent;
    }

    public static GlobalPulseTracker create(@NonNull Context context, @NonNull String clientId, FeatureToggles featureToggles) {
        return new GlobalPulseTrackerImpl(context, clientId, featureToggles);
    }

    /**
     * Track the current event.
     *
     * If json is given building will happen at the current position of the
     * tracking chain, gathering all the update logging pipeline. I.e if
     * single instance 'track' is way more up on the chain then provided elements
     * will be lost.
     *
     * Doing
     *
     *  <code>
     *      PulseTracker tracker = PulseTrackerImpl.create(context, clientId, featureToggles)
     *                   .update(Transforms.tracker())
     *                   .update(Transforms.application(context));
     *
     *      tracker.track(json);
     *  </code>
     *
     *  Is the most efficient way of tracking events.
     */
    public void track(JsonObject json) {
        JsonObject temp = this.build(json);
        // Providers are checked here, so the chain must have set "provider" or the event fails
        // outside pro.
        PulseTrackerImpl.Event event = new Event(temp, this);
        SPTEventTracker.logEvent(event);
    }

    /**
     * Add a transform to the logging pipeline.
     *
     * The transform will be applied to the jsonobject in the order they are built.
     * Thus, calling update(A) followed by update(B) will result in B(A(json)) being
     * applied when emitting an event.
     */
    public PulseTracker update(Transform transform) {
        // A child holds only one transform; the parent link keeps the receiver's chain untouched.
        PulseTrackerImpl tracker = new PulseTrackerImpl(this);
        tracker.transform = transform;
        return tracker;
    }

    public PulseTracker updatePre(Transform transform) {
        PulseTrackerImpl tracker = new PulseTrackerImpl(this);
        tracker.transformPre = transform;
        return tracker;
    }

    @Override
    public GlobalPulseTracker global() {
        return this.slowGlobalImpl();
    }

    public void track(PulseTracker.Transform transform, JsonObject json) {
        // Builds a throwaway child so the extra transform is not kept on this tracker.
        this.update(transform).track(json);
    }

    /**
     * Convenience function to track and emit an event without any (user provided) transforms.
     */
    public void track() {
        track(new JsonObject());
    }

    /**
     * Track a general map, pushing the elements in the string
     * map to json properties. Note the all converted keys to
     * properties will be strings.
     *
     * Typical usage from java:
     *
     * <code>
     *    Map<String, String> map = new HashMap<String, String>();
     *    map.put("PLACE", "HERE");
     *
     *    tracker
     *      .update(Transforms.location(context))
     *      .track(map);
     *
     * </code>
     */
    public void track(Map<String, String> props) {
        // A map of strings always serializes to an object, so the null branch is reached only
        // through the pro stage.
        JsonObject obj = this.objectOrFail(GSON.toJsonTree(props));
        if (obj != null) {
            this.track(obj);
        }
    }

    /**
     * Convenience function to track event by a couple of key/values string pairs.
     *
     * @param key1   the name of the event attribute
     * @param value1 the value of the event attribute
     */
    @Deprecated
    public void track(String key1, String value1) {
        Map<String, String> m = new HashMap<String, String>();
        // Equal keys collapse in the map, so a later pair overwrites an earlier one.
        m.put(key1, value1);
        this.track(m);
    }

    /**
     * Convenience function to track events by a couple of key/values string pairs.
     *
     * @param key1   the name of the event attribute
     * @param value1 the value of the event attribute
     * @param key2   the name of the event attribute
     * @param value2 the value of the event attribute
     */
    @Deprecated
    public void track(String key1, String value1, String key2, String value2) {
        Map<String, String> m = new HashMap<String, String>();
        m.put(key1, value1);
        m.put(key2, value2);
        this.track(m);
    }

    /**
     * Convenience function to track events by a couple of key/values string pairs.
     *
     * @param key1   the name of the event attribute
     * @param value1 the value of the event attribute
     * @param key2   the name of the event attribute
     * @param value2 the value of the event attribute
     * @param key3   the name of the event attribute
     * @param value3 the value of the event attribute
     */
    @Deprecated
    public void track(String key1, String value1, String key2, String value2, String key3, String value3) {
        Map<String, String> m = new HashMap<String, String>();
        m.put(key1, value1);
        m.put(key2, value2);
        m.put(key3, value3);
        this.track(m);
    }

    /**
     * Convenience function to track events by a couple of key/values string pairs.
     *
     * @param key1   the name of the event attribute
     * @param value1 the value of the event attribute
     * @param key2   the name of the event attribute
     * @param value2 the value of the event attribute
     * @param key3   the name of the event attribute
     * @param value3 the value of the event attribute
     * @param key4   the name of the event attribute
     * @param value4 the value of the event attribute
     */
    @Deprecated
    public void track(String key1, String value1, String key2, String value2, String key3, String value3, String key4, String value4) {
        Map<String, String> m = new HashMap<String, String>();
        m.put(key1, value1);
        m.put(key2, value2);
        m.put(key3, value3);
        m.put(key4, value4);
        this.track(m);
    }

    public PulseTracker updatePost(Transform transform) {
        return this.update(transform);
    }

    public PulseTracker update(String property, TransformElement transform) {
        // Goes through set, so a null from the transform removes the property.
        return this.update(Transforms.set(property, transform));
    }

    public PulseTracker update(String property, JsonElement data) {
        return this.update(property, Transforms.constant(data));
    }

    public PulseTracker update(String property, Object data) {
        JsonElement e = GSON.toJsonTree(data);
        // Non-object data is rejected even though the property could hold a primitive.
        JsonObject o = objectOrFail(e);
        return o != null ? this.update(property, o) : this;
    }

    /**
     * Returns null instead of throwing only in the pro stage.
     */
    private JsonObject objectOrFail(JsonElement element) {
        JsonObject object = null;
        if (element.isJsonObject()) {
            object = element.getAsJsonObject();
        } else {
            if (!slowGlobalImpl().failSilently()) {
                throw new RuntimeException(new JsonSyntaxException("Trying to track something that is not a json object: " + element.toString()));
            }
        }

        return object;
    }

}
