/*
 * Models version 5 of an article body. It matches ArticleV4 in most fields but restricts
 * components to text components, and it declares its own Author and a Heading block marker.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import java.util.List;

public class ArticleV5 extends SchemaObjectWithoutType implements Article.VersionedArticle {

    public String id;
    public String schemaType;
    public String schemaVersion;
    public Text title;
    public State state;
    public Changes changes;
    public Source source;
    public Section section;
    public SchemaObjectWithType customProperties;
    public List<Author> authors;
    /**
     * Typed as TextComponent, so only text components fit in this list, each tagged text by its
     * constructor.
     */
    public List<TextComponent> components;
    public List<Tag> tags;
    public ArticleVersion version;
    public Characteristics characteristics;
    public Story story;
    public PromotionContent promotionContent;

    public ArticleV5(@NonNull String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public enum BlockType {
        heading;
    }

    public static class Heading {
        /**
         * Every new Heading starts with blockType heading, the enum's single constant.
         */
        public BlockType blockType = BlockType.heading;
    }

    public static class Author {
        public String id;
        public String title;
        public String image;
        public String decription;
        public List<Contact> contacts;
    }

}
