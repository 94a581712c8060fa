package com.oblera.shared.events.schema.events;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.SDKGson;
import com.oblera.shared.events.schema.objects.Actor;
import com.oblera.shared.events.schema.objects.Device;
import com.oblera.shared.events.schema.objects.Location;
import com.oblera.shared.events.schema.objects.Provider;
import com.oblera.shared.events.schema.objects.Tracker;

import java.util.UUID;

/**
 * An event that the collector can route: who sent it (provider), from where (device, tracker) and
 * for whom (actor). Each event gets a random id.
 */
public abstract class BaseRoutableEvent {

    public enum DeployStage {
        dev,
        pre,
        pro
    }

    @SerializedName("@id")
    public String id = UUID.randomUUID().toString();
    /**
     * Subclass constructors overwrite this, so the last assignment in the constructor chain wins.
     */
    public String schema = "http://schema.oblera.com/events/base-routable-event.json/11.json";
    public Provider provider;
    public Actor actor;
    public Device device;
    public Tracker tracker;
    public Location location;
    public DeployStage deployStage;
    public String deployTag;

    protected BaseRoutableEvent(Provider provider) {
        this.provider = provider;
    }

    /**
     * The event as JSON, the form in which it is stored and sent.
     */
    public String serialize() {
        // Builds a new Gson on each call and serialises the runtime subclass, so its fields are
        // included.
        return SDKGson.createDBGson().toJson(this);
    }
}
