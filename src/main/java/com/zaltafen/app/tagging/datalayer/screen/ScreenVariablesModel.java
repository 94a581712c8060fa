/*
 * Holds the five analytics variables of a screen: section, three chapter levels and a content
 * grouping. Gson builds instances from the screen asset by matching JSON keys to the
 * @SerializedName constants and setting the final fields by reflection; code can build them
 * through Builder instead. Equality, hashing and the string form all use the same five fields in
 * the same order, which keeps equals and hashCode consistent.
 */
package com.zaltafen.app.tagging.datalayer.screen;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ScreenVariablesModel {

    @SerializedName(ScreenDataLayer.PARAMETER_SECTION)
    private final String section;

    @SerializedName(ScreenDataLayer.PARAMETER_CHAPTER_LEVEL_1)
    private final String chapterLevel1;

    @SerializedName(ScreenDataLayer.PARAMETER_CHAPTER_LEVEL_2)
    private final String chapterLevel2;

    @SerializedName(ScreenDataLayer.PARAMETER_CHAPTER_LEVEL_3)
    private final String chapterLevel3;

    /**
     * A JSON entry without this key leaves the field null, as with any absent key.
     */
    @SerializedName(ScreenDataLayer.PARAMETER_CONTENT_GROUPING)
    private final String contentGrouping;


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Reads the builder's values once. The model holds only final String fields, so it cannot
     * change afterwards.
     */
    private ScreenVariablesModel(final Builder builder) {
        section         = builder.section;
        chapterLevel1   = builder.chapterLevel1;
        chapterLevel2   = builder.chapterLevel2;
        chapterLevel3   = builder.chapterLevel3;
        contentGrouping = builder.contentGrouping;
    }

    public String getSection() {
        return section;
    }

    public String getChapterLevel1() {
        return chapterLevel1;
    }

    public String getChapterLevel2() {
        return chapterLevel2;
    }

    public String getChapterLevel3() {
        return chapterLevel3;
    }

    public String getContentGrouping() {
        return contentGrouping;
    }

    @Override
    public boolean equals(final Object o) {
        boolean result;

        if (this == o) {
            result = true;

        } else if (o == null || getClass() != o.getClass()) {
            result = false;

        } else {

            final ScreenVariablesModel that = (ScreenVariablesModel) o;
            // EqualsBuilder compares each field with equals and treats two nulls as equal, so two
            // models that both lack contentGrouping can still match.
            result = new EqualsBuilder()
                    .append(section, that.section)
                    .append(chapterLevel1, that.chapterLevel1)
                    .append(chapterLevel2, that.chapterLevel2)
                    .append(chapterLevel3, that.chapterLevel3)
                    .append(contentGrouping, that.contentGrouping)
                    .isEquals();
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Seeds with 17 and multiplies by 37 for each field before adding that field's hash. Five
        // null fields give 17 × 37^5 = 1178847269, which is still inside int range.
        return new HashCodeBuilder()
                .append(section)
                .append(chapterLevel1)
                .append(chapterLevel2)
                .append(chapterLevel3)
                .append(contentGrouping)
                .toHashCode();
    }

    @Override
    public String toString() {
        // The default style prints the class name, the identity hash and the fields, for example
        // [section=home,chapterLevel1=<null>,...].
        return new ToStringBuilder(this)
                .append("section", section)
                .append("chapterLevel1", chapterLevel1)
                .append("chapterLevel2", chapterLevel2)
                .append("chapterLevel3", chapterLevel3)
                .append("contentGrouping", contentGrouping)
                .toString();
    }

    /**
     * Setters return the builder for chaining. Anything not set stays null in the built model.
     */
    public static class Builder {
        private String section;
        private String chapterLevel1;
        private String chapterLevel2;
        private String chapterLevel3;
        private String contentGrouping;


        public Builder setSection(final String section) {
            this.section = section;
            return this;
        }

        public Builder setChapterLevel1(final String chapterLevel1) {
            this.chapterLevel1 = chapterLevel1;
            return this;
        }

        public Builder setChapterLevel2(final String chapterLevel2) {
            this.chapterLevel2 = chapterLevel2;
            return this;
        }

        public Builder setChapterLevel3(final String chapterLevel3) {
            this.chapterLevel3 = chapterLevel3;
            return this;
        }

        public Builder setContentGrouping(final String contentGrouping) {
            this.contentGrouping = contentGrouping;
            return this;
        }


        public ScreenVariablesModel build() {
            return new ScreenVariablesModel(this);
        }

    }
}
