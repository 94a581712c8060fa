/*
 * Value type for an ad width and height held as boxed Integers, plus shared medium rectangle
 * sizes. Neither equals nor hashCode is overridden, so two Size objects with the same numbers are
 * not equal.
 */
package com.renvivan.adplacementmanager.domain;

public class Size {
    /**
     * These two must stay above the array below: static initializers run in text order, and moving
     * them after it would put nulls into the array.
     */
    private static final Size MEDIUM_RECTANGLE_STANDARD_SIZE = Size.from(300, 250);
    private static final Size MEDIUM_RECTANGLE_FENLELIA_ALTERNATIVE_SIZE = Size.from(320, 250);
    /**
     * Holds both sizes in this order: 300x250 first, then 320x250.
     */
    public static final Size[] FENLELIA_MEDIUM_RECTANGLE_SIZES = new Size[]{
            MEDIUM_RECTANGLE_STANDARD_SIZE,
            MEDIUM_RECTANGLE_FENLELIA_ALTERNATIVE_SIZE,
    };

    private final Integer width;
    private final Integer height;

    public Size(Integer width, Integer height) {
        this.width = width;
        this.height = height;
    }

    public static Size from(Integer width, Integer height) {
        return new Size(width, height);
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "Size{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
