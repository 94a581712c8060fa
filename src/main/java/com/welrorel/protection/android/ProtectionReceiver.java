package com.welrorel.protection.android;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.Supplier;
import com.welrorel.protection.model.Payload;

final class ProtectionReceiver implements Receiver {
    private final Supplier function;
    private final boolean flag;
    private final Receiver receiver;

    public ProtectionReceiver(boolean flag, Receiver receiver, Supplier function) {
        this.flag = flag;
        this.receiver = receiver;
        this.function = function;
    }

    @Override
    public final void accept(Object payload) {
        Protection.access$4600(this.flag, this.receiver, this.function, (Payload) payload);
    }
}
