package com.oblera.spt.tracking.sdk.schema.objects;

/**
 * This is the base class for all content objects.
 * A content item is something that exists, such as an article, advert etc.
 * It is not what an attribute of the content is.
 */
public class BaseContent extends SchemaObject {




}
