/*
 * Binds a Protection to the RequestModel a result belongs to. When a ResultModel arrives through
 * accept, all three are handed together to Protection.access$3800.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.model.RequestModel;
import com.welrorel.protection.model.ResultModel;

final class ModelReceiver implements Receiver {
    private final Protection protection;
    private final RequestModel model;

    public ModelReceiver(Protection protection, RequestModel model) {
        this.protection = protection;
        this.model = model;
    }

    @Override
    public final void accept(Object result) {
        // The cast requires the incoming result to be a ResultModel, and any other type throws
        // ClassCastException.
        Protection.access$3800(protection, model, (ResultModel) result);
    }
}
