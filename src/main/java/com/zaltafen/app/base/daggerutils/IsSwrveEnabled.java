/*
 * Runtime-retained Dagger qualifier that marks an injected flag, keeping it apart from other
 * bindings of the same type.
 */
package com.zaltafen.app.base.daggerutils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IsSwrveEnabled {}
