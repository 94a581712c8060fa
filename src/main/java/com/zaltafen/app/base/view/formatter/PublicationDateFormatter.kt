package com.zaltafen.app.base.view.formatter

/** The publication dates are formatted by the base layer's formatter. */
typealias PublicationDateFormatter = com.zaltafen.base.date.publication.PublicationDateFormatter
