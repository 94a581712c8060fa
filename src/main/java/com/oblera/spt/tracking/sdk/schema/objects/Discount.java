/*
 * Schema object with no fields of its own; its inherited @type becomes "Discount".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class Discount extends SchemaObject {




}
