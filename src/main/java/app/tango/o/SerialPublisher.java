/*
 * Caches the last value read from a source and shares it among receivers, keeping the cached value
 * or the list of waiting receivers in one state object that is swapped atomically. A receiver that
 * arrives while the cached value passes the clock check gets it at once. Otherwise the receiver
 * joins a pending list, and the caller that replaced a cached state with a new list runs the
 * drainer. A drain pass reads the source, swaps in a state built from the new value and hands that
 * value to each receiver in the swapped-out state. Every public method routes through the static
 * dispatch switch, which picks an operation from the sum of its key and offset.
 */
package app.tango.o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves as a Receiver, where accept adds a receiver, and as a setChildDivider, where
 * onPageCommitVisible returns the current value by the same path as latest.
 */
public final class SerialPublisher<T> implements com.welrorel.protection.functional.Receiver, com.welrorel.protection.functional.setChildDivider {
   /**
    * Supplies the current time as a Long, and both freshness checks pass its reading with the
    * cached value to setChildDivider.setX.
    */
   private final com.welrorel.protection.functional.setChildDivider<Long> clock;
   /**
    * Holds one state object that updates replace through compareAndSet or getAndSet rather than
    * change in place; it starts as a state built from an empty list, in the same way addReceiver
    * builds its list states.
    */
   private final AtomicReference<com.welrorel.protection.model.setSelectedChildViewEnabled<com.welrorel.protection.model.setChildDivider<T>, List<com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.setChildDivider<T>>>>> subscribers = new AtomicReference<>((com.welrorel.protection.model.setSelectedChildViewEnabled) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(new Object[]{Collections.EMPTY_LIST}, -1137642530, 1137642534, (int) System.currentTimeMillis()));
   /**
    * Built once from the constructor's executor and source, and run by addReceiver and by
    * serialized.
    */
   private final Runnable drainer;

   /**
    * Keeps only the clock and the drainer, so the source and executor are reached only through the
    * drainer.
    */
   public SerialPublisher(com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setChildDivider<T>> source, Executor executor, com.welrorel.protection.functional.setChildDivider<Long> clock) {
      this.clock = clock;
      this.drainer = new DrainRunnable(this, executor, source);
   }

   // Runs a drain pass for the given value source on the executor.
   private void schedule(Executor executor, com.welrorel.protection.functional.setChildDivider source) {
      dispatch(new Object[]{this, executor, source}, -751539392, 751539396, System.identityHashCode(this));
   }

   @Override
   public final Object onPageCommitVisible() {
      // Key and offset sum to 0, which falls to the default case, currentValue, and from there to
      // the same sum-3 path as latest.
      return dispatch(new Object[]{this}, 1483819032, -1483819032, System.identityHashCode(this));
   }

   public final void subscribe(com.welrorel.protection.functional.Receiver<com.welrorel.protection.model.setChildDivider<T>> receiver) {
      // Sum 1 selects addReceiver.
      dispatch(new Object[]{this, receiver}, -185144661, 185144662, System.identityHashCode(this));
   }

   @Override
   public final void accept(Object receiver) {
      // Sum 2 selects acceptReceiver, which casts the argument to Receiver and adds it like
      // subscribe, so an argument of another type fails with ClassCastException.
      dispatch(new Object[]{this, receiver}, 1884721137, -1884721135, System.identityHashCode(this));
   }

   public final SerialPublisher<T> serialized() {
      // Sum 5 runs the drainer on the calling thread and returns this same publisher.
      return (SerialPublisher) dispatch(new Object[]{this}, 1414342294, -1414342289, System.identityHashCode(this));
   }

   public final com.welrorel.protection.model.setChildDivider<T> latest() {
      // Sum 3 subscribes a new ValueHolder and returns what that holder reports afterwards.
      return (com.welrorel.protection.model.setChildDivider) dispatch(new Object[]{this}, 2122494202, -2122494199, System.identityHashCode(this));
   }

   // The operation is chosen by key + offset; salt does not take part in the choice.
   public static Object dispatch(Object[] args, int key, int offset, int salt) {
      // For example, subscribe passes -185144661 and 185144662, whose sum of 1 picks addReceiver;
      // int addition wraps on overflow, so only the sum matters and neither operand does on its
      // own.
      switch (key + offset) {
      case 1:
         return addReceiver(args);
      case 2:
         return acceptReceiver(args);
      case 3: {
         SerialPublisher publisher = (SerialPublisher) args[0];
         ValueHolder holder = new ValueHolder<>();
         // The holder is registered through case 1, so it either gets a fresh cached value at once
         // or is placed in the pending list before it is read.
         dispatch(new Object[]{publisher, holder}, -185144661, 185144662, System.identityHashCode(publisher));
         return (com.welrorel.protection.model.setChildDivider) holder.onPageCommitVisible();
      }
      case 4: {
         SerialPublisher publisher = (SerialPublisher) args[0];
         Executor executor = (Executor) args[1];
         com.welrorel.protection.functional.setChildDivider source = (com.welrorel.protection.functional.setChildDivider) args[2];
         // Binds the task to this publisher; its run performs one drain pass on a thread chosen by
         // the executor.
         executor.execute(publisher.new DispatchTask(source));
         return null;
      }
      case 5:
         return runDrainer(args);
      case 6:
         return clockOf(args);
      case 7:
         return subscribersOf(args);
      default:
         return currentValue(args);
      }
   }

