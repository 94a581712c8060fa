/*
 * Contract for setting whether an application, by identifier, is hidden; it returns a success
 * flag.
 */
package com.zaltafen.app.applicationdetail.datasource.api;

public interface HideApplicationApi {
    boolean hideApplication(String applicationId, boolean hide);
}
