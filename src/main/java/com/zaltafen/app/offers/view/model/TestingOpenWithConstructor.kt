package com.zaltafen.app.offers.view.model

/** Marks view models that tests open (all-open plugin); no effect at run time. */
annotation class TestingOpenWithConstructor
