/*
 * Single callback that hands an ErrorEvent to a view.
 */
package com.zaltafen.app.base.view.errors;

import com.zaltafen.app.base.domain.events.ErrorEvent;

public interface ViewErrorEvent {
    void onError(ErrorEvent errorEvent);
}
