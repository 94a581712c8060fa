/*
 * A click event named Personal Cv Upload Clicked that carries only the origin attribute.
 */
package com.zaltafen.personalcv.ui.events

import com.zaltafen.base.analytics.Click

class PersonalCvUploadClicked(
    origin: PersonalCvOrigin
) : Click(
    name = "Personal Cv Upload Clicked",
    attributes = arrayOf("personal_cv_origin" to origin.value)
)
