/*
 * Receives the list of consents once it has loaded.
 */
package com.zaltafen.app.consent.domain.callback;

import com.zaltafen.consents.domain.model.Consent;

import java.util.List;

public interface ObtainConsentsCallback {
    void onConsentsLoaded(List<Consent> consents);
}
