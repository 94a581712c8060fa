/*
 * Singleton placeholder that stands for choosing no cover letter.
 */
package com.zaltafen.app.apply.view.controller

import com.zaltafen.app.apply.domain.model.LegacyCoverLetter

object NoLegacyCoverLetter : LegacyCoverLetter()
