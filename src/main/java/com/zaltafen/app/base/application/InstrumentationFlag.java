/*
 * Process-wide mutable static flag, false until some code sets it.
 */
package com.zaltafen.app.base.application;

public class InstrumentationFlag {
    public static boolean instrumentationTest = false;
}
