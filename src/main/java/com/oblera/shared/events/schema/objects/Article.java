/*
 * Models an article content object whose id uses the type "article". It also defines
 * VersionedArticle, the shared set of nested types that ArticleV3, ArticleV4 and ArticleV5
 * implement. Each of the three constructors fills a different group of fields: a category, a tag
 * list, or a versioned article body with the name of its schema. Fields that a constructor does
 * not take stay null.
 */
package com.oblera.shared.events.schema.objects;

import android.support.annotation.NonNull;

import java.util.List;

public class Article extends BaseContent {

    public String category;
    public List<String> tags;

    public VersionedArticle article;
    public String articleSchema;

    /**
     * Category form: sets category and name, leaving tags, article and articleSchema null.
     */
    public Article(@NonNull String environmentId, @NonNull String articleId, @NonNull String category, @NonNull String name) {
        super(environmentId, "article", articleId);
        this.category = category;
        this.name = name;
    }

    /**
     * Tag form: sets tags and name, while category, article and articleSchema stay null.
     */
    public Article(@NonNull String environmentId, @NonNull String articleId, @NonNull List<String> tags, @NonNull String name) {
        super(environmentId, "article", articleId);
        this.tags = tags;
        this.name = name;
    }

    /**
     * Versioned form: sets article and articleSchema but not name, so name stays null unless
     * assigned afterwards.
     */
    public Article(@NonNull String environmentId, @NonNull String articleId, @NonNull VersionedArticle article, @NonNull String articleSchema) {
        super(environmentId, "article", articleId);
        this.article = article;
        this.articleSchema = articleSchema;
    }

    /**
     * Classes declared in an interface are implicitly public and static, so ArticleVersion, Source
     * and the rest can be built without a VersionedArticle instance. Each implementing class
     * inherits them as member types.
     */
    public interface VersionedArticle {

        /**
         * Constants are lower case so that, with no SerializedName, Gson writes them exactly as
         * "done", "draft" and "published".
         */
        public enum State {
            done,
            draft,
            published
        }

        /**
         * This ComponentType has only list and text; ArticleV3 declares a wider ComponentType of
         * its own, which hides this one inside that class.
         */
        public enum ComponentType {
            list,
            text

        }

        class ArticleVersion {
            public Integer sequenceNo;

            public ArticleVersion(@NonNull Integer sequenceNo) {
                this.sequenceNo = sequenceNo;
            }
        }

        class Source {
            public String id;
            public String type;
            public String reference;
            public String title;
            public List<String> authors;
        }

        class Changes {
            public Integer created;
            public Integer updated;
            public Integer published;
            public Integer firstPublished;
            public Integer deleted;
        }

        class Characteristics {
            public Integer hotness;
            public Integer lifetime;

            public Characteristics(@NonNull Integer hotness, @NonNull Integer lifetime) {
                this.hotness = hotness;
                this.lifetime = lifetime;
            }
        }

        class Contact {
            public String type;
            public String value;
        }

        class Section {
            public String id;
            public String title;
            public Boolean enabled;
        }

        class Story {
            public String id;
            public String title;
            public String description;
            public Integer updated;
            public Boolean enabled;
        }

        class Tag {
            public String type;
            public String id;
            public String title;
        }

        class Markup {
            public Integer offset;
            public Integer length;
            public Integer endOffset;
            public String type;
            public String symbol;
            public String uri;

            /**
             * Parameters come in the order endOffset, length, offset, the reverse of the field
             * order. So new Markup(12, 5, 7) sets offset 7, length 5 and endOffset 12, while type,
             * symbol and uri stay null.
             */
            public Markup(@NonNull Integer endOffset, @NonNull Integer length, @NonNull Integer offset) {
                this.endOffset = endOffset;
                this.length = length;
                this.offset = offset;
            }
        }

        class Size {
            public Integer width;
            public Integer height;

            /**
             * Height comes first: new Size(600, 800) gives width 800 and height 600.
             */
            public Size(@NonNull Integer height, @NonNull Integer width) {
                this.width = width;
                this.height = height;
            }
        }

        class ImageAsset {
            public String id;
            public Size size;
        }

        class Text {
            public String value;
            public List<Markup> markup;
        }

        /**
         * Abstract base holding only the type tag; each concrete subclass shown sets that tag in
         * its constructor.
         */
        abstract class Component {
            public ComponentType type;
        }

        class TextComponent extends Component {
            public VersionedArticle.Text text;
            public String subtype;
            public String sourceType;

            /**
             * Fixes type to text so every new TextComponent starts with the matching tag; text,
             * subtype and sourceType are left for the caller.
             */
            public TextComponent() {
                this.type = ComponentType.text;
            }
        }

        class PromotionContent {
            public VersionedArticle.Text title;
            public VersionedArticle.Text decription;
            public ImageAsset imageAsset;
        }

    }
}
