package com.oblera.shared.events.schema.objects;

/**
 * One level of a marketplace category path.
 */
public class MarketplaceCategory extends SchemaObjectWithType {
}