   private static Object clockOf(Object[] args) {
      SerialPublisher publisher = (SerialPublisher) args[0];
      return publisher.clock;
   }

   /**
    * Sum 7, through which DispatchTask reads and swaps the shared state.
    */
   private static Object subscribersOf(Object[] args) {
      SerialPublisher publisher = (SerialPublisher) args[0];
      return publisher.subscribers;
   }

   private static Object currentValue(Object[] args) {
      SerialPublisher publisher = (SerialPublisher) args[0];
      return (com.welrorel.protection.model.setChildDivider) dispatch(new Object[]{publisher}, 2122494202, -2122494199, System.identityHashCode(publisher));
   }

   private static Object acceptReceiver(Object[] args) {
      SerialPublisher publisher = (SerialPublisher) args[0];
      Object receiver = args[1];
      dispatch(new Object[]{publisher, (com.welrorel.protection.functional.Receiver) receiver}, -185144661, 185144662, System.identityHashCode(publisher));
      return null;
   }

   private static Object runDrainer(Object[] args) {
      SerialPublisher publisher = (SerialPublisher) args[0];
      publisher.drainer.run();
      return publisher;
   }

   // Hands a fresh cached value straight to the receiver; otherwise queues the receiver
   // and starts a drain when no one else is already waiting.
   private static Object addReceiver(Object[] args) {
      SerialPublisher publisher = (SerialPublisher) args[0];
      boolean startDrain = true;
      com.welrorel.protection.functional.Receiver receiver = (com.welrorel.protection.functional.Receiver) args[1];
      // Retries until a compareAndSet succeeds, rebuilding the next state from whichever state is
      // current on each attempt.
      while (true) {
         com.welrorel.protection.model.setSelectedChildViewEnabled state = (com.welrorel.protection.model.setSelectedChildViewEnabled) publisher.subscribers.get();
         com.welrorel.protection.model.setSelectedChildViewEnabled next;
         if ((Boolean) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(new Object[]{state}, 243535708, -243535706, System.identityHashCode(state))) {
            com.welrorel.protection.model.setChildDivider value = (com.welrorel.protection.model.setChildDivider) state.setOnFocusChangeListener.setY();
            // Checks the cached value against the clock's current reading; when the check passes,
            // the receiver is served directly and the state is left unchanged.
            if ((Boolean) com.welrorel.protection.model.setChildDivider.setX(new Object[]{value, ((Long) publisher.clock.onPageCommitVisible()).longValue()}, 886575383, -886575381, System.identityHashCode(value))) {
               receiver.accept(value);
               return null;
            }
            // A stale value is replaced by a list holding only this receiver, and startDrain stays
            // true, so this caller runs the drainer.
            next = (com.welrorel.protection.model.setSelectedChildViewEnabled) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(new Object[]{Collections.singletonList(receiver)}, -1137642530, 1137642534, (int) System.currentTimeMillis());
         } else {
            // The receiver is appended to a copy because the old list may be read by other
            // threads; with two receivers waiting, the new list holds three, and no drain is
            // started.
            List pending = (List) state.setX.setY();
            List updated = new ArrayList<>(pending.size() + 1);
            updated.addAll(pending);
            updated.add(receiver);
            next = (com.welrorel.protection.model.setSelectedChildViewEnabled) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(new Object[]{updated}, -1137642530, 1137642534, (int) System.currentTimeMillis());
            startDrain = false;
         }
         // Succeeds only if no other thread has replaced the state since it was read at the top of
         // this attempt.
         if (publisher.subscribers.compareAndSet(state, next)) {
            if (startDrain) {
               // The drainer runs only after the new state is published, so the drain can find
               // this receiver in the list.
               publisher.drainer.run();
            }
            return null;
         }
         // Restored because the list branch cleared it, and the next attempt may find a cached
         // state and must decide again.
         startDrain = true;
      }
   }

