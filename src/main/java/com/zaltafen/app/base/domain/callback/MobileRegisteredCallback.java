/*
 * Single-method callback that signals a registration failure without carrying any details about
 * its cause.
 */
package com.zaltafen.app.base.domain.callback;

public interface MobileRegisteredCallback {

    void registrationError();

}
