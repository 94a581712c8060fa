/*
 * Supplies the current ApiStatus to the status use case.
 */
package com.zaltafen.app.error.api.domain.datasource;

import com.zaltafen.app.error.api.domain.ApiStatus;

public interface ApiStatusDataSource {
    ApiStatus obtainApiStatus();
}
