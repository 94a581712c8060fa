package com.welrorel.protection.android;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.Supplier;

final class ProtectionSupplier implements Supplier {
    private final Receiver firstReceiver;
    private final Receiver secondReceiver;
    private final Supplier secondFunction;
    private final Function firstFunction;
    private final boolean flag;
    private final Supplier thirdFunction;

    public ProtectionSupplier(Function firstFunction, Supplier secondFunction, Receiver firstReceiver, boolean flag, Receiver secondReceiver, Supplier thirdFunction) {
        this.firstFunction = firstFunction;
        this.secondFunction = secondFunction;
        this.firstReceiver = firstReceiver;
        this.flag = flag;
        this.secondReceiver = secondReceiver;
        this.thirdFunction = thirdFunction;
    }

    @Override
    public final Object get() {
        return Protection.access$5100(this.firstFunction, this.secondFunction, this.firstReceiver, this.flag, this.secondReceiver, this.thirdFunction);
    }
}
