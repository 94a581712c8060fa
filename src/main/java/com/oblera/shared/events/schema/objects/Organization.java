/*
 * Models an organization whose id joins the business domain, the type "organization" and the
 * organization id.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

public class Organization extends SchemaObjectWithId {

    public Organization(@NonNull String businessDomain, @NonNull String organizationId) {
        super(businessDomain, "organization", organizationId);
    }


}
