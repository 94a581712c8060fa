/*
 * Receiver that maps each accepted value and passes the result to a consumer, and that also
 * supplies an animation object when asked. accept, animation and onPageCommitVisible each wrap
 * their arguments in an array and go through dispatch with a fixed key pair plus the instance's
 * identity hash. The animation path gets a fresh object from animationSupplier and applies setX to
 * it with the finisher. The static state counters are shared by every instance.
 */
package app.tango.o;

import com.welrorel.protection.functional.Receiver;
import com.welrorel.protection.functional.setChildDivider;
import com.welrorel.protection.functional.setLayoutAnimation;
import com.welrorel.protection.functional.shouldOverrideKeyEvent;

/*
 * Receiver that maps incoming values into a consumer and supplies an animation
 * flat-mapped through the finisher.
 */
public final class ComposedStep<T, S, D>
  implements Receiver<T>,
      setChildDivider {

  /**
   * Queried again on each animation request; its result must be a setLayoutAnimation, or the cast
   * fails.
   */
  private final setChildDivider<setLayoutAnimation<D>> animationSupplier;
  private final Receiver<S> consumer;
  private final shouldOverrideKeyEvent<T, S> mapper;
  /**
   * Not applied here; it is passed whole to setX on the supplied animation.
   */
  private final shouldOverrideKeyEvent<D, setLayoutAnimation<T>> finisher;

  public ComposedStep(
      final setChildDivider<setLayoutAnimation<D>> animationSupplier,
      final Receiver<S> consumer,
      final shouldOverrideKeyEvent<T, S> mapper,
      final shouldOverrideKeyEvent<D, setLayoutAnimation<T>> finisher) {
    this.animationSupplier = animationSupplier;
    this.consumer = consumer;
    this.mapper = mapper;
    this.finisher = finisher;
  }

  @Override
  public final void accept(final T v) {
    Object[] objArray = new Object[]{this, v};
    dispatch(objArray, -1364078480, 1364078480, System.identityHashCode(this));
  }

  private setLayoutAnimation<T> animation() {
    Object[] objArray = new Object[]{this};
    return (setLayoutAnimation<T>) dispatch(objArray, 76952263, -76952262, System.identityHashCode(this));
  }

  @Override
  public final Object onPageCommitVisible() {
    Object[] objArray = new Object[]{this};
    return dispatch(objArray, 100850166, -100850164, System.identityHashCode(this));
  }

  /**
   * Counters shared across instances; each assignment reduces modulo 128, which keeps the values
   * within 0 to 127.
   */
  private static int state = 0;  private static int nextState = 0x1;

  public static Object dispatch(Object[] array, int v, int v2, int v3) {
    switch (v * 960 + v2 * -1917 + (~(~v2 | ~v3) | ~(v | v3)) * 959 + ~v2 * -959 + (~(v | ~v3) | ~(~v2 | v3)) * 959) {
      case 1:
        return getAnimation(array);
      case 2:
        return createAnimation(array);
      default: {
        // On the accept path, the value goes through mapper.setX and the result goes to
        // consumer.accept, so if the mapper fails the consumer never sees the value.
        final ComposedStep step = (ComposedStep) array[0];
        final Object value = array[1];
        nextState = (state + 3) % 128;
        step.consumer.accept(step.mapper.setX(value));
        nextState = (state + 107) % 128;
        return null;
      }
    }
  }

  private static Object createAnimation(final Object[] array) {
    final ComposedStep step = (ComposedStep) array[0];
    final int hash = System.identityHashCode(step);
    // Opaque check over the identity hash: when it holds, the animation is still built and a NullPointerException follows.
    final int lowSide = (~(0xc71a3238 | hash) | 0x604c04) * 104 + 0x23c51f3b
        + (hash & ~(0x7605c2c | 0x38e5cdc7)) * -104
        + (hash | 0x7605c2c) * 104;
    final int highSide = (~0x7bff5c27 & ~hash | ~0x1b7f4423 & hash & ~0x9471e7da) * 920 + 0xd0f64da6
        + (0x9471e7da & hash | ~0x7bff5c27) * 920
        + (hash & ~0x7bff5c27 | ~0xef8ebbfd & ~hash | ~0x9f7fe7fb & ~hash) * 920;
    if (lowSide > highSide) {
      dispatch(new Object[]{step}, 76952263, -76952262, System.identityHashCode(step));
      throw null;
    }
    // Obtained through the same key pair that animation() uses, so both routes build the animation
    // the same way.
    final setLayoutAnimation animation = (setLayoutAnimation) dispatch(new Object[]{step}, 76952263, -76952262,
        System.identityHashCode(step));
    nextState = (state + 31) % 128;
    return animation;
  }

  private static Object getAnimation(final Object[] array) {
    final ComposedStep step = (ComposedStep) array[0];
    final int counter = state + 43;
    nextState = counter % 128;
    if (counter % 2 == 0) {
      final setLayoutAnimation animation = ((setLayoutAnimation) step.animationSupplier.onPageCommitVisible())
          .setX(step.finisher);
      int trap = 7 / 0;
      return animation;
    }
    // Nothing is cached: each call asks the supplier again and returns whatever setX yields for
    // the finisher.
    return ((setLayoutAnimation) step.animationSupplier.onPageCommitVisible())
        .setX(step.finisher);
  }
}
