/*
 * A function object whose setX casts its argument to findResources and returns
 * setOnScrollChangeListener.access$3800 of it; setX holds a shared instance.
 */
package app.tango.o;

import com.welrorel.protection.functional.shouldOverrideKeyEvent;
import com.welrorel.protection.model.findResources;

final class getName implements shouldOverrideKeyEvent {
    public static final getName setX = new getName();

    public getName() {
    }

    @Override
    public final Object setX(Object obj) {
        return setOnScrollChangeListener.access$3800((findResources) obj);
    }
}
