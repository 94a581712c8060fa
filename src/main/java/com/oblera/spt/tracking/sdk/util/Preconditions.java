package com.oblera.spt.tracking.sdk.util;

import com.oblera.spt.tracking.sdk.log.SPTLog;

/**
 * Limitation on a function.
 */
public class Preconditions {

  /**
   * Ensures the truth of an expression involving one or more parameters to the calling method.
   *
   * @param expression a boolean expression
   * @throws IllegalArgumentException if {@code expression} is false
   */
  public static void checkArgument(boolean expression, String message, int a, int b) {
    if (!expression) {
      // The message is built only on failure, with a and b filling "%s" placeholders in order.
      throw new IllegalArgumentException(format(message, a, b));
    }
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * Replaces each "%s" in the template with the next argument; leftover arguments are appended
   * in square brackets.
   */
  static String format(String template, Object... args) {

    // A null template becomes the text "null" instead of throwing.
    template = String.valueOf(template);
    // Presized for about 16 characters per argument to limit growth.
    StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
    int templateStart = 0;
    int i = 0;

    while (i < args.length) {

      // Placeholders past the last argument are left in the output as literal "%s".
      int placeholderStart = template.indexOf("%s", templateStart);

      if (placeholderStart == -1) {
        break;
      }

      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      // Skips the two characters of "%s".
      templateStart = placeholderStart + 2;

    }

    builder.append(template, templateStart, template.length());

    if (i < args.length) {

      // Example: format("x %s", 1, 2) gives "x 1 [2]".
      builder.append(" [").append(args[i++]);
      while (i < args.length) {
        builder.append(", ").append(args[i++]);
      }
      builder.append(']');

    }

    return builder.toString();

  }


  /**
   * Logs s under TAG only when a is null, and returns whether it was null.
   */
  public static boolean isNull(Object a, String TAG, String s) {
    if (a == null) {
      SPTLog.d(TAG, s);
      return true;
    }
    return false;
  }




}
