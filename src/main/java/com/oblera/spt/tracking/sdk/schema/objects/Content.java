package com.oblera.spt.tracking.sdk.schema.objects;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * Implements BaseContent
 */
public class Content extends BaseContent {

  /* ---------------------------------------------------------------------------------------------
   *
   * INTERNAL FIELDS
   * ---------------------------------------------------------------------------------------------
  */

 /**
  * Unique identifier, should ideally be a valid IRI.
  */
 @SerializedName("@id")
 public String id;

 /**
  * Passing any page-specific content
  */
 @SerializedName("spt:custom")
 public HashMap<String, Object> customFields;

 /**
  * A string defining the category of the action, overview page, article page search page etc.
  */
 @Deprecated
 public String category;



 /* ---------------------------------------------------------------------------------------------
  *
  * INIT METHODS
  * ---------------------------------------------------------------------------------------------
 */
    /**
     * Creates a schema object.
     * @param id an ID for the content.
     */
    public Content(String id) {
        // Stored as given; null is accepted and used by all the no-argument subclasses.
        this.id = id;
    }


}
