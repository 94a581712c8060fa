package com.oblera.shared.events.schema.objects;

/**
 * A job offered by a classified ad.
 */
public class Job extends SchemaObjectWithType {
    public String salaryCurrency;
    public String employmentType;
    public String experienceRequirements;
    public String occupationalCategory;
    /**
     * The company is a plain name string, not a linked schema object.
     */
    public String company;
}
