/*
 * Runtime-retained Dagger qualifier annotation that tells injection which of several same-typed
 * bindings to supply.
 */
package com.zaltafen.app.base.daggerutils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
