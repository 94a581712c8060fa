/*
 * Paging contract where pages count from 1, with 20 items as the default page size.
 */
package com.zaltafen.app.base.view.fragment;

public interface Pagination {

    int FIRST_PAGE = 1;

    int DEFAULT_PAGE_SIZE = 20;

    void resetPaging();

    boolean isFirstPage();

    int getNextPage();
}
