package com.zaltafen.app.tagging.sealed

/**
 * The list an impressed ad was shown in; the same list types the offer list events use.
 */
typealias ListType = com.zaltafen.offerlist.ui.events.ListType
