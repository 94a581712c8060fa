/*
 * Holds a getSuppressed value and a Class, and on each onPageCommitVisible call passes both to
 * setAdapter.access$4300, returning whatever it returns.
 */
package com.welrorel.protection.functional;

final class ClassLookup implements setChildDivider {
    private final getSuppressed source;
    private final Class type;

    public ClassLookup(getSuppressed annotation, Class type) {
        this.source = annotation;
        this.type = type;
    }

    @Override
    public Object onPageCommitVisible() {
        return setAdapter.access$4300(source, type);
    }
}
