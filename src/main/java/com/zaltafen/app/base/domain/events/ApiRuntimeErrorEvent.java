/*
 * Error event for an ApiRuntimeControlledException: the exception goes to ErrorEvent and is also
 * kept with its own type, so getApiRuntimeControlledException returns it without a cast.
 */
package com.zaltafen.app.base.domain.events;

import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;

public class ApiRuntimeErrorEvent extends ErrorEvent {

    private ApiRuntimeControlledException apiRuntimeControlledException;

    public ApiRuntimeErrorEvent(ApiRuntimeControlledException e) {
        super(e);
        this.apiRuntimeControlledException = e;
    }

    public ApiRuntimeControlledException getApiRuntimeControlledException() {
        return apiRuntimeControlledException;
    }
}
