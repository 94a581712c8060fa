/*
 * Supplier that captures a Source and a Class when built and, on every get call, passes both to
 * Sources.access$4600 and returns its result.
 */
package com.welrorel.protection.functional;

final class ClassBoundCall implements Supplier {
     private final Source source;
     private final Class type;

     @Override
     public final Object get() {
          return Sources.access$4600(source, type);
     }

     public ClassBoundCall(Source source, Class type) {
          this.source = source;
          this.type = type;
     }
}
