package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.oblera.shared.events.util.ModelUtil;

import java.util.List;

/**
 * Describes a Classified (AKA Ad)
 */
public class ClassifiedAd extends BaseContent {

    /**
     * Serialised by lower-case names, with JOBOFFER written as "jobOffer".
     */
    public enum AdType {
        @SerializedName("buy")
        BUY,
        @SerializedName("sell")
        SELL,
        @SerializedName("rent")
        RENT,
        @SerializedName("let")
        LET,
        @SerializedName("lease")
        LEASE,
        @SerializedName("swap")
        SWAP,
        @SerializedName("give")
        GIVE,
        @SerializedName("jobOffer")
        JOBOFFER
    }

    public enum PublisherType {
        @SerializedName("pro")
        PRO,
        @SerializedName("private")
        PRIVATE
    }

    public String category;
    public List<MarketplaceCategory> categories;

    public List<String> images;
    public Double price;
    public String currency;
    public String description;
    public Location location;
    public List<String> tags;
    public List<SchemaObjectWithType> items;
    public AdType adType;
    public PublisherType publisherType;
    public Actor publisher;
    public String publicationDate;
    public String unpublicationDate;
    public String lastUpdateDate;
    public String contentId;
    public String status;
    public String adId;

    /**
     * Constructs a new ClassifiedAd
     *
     * @param environmentId The id for the environment the publish is made on
     * @param classifiedId  The internal gorilla id or the external client id
     * @param category      The category for this ad
     */
    public ClassifiedAd(@NonNull String environmentId, @NonNull String classifiedId, @NonNull String name, @NonNull String category) {
        // This constructor sets the single category string and leaves categories null.
        super(environmentId, "classified", classifiedId);
        this.name = name;
        this.category = category;
    }

    /**
     * Constructs a new ClassifiedAd
     *
     * @param environmentId The id for the environment the publish is made on
     * @param classifiedId  The internal gorilla id or the external client id
     * @param categories    The {@link MarketplaceCategory} list for this ad
     */
    public ClassifiedAd(@NonNull String environmentId, @NonNull String classifiedId, @NonNull String name, @NonNull List<MarketplaceCategory> categories) {
        // This constructor sets the categories list and leaves category null; the name is first
        // passed through checkNotCategory.
        super(environmentId, "classified", classifiedId);
        ModelUtil.checkNotCategory(name, "name");
        this.name = name;
        this.categories = categories;
    }
}
