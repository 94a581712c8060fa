package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

/**
 * The client that sends the events; its id is sdrn:oblera:client:clientId.
 */
public class Provider extends SchemaObjectWithId {

    public enum ProductType {
        AndroidApp
    }

    public String product;
    public String component;
    public ProductType productType;

    /**
     * The id becomes sdrn:oblera:client:<clientId>. clientId is not validated here; see
     * ModelUtil.checkValidClientId.
     */
    public Provider(@NonNull String clientId) {
        super("oblera", "client", clientId);
    }
}
