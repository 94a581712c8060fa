/*
 * Declares a class that has no fields and no methods of its own.
 */
package com.zaltafen.app.baselegacy.utils;

public class Base64Encoder {
}
