package com.zaltafen.app.consent.domain.callback;

/**
 * Callback for consent retrieval results; it declares no methods.
 */
public interface ObtainConsentsCallback {
}
