package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * A logical address (such a street address, or zip code, or the name of a state, etc).
 */
public class PostalAddress extends Location {


}
