package com.zaltafen.app.applicationslist.domain.model;

import java.util.List;

/**
 * One page of the applications list with the paging data needed to ask for the next one.
 */
public class ApplicationsListResult {

    /**
     * The ints stay 0 until set. The applications list stays null, not empty, until assigned.
     */
    private int totalResults;
    private int currentPage;
    private int pageSize;
    private List<ApplicationsListModel> applications;

    public int getTotalResults() {
        return totalResults;
    }

    public void setTotalResults(int totalResults) {
        this.totalResults = totalResults;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List<ApplicationsListModel> getApplications() {
        return applications;
    }

    public void setApplications(List<ApplicationsListModel> applications) {
        this.applications = applications;
    }
}
