/*
 * Holds the four section and chapter strings of a click's analytics variables. Instances come
 * either from Gson, which fills the final fields by reflection using the JSON keys named in
 * @SerializedName, or from Builder, whose build copies its current values into the private
 * constructor. equals, hashCode and toString all cover the same four fields, so two models with
 * matching strings compare and hash alike.
 */
package com.zaltafen.app.tagging.datalayer.click;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

public class ClickVariablesModel {

    /**
     * The key constants live in ClickDataLayer, so renaming a key changes both the parsed JSON and
     * the emitted map.
     */
    @SerializedName(ClickDataLayer.PARAMETER_SECTION)
    private final String section;

    @SerializedName(ClickDataLayer.PARAMETER_CHAPTER_LEVEL_1)
    private final String chapterLevel1;

    @SerializedName(ClickDataLayer.PARAMETER_CHAPTER_LEVEL_2)
    private final String chapterLevel2;

    @SerializedName(ClickDataLayer.PARAMETER_CHAPTER_LEVEL_3)
    private final String chapterLevel3;


    public static Builder builder() {
        return new Builder();
    }

    /**
     * Values are copied at build time, so later setter calls on the same Builder do not change
     * this model.
     */
    private ClickVariablesModel(final Builder builder) {
        section         = builder.section;
        chapterLevel1   = builder.chapterLevel1;
        chapterLevel2   = builder.chapterLevel2;
        chapterLevel3   = builder.chapterLevel3;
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

    @Override
    public boolean equals(final Object o) {
        boolean result;

        if (this == o) {
            result = true;

        } else if (o == null || getClass() != o.getClass()) {
            result = false;

        } else {

            final ClickVariablesModel that = (ClickVariablesModel) o;
            result = new EqualsBuilder()
                    .append(section, that.section)
                    .append(chapterLevel1, that.chapterLevel1)
                    .append(chapterLevel2, that.chapterLevel2)
                    .append(chapterLevel3, that.chapterLevel3)
                    .isEquals();
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Starts at 17 and multiplies by 37 for each field, adding each non-null field's hash.
        // With all four fields null the result is 17 × 37^4 = 31860737.
        return new HashCodeBuilder()
                .append(section)
                .append(chapterLevel1)
                .append(chapterLevel2)
                .append(chapterLevel3)
                .toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("section", section)
                .append("chapterLevel1", chapterLevel1)
                .append("chapterLevel2", chapterLevel2)
                .append("chapterLevel3", chapterLevel3)
                .toString();
    }

    /**
     * Unset fields stay null. One Builder can be reused, and each build call makes a new model.
     */
    public static class Builder {
        private String section;
        private String chapterLevel1;
        private String chapterLevel2;
        private String chapterLevel3;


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

        public ClickVariablesModel build() {
            return new ClickVariablesModel(this);
        }

    }
}
