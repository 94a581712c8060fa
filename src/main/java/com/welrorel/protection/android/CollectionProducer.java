package com.welrorel.protection.android;

import com.welrorel.protection.functional.Producer;

import java.util.Collection;

final class CollectionProducer implements Producer {
    public static final CollectionProducer INSTANCE = new CollectionProducer();

    @Override
    public final Object produce() {
        return (Collection) CollectionSource.dispatch(new Object[0], -1019446897, 1019446897, (int) System.currentTimeMillis());
    }

    public CollectionProducer() {
    }
}
