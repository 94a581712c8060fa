package com.zaltafen.app.base.utils;

/**
 * Has no members; referencing it gives no encoding behaviour.
 */
public class Base64Encoder {
}
