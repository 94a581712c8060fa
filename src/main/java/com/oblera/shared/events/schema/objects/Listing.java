/*
 * Models a listing of results with type "listing": a category, the items shown and the Filters
 * applied to them. Filters is a flat set of optional search criteria, and sorting, chosen from
 * SortingType, is its only non-string field.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Represents a Listing
 */
public class Listing<T extends SchemaObjectWithType> extends BaseContent {

    public enum SortingType {
        Relevance,
        PublishedTime,
        Other
    }

    /**
     * Static nested class, so a Filters object can be built on its own and then assigned to
     * filters; every criterion starts null.
     */
    public static class Filters {
        public String adType;
        public String contractType;
        public String workTime;
        /**
         * Numeric bounds are strings, so a price range is given as text, for example minPrice
         * "1000" and maxPrice "5000", with no parsing here.
         */
        public String minPrice;
        public String maxPrice;
        public String currency;
        public String propertyType;
        public String minSurface;
        public String maxSurface;
        public String education;
        public String experience;
        public String region;
        public String jobSector;
        public String minRooms;
        public String maxRooms;
        public String locality;
        public String postalCode;
        public String carTaxCategory;
        public String transmission;
        public String floor;
        public String fuelType;
        public String minLandSurface;
        public String maxLandSurface;
        public String occupationalCategory;
        public String contractLength;
        public String ownershipType;
        public String maxMileage;
        public String minMileage;
        public String minYear;
        public String maxYear;
        public String query;
        public String viewingDate;
        public String industry;
        public String minTotalPrice;
        public String maxTotalPrice;
        public String publishedTime;
        public String newOrUsed;
        public String facility;
        public SortingType sorting;
        public String numResults;
    }

    public Filters filters;
    public List<SchemaObjectWithType> items;
    public String category;

    /**
     * Only the id is set; filters, items and category stay null.
     */
    public Listing(@NonNull String environmentId, @NonNull String listingId) {
        super(environmentId, "listing", listingId);
    }
}
