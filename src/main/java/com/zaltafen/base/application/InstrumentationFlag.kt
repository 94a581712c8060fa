/*
 * Global flag that starts false; its setter is private, so outside code can only read it.
 */
package com.zaltafen.base.application

object InstrumentationFlag {

    var instrumentationTest = false
        private set
}
