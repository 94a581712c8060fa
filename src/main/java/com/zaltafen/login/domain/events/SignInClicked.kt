/*
 * Defines a Click analytics event with a fixed name and no parameters.
 */
package com.zaltafen.login.domain.events

import com.zaltafen.base.analytics.Click

class SignInClicked :
    Click(
        name = "Sign In Clicked"
    )
