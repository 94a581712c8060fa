/*
 * Models version 4 of an article body, built on shared Article.VersionedArticle types such as
 * Text, State, Changes and Characteristics. Authors are held as Originator entries, and the class
 * adds a list component type of its own.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import java.util.List;

public class ArticleV4 extends SchemaObjectWithoutType implements Article.VersionedArticle {

    public String id;
    public String schemaType;
    public String schemaVersion;
    public Text title;
    public State state;
    public Changes changes;
    public Source source;
    public Section section;
    public SchemaObjectWithType customProperties;
    public List<Originator> authors;
    public List<Component> components;
    public List<Tag> tags;
    public ArticleVersion version;
    public Characteristics characteristics;
    public Story story;
    public PromotionContent promotionContent;

    public ArticleV4(@NonNull String schemaVersion) {
        this.schemaVersion = schemaVersion;
    }

    public enum ListComponentSubtype {
        unordered, ordered
    }

    /**
     * ListComponent is an inner, non-static class, so creating one needs an enclosing ArticleV4
     * instance, as in article.new ListComponent(). Its constructor sets type to the interface's
     * list constant.
     */
    public class ListComponent extends Article.VersionedArticle.Component {
        public List<Text> items;
        public ListComponentSubtype subtype;

        public ListComponent() {
            type = ComponentType.list;
        }
    }

    public static class Originator {
        public String id;
        public String title;
        public String image;
        public String description;
        public List<Contact> contacts;
    }

}
