package com.zaltafen.app.base.utils;

import java.util.List;

public class ListItemsSeparator {

	/**
	 * Joins the elements with a comma and a space between them, for example ["a", "b"] gives "a,
	 * b".
	 */
	public static String toSeparatedByCommaString(List<String> elements) {
		// An empty list gives an empty string; a null element shows as "null".
		return android.text.TextUtils.join(", ", elements);
	}
}
