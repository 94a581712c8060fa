package com.zaltafen.app.base.utils.notification;

import java.util.ArrayList;

/**
 * A list of texts with a concrete type, so Gson can store and read it back.
 */
public class StringList extends ArrayList<String> {
}
