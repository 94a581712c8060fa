/*
 * Contract for starting a logout that reports through a LogoutCallback.
 */
package com.zaltafen.app.logout.domain.usercase;

import com.zaltafen.app.logout.domain.callback.LogoutCallback;

public interface Logout {
   void logout(LogoutCallback callback);
}
