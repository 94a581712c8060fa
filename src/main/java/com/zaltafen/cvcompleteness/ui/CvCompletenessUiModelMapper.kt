package com.zaltafen.cvcompleteness.ui

import com.zaltafen.base.resources.StringProvider

/**
 * Needs only a StringProvider, so its output depends on resource strings.
 */
class CvCompletenessUiModelMapper(
    private val stringProvider: StringProvider
)
