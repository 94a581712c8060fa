/*
 * Builds a setLayoutAnimation from an onPageCommitVisible. animationOf passes the model through
 * dispatch to createAnimation, which takes the ASCII bytes of its setNavigationOnClickListener
 * field and hands them to ByteStringConverter.dispatch. The result is cast to String and passed to
 * the setLayoutAnimation constructor. Each call rewrites the shared static counter field.
 */
package app.tango.o;

import com.welrorel.protection.model.onPageCommitVisible;
import com.welrorel.protection.model.setLayoutAnimation;
import com.welrorel.protection.model.shouldOverrideKeyEvent;

final class AnimationBuilder {
    private static int counter;
    private static int phase = 1;

    static setLayoutAnimation<onPageCommitVisible> animationOf(onPageCommitVisible visible) {
        return (setLayoutAnimation) dispatch(new Object[]{visible}, 330565388, -330565388, (int) System.currentTimeMillis());
    }

    /**
     * Ignores first, second and seed, and always calls createAnimation with the same args array.
     */
    public static Object dispatch(Object[] args, int first, int second, int seed) {
        return createAnimation(args);
    }

    private static Object createAnimation(Object[] args) {
        shouldOverrideKeyEvent event = (onPageCommitVisible) args[0];
        setLayoutAnimation animation = new setLayoutAnimation<>((String) ByteStringConverter.dispatch(new Object[]{event.setNavigationOnClickListener.getBytes(Charsets.ASCII)},
                -85880431, 85880431, (int) System.currentTimeMillis()));
        int state = phase;
        int doubled = (state ^ 0x6b | state & 0x6b) << 1;
        int negated = -(~state & 0x6b | state & ~0x6b);
        int next = (doubled & negated) + (negated | doubled);
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return animation;
    }
}
