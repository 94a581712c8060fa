/*
 * Turns the two rating choices into calls on their use cases. requestRatingLater runs
 * RateLaterUseCase.rateLater and requestRatingNever runs RateNeverUseCase.rateNever. The
 * controller keeps no state beyond the stored view and the two use cases.
 */
package com.zaltafen.app.rating.controller;

import com.zaltafen.app.offerlist.domain.usecase.RateLaterUseCase;
import com.zaltafen.app.offerlist.domain.usecase.RateNeverUseCase;

public class RatingController {

    private View view;

    private RateLaterUseCase rateLaterUseCase;
    private RateNeverUseCase rateNeverUseCase;

    public RatingController(RateLaterUseCase rateLaterUseCase, RateNeverUseCase rateNeverUseCase) {

        this.rateLaterUseCase = rateLaterUseCase;
        this.rateNeverUseCase = rateNeverUseCase;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void requestRatingLater() {

        rateLaterUseCase.rateLater();
    }

    public void requestRatingNever() {

        rateNeverUseCase.rateNever();
    }

    /**
     * Declares no methods, so the controller has no way to call back into the view.
     */
    public interface View {

    }

}
