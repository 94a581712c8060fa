/*
 * Creates a new RatingController for the rating screens from the rate-later and rate-never use
 * cases. This incomplete library module expects other modules in the graph to bind both use cases.
 */
package com.zaltafen.app.rating.view;

import com.zaltafen.app.offerlist.domain.usecase.RateLaterUseCase;
import com.zaltafen.app.offerlist.domain.usecase.RateNeverUseCase;
import com.zaltafen.app.rating.controller.RatingController;
import com.zaltafen.app.rating.view.activity.phone.RatingActivity;
import com.zaltafen.app.rating.view.fragment.RatingFragment;

import dagger.Module;
import dagger.Provides;

@Module(
        library = true,
        complete = false,
        injects = {
                RatingActivity.class, RatingFragment.class
        }
)
public class RatingViewModule {

    @Provides
    public RatingController provideRatingController(RateLaterUseCase rateLaterUseCase,
                                              RateNeverUseCase rateNeverUseCase) {

        return new RatingController(rateLaterUseCase, rateNeverUseCase);
    }

}
