/*
 * Analytics events for the personal CV flow. Each nested class is an Event with a fixed name and
 * key–value attributes, and each one includes the origin string.
 */
package com.zaltafen.personalcv.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.personalcv.domain.PersonalCvFileInfo

class PersonalCvEvents {

    class PersonalCvPreviewed(
        private val origin: PersonalCvOrigin
    ) : Event(
        name = "Personal Cv Previewed",
        attributes = arrayOf(
            "personal_cv_origin" to origin.value
        )
    )

    class PersonalCvDeleted(private val origin: PersonalCvOrigin) : Event(
        name = "Personal Cv Deleted",
        attributes = arrayOf(
            "personal_cv_origin" to origin.value
        )
    )

    /**
     * When fileInfo is null, the size and extension attributes are null. Otherwise size is the
     * kilobyte value converted to an Int.
     */
    class PersonalCvUploadFailed(
        private val errorReason: PersonalCvErrorReason,
        fileInfo: PersonalCvFileInfo?,
        private val origin: PersonalCvOrigin
    ) : Event(
        "Personal Cv Upload Failed",
        arrayOf(
            "error_reason" to errorReason.value,
            "size" to fileInfo?.fileSize?.inKilobytes?.toInt(),
            "extension" to fileInfo?.fileExtension,
            "personal_cv_origin" to origin.value
        )
    )

    /**
     * The extension is the text after the last dot. For example, "cv.final.pdf" gives "pdf", and a
     * name with no dot gives the whole name.
     */
    class PersonalCvUploadConfirmed(
        private val origin: PersonalCvOrigin,
        private val filename: String
    ) : Event(
        "Personal Cv Upload Confirmed",
        arrayOf(
            "personal_cv_origin" to origin.value,
            "extension" to filename.split(".").last()
        )
    )
}
