/*
 * Runtime-retained Dagger qualifier that separates this token binding from other injected values
 * of the same type.
 */
package com.zaltafen.app.base.daggerutils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ImpersonatorAccessToken {}
