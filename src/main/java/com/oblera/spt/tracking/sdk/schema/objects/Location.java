package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * Where something is: a postal address or geographic coordinates.
 */
public class Location extends SchemaObject {
}
