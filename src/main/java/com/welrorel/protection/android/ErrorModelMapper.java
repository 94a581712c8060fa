/*
 * Maps an ErrorModel to another value through Protection.access$4800. The shared INSTANCE is
 * enough because the mapper keeps no state between calls.
 */
package com.welrorel.protection.android;

import com.welrorel.protection.functional.Function;
import com.welrorel.protection.model.ErrorModel;

final class ErrorModelMapper implements Function {
    public static final ErrorModelMapper INSTANCE = new ErrorModelMapper();

    public ErrorModelMapper() {
    }

    @Override
    public final Object apply(Object model) {
        return Protection.access$4800((ErrorModel) model);
    }
}
