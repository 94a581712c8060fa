/*
 * Models version 3 of an article body, to be held in Article.article, as plain fields that Gson
 * maps to JSON. It takes Tag, ArticleVersion, Story and Contact from Article.VersionedArticle. It
 * declares its own ComponentType, Changes, Source and Component, which hide the interface's types
 * of the same names inside this class.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleV3 extends SchemaObjectWithoutType implements Article.VersionedArticle {
    public String id;
    public String schemaType;
    public String title;
    public String schemaVersion;
    public Category category;
    public SchemaObjectWithType additionalProperties;
    public List<Author> authors;
    /**
     * Component here resolves to ArticleV3.Component, whose type uses ArticleV3.ComponentType
     * rather than the interface's list and text pair.
     */
    public List<Component> components;
    public List<Tag> tags;
    public Changes changes;
    public Meta meta;
    public Source source;
    public ArticleVersion version;
    public Story story;


    public ArticleV3(@NonNull String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public enum ComponentType {
        article, breakpoint, image,

        /**
         * Hyphenated JSON names cannot be Java identifiers, so these constants are camel case and
         * SerializedName supplies the wire spelling, such as "deprecated-markup".
         */
        @SerializedName("deprecated-integration")
        deprecatedIntegration,

        @SerializedName("deprecated-internal-comment")
        deprecatedInternalComment,

        @SerializedName("deprecated-markup")
        deprecatedMarkup,

        fact, gmap, grade, subheading, table, text, url, video
    }

    /**
     * Unlike the interface's Changes, this one has no firstPublished field.
     */
    public static class Changes {
        public Integer created;
        public Integer updated;
        public Integer published;
        public Integer deleted;
    }

    public static class Category {
        public String title;
        public Integer order;
        public Color color;
        public Boolean enabled;
        /**
         * public is a Java keyword, so the field is named isPublic and SerializedName keeps the
         * JSON key as "public".
         */
        @SerializedName("public")
        public Boolean isPublic;
    }

    public static class Meta {
        public Integer hotness;
        public Integer lifetime;

        public Meta(@NonNull Integer hotness, @NonNull Integer lifetime) {
            this.hotness = hotness;
            this.lifetime = lifetime;
        }
    }

    public static class Color {
        public Integer red;
        public Integer green;
        public Integer blue;
    }

    public static class Source {
        public String id;
        public String type;
        public String reference;
        public String title;
        public List<Author> authors;
    }

    public static class Author {
        public String id;
        public String title;
        public String image;
        public String decription;
        public List<Contact> contact;
    }

    public static class Component {
        public ComponentType type;
    }

}
