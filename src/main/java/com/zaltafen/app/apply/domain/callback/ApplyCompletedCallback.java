/*
 * Reports an application's outcome: applyCompleted gets a non-null OfferApplication receipt,
 * applicationKO an ErrorResponse.
 */
package com.zaltafen.app.apply.domain.callback;

import com.zaltafen.app.apply.domain.model.ErrorResponse;
import com.zaltafen.app.apply.domain.model.OfferApplication;

import org.jetbrains.annotations.NotNull;

public interface ApplyCompletedCallback {
    void applyCompleted(@NotNull OfferApplication receipt);

    void applicationKO(ErrorResponse error);
}
