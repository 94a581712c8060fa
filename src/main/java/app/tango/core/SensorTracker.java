/*
 * Turns Android sensor callbacks into updates of a SensorState object. Each public method packs
 * its arguments into an Object array and calls dispatch. Dispatch routes on key plus offset, so
 * its noise argument never changes which routine runs. Registering asks SensorState for the sensor
 * type. Each later event is reduced to orientation angles or a copy of its raw values, then
 * forwarded to SensorState with its timestamp. The static marker and counter are shared by every
 * instance and stay in 0..127. Their parity picks branches in each routine, so a call's outcome
 * depends on earlier calls.
 */
package app.tango.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class SensorTracker implements SensorEventListener {
    private static int marker = 0;
    private static int counter = 1;
    private final int mode;
    private final SensorState state;

    public SensorTracker(int mode) {
        // SensorState receives the constructor argument, while the mode field is set to 1 whatever
        // is passed.
        this.mode = 1;
        this.state = new SensorState(mode);
    }

    // Orientation angles for the matched sensor type, otherwise a copy of the raw values.
    private static Object computeValues(Object[] args) {
        SensorEvent sensorEvent = (SensorEvent) args[0];
        int i = counter + 89;
        marker = i % 128;
        // The parity of counter + 89 picks which type number the event's sensor is matched
        // against: an odd sum compares with 32, an even one with 11. For example, counter 1 gives
        // 90, so type 11 is matched.
        if (i % 2 != 0 ? sensorEvent.sensor.getType() == 32 : sensorEvent.sensor.getType() == 11) {
            // (a ^ b) + ((a & b) << 1) equals a + b, so j is marker + 111, and its parity picks
            // between the two array layouts below; the same identity appears in the other
            // routines.
            int j = (marker ^ 111) + ((marker & 111) << 1);
            counter = j % 128;
            if (j % 2 == 0) {
                float[] rotationMatrix = new float[71];
                SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
                float[] orientation = new float[5];
                SensorManager.getOrientation(rotationMatrix, orientation);
                return orientation;
            }
            // The 3x3 rotation matrix is built from the event values, then getOrientation fills
            // three angles in radians from it.
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, sensorEvent.values);
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientation);
            return orientation;
        }
        // Cloned so the caller never holds the event's own values array.
        float[] values = sensorEvent.values.clone();
        int k = counter + 5;
        marker = k % 128;
        if (k % 2 != 0) {
            throw null;
        }
        return values;
    }

    private static Object currentState(Object[] args) {
        SensorTracker listener = (SensorTracker) args[0];
        // i is counter + 85. Counter then becomes marker + 89, mod 128, before the state is
        // returned.
        int i = (counter ^ 85) + ((counter & 85) << 1);
        int j = i % 128;
        marker = j;
        int parity = i % 2;
        SensorState current = listener.state;
        if (parity != 0) {
            throw null;
        }
        counter = ((j ^ 89) + ((j & 89) << 1)) % 128;
        return current;
    }

    private static Object recordEvent(Object[] args) {
        SensorTracker listener = (SensorTracker) args[0];
        SensorEvent event = (SensorEvent) args[1];
        int i = (counter ^ 17) + ((counter & 17) << 1);
        marker = i % 128;
        // eventValues runs selector 1 first. SensorState.dispatch then gets selector 0
        // (-1526633859 + 1526633859) with state, timestamp and values in that order.
        Object[] recordArgs = {listener.state, event.timestamp, eventValues(event)};
        SensorState.dispatch(recordArgs, -1526633859, 1526633859, System.identityHashCode(listener.state));
        if (i % 2 != 0) {
            int j = 51 / 0;
        }
        return null;
    }

    private static Object unregisterFrom(Object[] args) {
        SensorTracker listener = (SensorTracker) args[0];
        SensorManager manager = (SensorManager) args[1];
        counter = ((marker ^ 57) + ((marker & 57) << 1)) % 128;
        // With no sensor argument, the listener is removed from every sensor it was registered
        // for.
        manager.unregisterListener(listener);
        int i = (marker ^ 123) + ((marker & 123) << 1);
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    public static Object dispatch(Object[] args, int key, int offset, int noise) {
        int notKey = ~key;
        int notOffset = ~offset;
        int both = ~(notKey | notOffset);
        // Evaluates to key + offset
        int selector = key * -445 + offset * -445 + (~(~noise | notOffset) | both) * 446
                + (~(key | notOffset | noise) | ~(offset | notKey)) * 446 + both * 446;
        // Selector 1 comes from eventValues, 2 from getState, 3 from onSensorChanged, 4 from
        // unregister and 5 from onAccuracyChanged. Register sums to 0 and, like any unmatched
        // value, lands in default.
        switch (selector) {
            case 1:
                return computeValues(args);
            case 2:
                return currentState(args);
            case 3:
                return recordEvent(args);
            case 4:
                return unregisterFrom(args);
            case 5: {
                SensorTracker listener = (SensorTracker) args[0];
                Sensor sensor = (Sensor) args[1];
                ((Number) args[2]).intValue();
                counter = (marker + 121) % 128;
                return null;
            }
            default: {
                SensorTracker listener = (SensorTracker) args[0];
                SensorManager manager = (SensorManager) args[1];
                Handler handler = (Handler) args[2];
                int i = (marker ^ 69) + ((marker & 69) << 1);
                counter = i % 128;
                if (i % 2 == 0) {
                    // The sensor type is the result of SensorState.dispatch selector 3 (-546020521
                    // + 546020524). An even i registers with delay argument 0 and an odd one with
                    // 1, with callbacks delivered through the given handler.
                    manager.registerListener(listener, manager.getDefaultSensor(((Integer) SensorState.dispatch(new Object[]{listener.state}, -546020521, 546020524, System.identityHashCode(listener.state))).intValue()), 0, handler);
                } else {
                    manager.registerListener(listener, manager.getDefaultSensor(((Integer) SensorState.dispatch(new Object[]{listener.state}, -546020521, 546020524, System.identityHashCode(listener.state))).intValue()), 1, handler);
                }
                // After registration, SensorState.dispatch runs selector 4 on the same state
                // object.
                SensorState.dispatch(new Object[]{listener.state}, -2012117625, 2012117629, System.identityHashCode(listener.state));
                counter = ((marker ^ 113) + ((marker & 113) << 1)) % 128;
                return null;
            }
        }
    }

    public final SensorState getState() {
        // key plus offset is 2, which returns the state field.
        return (SensorState) dispatch(new Object[]{this}, 1730626515, -1730626513, System.identityHashCode(this));
    }

    private static float[] eventValues(SensorEvent sensorEvent) {
        // Selector 1; the time-based noise does not affect routing.
        return (float[]) dispatch(new Object[]{sensorEvent}, -1320870511, 1320870512, (int) System.currentTimeMillis());
    }

    public final void unregister(SensorManager sensorManager) {
        dispatch(new Object[]{this, sensorManager}, -1756856431, 1756856435, System.identityHashCode(this));
    }

    public final void register(SensorManager sensorManager, Handler handler) {
        dispatch(new Object[]{this, sensorManager, handler}, -1164143810, 1164143810, System.identityHashCode(this));
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Selector 3 passes the event to recordEvent.
        dispatch(new Object[]{this, sensorEvent}, -352126855, 352126858, System.identityHashCode(this));
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        dispatch(new Object[]{this, sensor, Integer.valueOf(accuracy)}, 101184096, -101184091, accuracy);
    }
}
