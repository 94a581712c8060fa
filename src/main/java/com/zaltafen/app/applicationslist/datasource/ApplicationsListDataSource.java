/*
 * Source of the applications list, filtered by text, state and unread-only flag.
 */
package com.zaltafen.app.applicationslist.datasource;

import com.zaltafen.app.applicationslist.domain.model.ApplicationsListResult;

public interface ApplicationsListDataSource {

    ApplicationsListResult getApplications(String text, String state, boolean onlyNotRead);
}