   final class DispatchTask implements Runnable {
      /**
       * Outer instance kept in a field so that the static dispatch and drain can reach it through
       * task.owner.
       */
      private SerialPublisher owner = SerialPublisher.this;
      /**
       * Holds the value source, which drain calls through onPageCommitVisible to get a new value.
       */
      private final com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setChildDivider<T>> receiver;

      // key + offset of 1 runs a drain pass; any other sum checks whether a value is still fresh.
      public static Object dispatch(Object[] args, int key, int offset, int salt) {
         // run passes sum 1, while deliver passes sum 0, as does any pair that does not sum to 1.
         if (key + offset != 1) {
            SerialPublisher.DispatchTask task = (SerialPublisher.DispatchTask) args[0];
            com.welrorel.protection.model.setChildDivider value = (com.welrorel.protection.model.setChildDivider) args[1];
            // Reads the time through the owner's sum-6 accessor and checks the value against it
            // with the same call that addReceiver uses.
            Boolean fresh = (Boolean) com.welrorel.protection.model.setChildDivider.setX(new Object[]{value, ((Long) ((com.welrorel.protection.functional.setChildDivider) SerialPublisher.dispatch(new Object[]{task.owner}, -538377015, 538377021, (int) System.currentTimeMillis())).onPageCommitVisible()).longValue()}, 886575383, -886575381, System.identityHashCode(value));
            fresh.booleanValue();
            return fresh;
         }
         return drain(args);
      }

      private DispatchTask(com.welrorel.protection.functional.setChildDivider<com.welrorel.protection.model.setChildDivider<T>> receiver) {
         this.receiver = receiver;
      }

      // Unless the cached value is still fresh, fetches a new one, stores it and hands it to every waiting receiver.
      private static Object drain(Object[] args) {
         SerialPublisher.DispatchTask task = (SerialPublisher.DispatchTask) args[0];
         // Takes the setOnFocusChangeListener part of the current state through the sum-7
         // accessor.
         com.welrorel.protection.functional.setLayoutAnimation current = (com.welrorel.protection.functional.setLayoutAnimation) ((com.welrorel.protection.model.setSelectedChildViewEnabled) ((AtomicReference) SerialPublisher.dispatch(new Object[]{task.owner}, 2047247536, -2047247529, (int) System.currentTimeMillis())).get()).setOnFocusChangeListener;
         com.welrorel.protection.functional.setLayoutAnimation freshness = (com.welrorel.protection.functional.setLayoutAnimation) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{current, new FreshnessCheck(task)}, -1954393477, 1954393479, System.identityHashCode(current));
         // The result, asked with Boolean.FALSE as its second argument, decides whether the cached
         // value can stand, and only false leads to fetching a new one.
         if (!((Boolean) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{freshness, Boolean.FALSE}, 1708621987, -1708621986, System.identityHashCode(freshness)))) {
            com.welrorel.protection.model.setChildDivider value = (com.welrorel.protection.model.setChildDivider) task.receiver.onPageCommitVisible();
            // getAndSet installs a state built from the new value and returns the replaced state
            // in one step, so each receiver in that state is handed to this drain alone, and
            // receivers that arrive later see the new value.
            com.welrorel.protection.functional.setLayoutAnimation waiting = (com.welrorel.protection.functional.setLayoutAnimation) ((com.welrorel.protection.model.setSelectedChildViewEnabled) ((AtomicReference) SerialPublisher.dispatch(new Object[]{task.owner}, 2047247536, -2047247529, (int) System.currentTimeMillis())).getAndSet((com.welrorel.protection.model.setSelectedChildViewEnabled) com.welrorel.protection.model.setSelectedChildViewEnabled.onPageCommitVisible(new Object[]{value}, 603318368, -603318367, (int) System.currentTimeMillis()))).setX;
            Iterator iterator = ((List) com.welrorel.protection.functional.setLayoutAnimation.setOnFocusChangeListener(new Object[]{waiting, Collections.EMPTY_LIST}, 1708621987, -1708621986, System.identityHashCode(waiting))).iterator();
            // Receivers are called one after another on this drain's thread, in the order their
            // list holds them.
            while (iterator.hasNext()) {
               ((com.welrorel.protection.functional.Receiver) iterator.next()).accept(value);
            }
         }
         return null;
      }

      private Boolean deliver(com.welrorel.protection.model.setChildDivider value) {
         // Sum 0 runs the freshness check in dispatch for this value.
         return (Boolean) dispatch(new Object[]{this, value}, 766570706, -766570706, System.identityHashCode(this));
      }

      @Override
      public final void run() {
         // Sum 1 runs drain for this task.
         dispatch(new Object[]{this}, 1469651759, -1469651758, System.identityHashCode(this));
      }
   }
}
