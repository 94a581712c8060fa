/*
 * Remote call that lists applications with the same filters as the data source.
 */
package com.zaltafen.app.applicationslist.datasource.api;

import com.zaltafen.app.applicationslist.datasource.api.model.ApplicationsListApiModel;

public interface ApplicationsListApi {

    ApplicationsListApiModel list(String text, String state, boolean onlyNotRead);
}
