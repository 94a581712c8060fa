/*
 * Schema object with no fields of its own; its inherited @type becomes "Vehicle".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Vehicle extends SchemaObject {




}
