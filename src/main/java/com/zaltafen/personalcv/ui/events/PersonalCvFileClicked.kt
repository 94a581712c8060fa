/*
 * A click event sent with the CV origin and whether a file was picked, as "true" or "false".
 */
package com.zaltafen.personalcv.ui.events

import com.zaltafen.base.analytics.Click

class PersonalCvFileClicked(origin: PersonalCvOrigin, filePicked: Boolean) : Click(
    name = "Personal Cv File Clicked",
    attributes = arrayOf(
        "personal_cv_origin" to origin.value,
        "extension" to filePicked.toString()
    )
)
