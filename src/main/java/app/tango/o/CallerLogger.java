/*
 * Writes Android log lines tagged with the location of the code that called the logger. debug and
 * error put the message in an array and hand it to dispatch, which picks a branch from its three
 * key arguments. The logging branches re-enter dispatch with a {level, message} array under
 * logOutput's key pair, which is the shape printLine reads. printLine re-enters with currentTag's
 * key pair to get the tag, then calls Log.println. The static phase and nextPhase counters are
 * shared by every branch.
 */
package app.tango.o;

import android.util.Log;

/*
 * Logger that tags each message with the calling class, method and line.
 */
public final class CallerLogger {
  public static void debug(final String message) {
    Object[] objArray = new Object[]{message};
    dispatch(objArray, 1805391828, -1805391828, (int) System.currentTimeMillis());
  }

  public static void error(final String message) {
    Object[] objArray = new Object[]{message};
    dispatch(objArray, -1172017394, 1172017394, (int) System.currentTimeMillis());
  }

  private static String currentTag() {
    Object[] objArray = new Object[]{};
    return (String) dispatch(objArray, -310518735, 310518737, (int) System.currentTimeMillis());
  }

  private static void logOutput(final int level, final String message) {
    Object[] objArray = new Object[]{level, message};
    dispatch(objArray, -466488429, 466488432, level);
  }

  /**
   * Counters shared by all branches; every assignment reduces modulo 128, so both stay within 0 to
   * 127.
   */
  private static int phase = 0; private static int nextPhase = 1;

  public static Object dispatch(Object[] objArray, int a, int b, int c) {
    // Priority 3 is Android's Log.DEBUG; the fallback branch below uses 5, which is Log.WARN.
    final Integer debugLevel = 3;
    int temp = a * 221 + b * -219 + (~(~a | ~b) | ~(~c | a | b)) * 220 + (~(~c | b) | a) * -440 + (c | a | b) * 220;
    switch (temp) {
      case 1: {
        final String message = (String) objArray[0];
        final int counter = phase + 123;
        nextPhase = counter % 128;
        if (counter % 2 == 0) {
          // Both arms send the same priority-3 request, so the parity test does not change what
          // gets logged.
          dispatch(new Object[]{debugLevel, message}, -466488429, 466488432, 3);
        } else {
          dispatch(new Object[]{debugLevel, message}, -466488429, 466488432, 3);
        }
        return null;
      }
      case 2:
        return callerName(objArray);
      case 3:
        return printLine(objArray);
    }

    // A key that matches no case lands here and logs the message at priority 5.
    final String message = (String) objArray[0];
    nextPhase = (phase + 69) % 128;
    dispatch(new Object[]{5, message}, -466488429, 466488432, 5);
    phase = (nextPhase + 77) % 128;
    return null;
  }

  private static Object printLine(Object[] objArray) {
    final int level = ((Number) objArray[0]).intValue();
    final String message = (String) objArray[1];
    nextPhase = (phase + 31) % 128;
    // Fetching the tag at this point makes it name the caller's frame at the moment of logging.
    final String tag = (String) dispatch(new Object[]{}, -310518735, 310518737, (int) System.currentTimeMillis());

    Log.println(level, tag, message);
    final int counter = phase + 87;
    nextPhase = counter % 128;
    if (counter % 2 == 0) {
      throw null;
    }
    return null;
  }

  private static Object callerName(Object[] objArray) {
    try {
      // Throwing and catching a fresh exception captures the current call stack.
      throw new Exception();
    } catch (Exception ex) {
      StackTraceElement[] stackTrace = ex.getStackTrace();

      // Frames run from innermost outward, so the first frame whose class is not CallerLogger is
      // the code that called debug or error.
      for (StackTraceElement frame : stackTrace) {
        final int counter = phase + 97;
        nextPhase = counter % 128;
        final boolean ownFrame;
        if (counter % 2 == 0) {
          ownFrame = frame.getClassName().equals(CallerLogger.class.getName());
          int trap = 69 / 0;
        } else {
          ownFrame = frame.getClassName().equals(CallerLogger.class.getName());
        }

        if (!ownFrame) {
          final StringBuilder classPart = new StringBuilder().append(frame.getClassName()).append(':');
          final StringBuilder methodPart = classPart.append(frame.getMethodName()).append(':');
          final String location = methodPart.append(frame.getLineNumber()).toString();
          final int exitCounter = nextPhase + 17;
          phase = exitCounter % 128;
          if (exitCounter % 2 != 0) {
            throw null;
          }
          return location;
        }
        phase = (nextPhase + 25) % 128;
      }

      final int counter = phase + 85;
      nextPhase = counter % 128;
      if (counter % 2 == 0) {
        throw null;
      }
      // An empty tag comes back only when every frame belongs to CallerLogger.
      return "";
    }
  }
}
