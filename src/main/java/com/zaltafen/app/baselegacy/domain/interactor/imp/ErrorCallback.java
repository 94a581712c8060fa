/*
 * An empty interface that declares no methods, constants or type parameters.
 */
package com.zaltafen.app.baselegacy.domain.interactor.imp;

public interface ErrorCallback {
}
