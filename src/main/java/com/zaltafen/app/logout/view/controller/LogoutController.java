/*
 * Starts a logout through the Logout use case and, when the use case invokes the passed callback,
 * tells the view from getView() that logout succeeded. The view is looked up at callback time, not
 * when logout() is called.
 */
package com.zaltafen.app.logout.view.controller;

import com.zaltafen.app.base.view.controller.BaseController;
import com.zaltafen.app.base.view.controller.BaseView;
import com.zaltafen.app.logout.domain.usercase.Logout;

public class LogoutController extends BaseController<LogoutController.View> {

    private final Logout logoutUseCase;

    public LogoutController(Logout logoutUseCase) {
        super(View.class);
        this.logoutUseCase = logoutUseCase;
    }

    public void logout() {
        logoutUseCase.logout(() -> getView().logoutSuccess());
    }

    public interface View extends BaseView {
        void logoutSuccess();
    }
}
