/*
 * Schema object with no fields of its own; its inherited @type becomes "MarketplaceItem".
 */
package com.oblera.spt.tracking.sdk.schema.objects;

public class MarketplaceItem extends SchemaObject {


}
