/*
 * Stateless Runnable whose run only calls BackgroundTasks.access$4300; INSTANCE is the shared
 * copy.
 */
package app.tango.o;

final class ClearTask implements Runnable {
  public static final ClearTask INSTANCE = new ClearTask();

  @Override
  public final void run() {
    BackgroundTasks.access$4300();
  }

  public ClearTask() {}
}
