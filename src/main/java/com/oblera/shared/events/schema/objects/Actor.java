package com.oblera.shared.events.schema.objects;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import javax.validation.constraints.Pattern;

/**
 * An actor SDRN without a type. Used to refer to a specific user instead of making up types.
 */
public class Actor extends SchemaObjectWithoutType {

    @SerializedName("spt:userId")
    public String sptUserId;

    /**
     * The pattern accepts only user SDRNs, matching the "user" type the constructor passes.
     */
    @SerializedName("@id")
    @Pattern(regexp = "^sdrn:([^:]+):(user):(.*)$")
    public String id;

    /**
     * If either argument is null, no id is built and id stays null; the object is still created.
     */
    public Actor(@Nullable String environmentId, @Nullable String userId) {
        if (environmentId != null && userId != null) {
            this.id = buildSdrnId(environmentId, "user", userId);
        }
    }
}
