package com.welrorel.protection.android;

/**
 * Mapper that looks up a String key through the DataCollector it was built with.
 */
final class NameLookup implements com.welrorel.protection.functional.Mapper {
    private final DataCollector lookup;

    public NameLookup(DataCollector lookup) {
        this.lookup = lookup;
    }

    @Override
    public final Object map(Object obj) {
        return DataCollector.access$4800(lookup, (String) obj);
    }
}
