package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * The type containing the context information about an application that is the source for the event
 * data.
 */
@Deprecated
public class Origin extends SchemaObject {


}
