/*
 * Callback that delivers a loaded CVModel once it is ready.
 */
package com.zaltafen.app.cvlegacy.domain.callback;

import com.zaltafen.cvlegacy.domain.model.CVModel;

public interface ObtainCVCallback {
    void obtainCVReady(CVModel obtainCVModel);
}
