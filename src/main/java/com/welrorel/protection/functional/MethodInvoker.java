/*
 * Adapts a Converter and a Class into a Transformer, with each apply handing the owner, the type
 * and the argument to Conversions.access$4400.
 */
package com.welrorel.protection.functional;

final class MethodInvoker implements Transformer {

    private final Class type;
    private final Converter owner;

    public MethodInvoker(Converter owner, Class type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final Object apply(Object target) {
        return Conversions.access$4400(owner, type, target);
    }


}
