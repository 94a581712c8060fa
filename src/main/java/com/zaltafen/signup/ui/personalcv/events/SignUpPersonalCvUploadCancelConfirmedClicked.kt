/*
 * Analytics click event for confirming cancellation of the personal CV upload.
 */
package com.zaltafen.signup.ui.personalcv.events

import com.zaltafen.base.analytics.Click

class SignUpPersonalCvUploadCancelConfirmedClicked :
    Click("Sign up Personal Cv Upload Cancel Confirmed Clicked")
