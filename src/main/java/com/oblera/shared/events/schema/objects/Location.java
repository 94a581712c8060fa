package com.oblera.shared.events.schema.objects;

/**
 * Where something is: a postal address or geographic coordinates.
 */
public class Location extends SchemaObjectWithType {
}
