/*
 * Turns a field error event into a localized message from the app's string resources, using the
 * Context given at construction. The event's class is tested against each known event type in
 * turn, and the first match picks the string. Events that carry numbers pass them as format
 * arguments. Anything unmatched gets the generic invalid message.
 */
package com.zaltafen.app.base.domain.events.form;

import android.content.Context;
import android.content.res.Resources;

import net.zaltafen.mobile.android.R;

public class FieldErrorMessages {

    private final Context context;

    public FieldErrorMessages(Context context) {
        this.context = context;
    }

    public String getFieldErrorMessage(FieldErrorEvent event) {
        // event.getClass().isAssignableFrom(X) holds when the runtime class is X or a superclass
        // of X. An exact instance of X therefore matches, while a subclass of X skips this test
        // and can fall through to the default.
        if (event.getClass().isAssignableFrom(MissingMandatoryFieldEvent.class)) {
            return context.getResources().getString(R.string.error_must);
        }
        else if (event.getClass().isAssignableFrom(EmptyFieldEvent.class)) {
            return context.getResources().getString(R.string.error_must);
        }
        else if (event.getClass().isAssignableFrom(InvalidFieldEvent.class)) {
            return context.getResources().getString(R.string.error_invalid);
        }
        else if (event.getClass().isAssignableFrom(InvalidMaxSizeFieldEvent.class)) {
            // The max value is passed as a format argument, so an event built with max 5 has 5
            // inserted into the error_invalid_max_size text.
            return context.getResources().getString(R.string.error_invalid_max_size,
                    ((InvalidMaxSizeFieldEvent) event).getMax());
        }
        else if (event.getClass().isAssignableFrom(InvalidMaxLengthFieldEvent.class)) {
            return context.getResources().getString(R.string.error_invalid_max_length,
                    ((InvalidMaxLengthFieldEvent) event).getMax());
        }
        else if (event.getClass().isAssignableFrom(InvalidNumericFormatFieldEvent.class)) {
            return context.getResources().getString(R.string.error_invalid_numeric_format);
        }
        else if (event.getClass().isAssignableFrom(InvalidLengthFieldEvent.class)) {
            return context.getResources().getString(R.string.error_invalid_length,
                    ((InvalidLengthFieldEvent) event).getLength());
        }
        else if (event.getClass().isAssignableFrom(InvalidRangeLengthFieldEvent.class)) {
            // Both bounds are passed as format arguments, min first and then max. An event with
            // min 2 and max 10 supplies 2, then 10.
            Resources resources = context.getResources();
            return resources.getString(R.string.error_invalid_range_length,
                    ((InvalidRangeLengthFieldEvent)event).getMin(),
                    ((InvalidRangeLengthFieldEvent)event).getMax());
        }
        else if (event.getClass().isAssignableFrom(InvalidDateIncoherenceFieldEvent.class)) {
            return context.getResources().getString(R.string.error_date_incoherence);
        }
        else {
            // Error events of any type not listed above get the same message as InvalidFieldEvent.
            return context.getResources().getString(R.string.error_invalid);
        }
    }
}
