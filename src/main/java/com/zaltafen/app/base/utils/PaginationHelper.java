package com.zaltafen.app.base.utils;

/**
 * Common class that can contain any kind of pagination utils.
 */

public class PaginationHelper {
    /**
     * Rounds the page count up, so requestPage is treated as zero-based. Example: 25 items, page
     * size 10 gives 3 pages, so pages 0..2 load. A pageSize of zero throws ArithmeticException.
     */
    public static boolean shouldLoadMore(final int itemsTotal, final int pageSize, final int requestPage) {
        int totalPages = itemsTotal / pageSize;

        if (itemsTotal % pageSize > 0) {
            // another page required to fit the last items
            totalPages++;
        }

        return requestPage < totalPages;
    }

}
