/*
 * One shared CoverLetter instance, built with CoverLetter's no-argument constructor.
 */
package com.zaltafen.app.apply.view.controller

import com.zaltafen.app.apply.domain.model.CoverLetter

object NoCoverLetter : CoverLetter()
