/*
 * Keeps the share tooltip logic out of the offer detail screen. On resume it asks the use case
 * whether a tooltip is needed, and only tells the view to show it if the callback fires. Tapping
 * share or the tooltip hides it. setView must come first, because the view field starts null.
 */
package com.zaltafen.app.offerdetail.view.controller;

import com.zaltafen.app.offerdetail.domain.callback.ShowShareTooltipCallback;
import com.zaltafen.app.offerdetail.domain.usecase.ShowShareTooltipUseCase;

import javax.inject.Inject;

public class OfferDetailActivityController {

    private final ShowShareTooltipUseCase showShareTooltip;
    private View view;

    @Inject
    public OfferDetailActivityController(ShowShareTooltipUseCase showShareTooltip) {
        this.showShareTooltip = showShareTooltip;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void onResume() {
        showShareTooltip.isTooltipNeeded(new ShowShareTooltipCallback() {
            @Override
            public void onTooltipNeeded() {
                // Reached only when the use case decides the tooltip applies; if it never calls
                // back, nothing is shown.
                view.showShareTooltipAfterDelay();
            }
        });
    }

    public void onShareButtonClicked() {
        view.hideShareTooltip();
        view.launchShareScreen();
    }

    public void onShareTooltipClicked() {
        view.hideShareTooltip();
    }

    public interface View {
        void showShareTooltipAfterDelay();

        void hideShareTooltip();

        void launchShareScreen();
    }
}
