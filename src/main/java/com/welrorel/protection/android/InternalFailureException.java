package com.welrorel.protection.android;

/**
 * Adapts a FileStore into a Function. Apply casts its argument to String and returns what
 * FileStore.access$addToFile gives for the owner and that string.
 */
final class InternalFailureException implements com.welrorel.protection.functional.Function {
    private final FileStore owner;

    public InternalFailureException(FileStore owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        return FileStore.access$addToFile(this.owner, (String) value);
    }
}
