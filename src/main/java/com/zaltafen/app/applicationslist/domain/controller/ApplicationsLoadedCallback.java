/*
 * Single-method callback through which an ApplicationsListResult is handed to a listener.
 */
package com.zaltafen.app.applicationslist.domain.controller;

import com.zaltafen.app.applicationslist.domain.model.ApplicationsListResult;

public interface ApplicationsLoadedCallback {
    void applicationsLoaded(ApplicationsListResult applicationsListResult);
}
