/*
 * Single-method callback that hands a loaded CVModel to its receiver.
 */
package com.zaltafen.app.cv.domain.callback;

import com.zaltafen.app.cv.domain.model.CVModel;

public interface ObtainCVCallback {
	void obtainCVReady(final CVModel cvModel);
}
