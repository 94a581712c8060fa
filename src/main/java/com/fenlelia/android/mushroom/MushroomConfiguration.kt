package com.fenlelia.android.mushroom

/**
 * Holds configure wide static configuration  */
object MushroomConfiguration {
    /** Environment to be used to notify events  */
    enum class Environment {
        /** Used for test environment  */
        TEST,

        /** Used for local environment  */
        LOCAL,

        /** Used for development/staging environment  */
        DEVELOPMENT,

        /** Used for production environment  */
        PRODUCTION
    }

    /** Mode to be used to notify events  */
    enum class Mode {
        /** Use HTTP to notify events  */
        HTTP,

        /** Do not notify events  */
        OFF
    }
}
