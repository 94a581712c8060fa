package com.zaltafen.app.offer.view

/**
 * Which screening questions an offer asks before applying.
 */
enum class OfferQuestion {
    /**
     * NONE means the offer asks no screening questions before applying.
     */
    NONE, CLOSE_QUESTIONS, OPEN_QUESTIONS
}
