/*
 * Wraps a Throwable as error content with a random id under the "oblera" environment. The
 * Throwable becomes a Cause that keeps the message and the full stack trace text. Inside this
 * package the simple name Error means this class, not java.lang.Error.
 */
package com.oblera.shared.events.schema.objects;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Error extends BaseContent {

    public String action;
    public List<Cause> cause;
    public List<SchemaObjectWithType> items;
    public BusinessTransaction transaction;

    public Error(Application app, Throwable error) {
        super("oblera", "error", UUID.randomUUID().toString());

        // Arrays.asList gives a fixed-size list, so adding to cause afterwards throws
        // UnsupportedOperationException.
        this.cause = Arrays.asList(new Cause(error));
    }

    @Override
    public String toString() {
        StringBuilder itemList = new StringBuilder();
        // A null items list yields an empty item part; each serialized item is followed by a tab.
        if (items != null) {
            for (SchemaObjectWithType item : items) {
                itemList.append(item.serialize());
                itemList.append("\t");
            }
        }

        StringBuilder causeList = new StringBuilder();
        for (Cause cause : cause) {
            causeList.append(cause.toString());
            causeList.append("\t");
        }

        return "Error{" +
                "cause=" + causeList.toString() +
                ", items='" + itemList.toString() + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    private static class Cause {
        private final String code;
        private String description;

        /**
         * Printing the stack trace into a StringWriter captures the whole trace, cause chain
         * included, as one string stored in code. description keeps only getMessage, which may be
         * null.
         */
        public Cause(Throwable error) {
            this.description = error.getMessage();
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            error.printStackTrace(pw);
            this.code = sw.toString();
        }

        public String getDescription() {
            return description;
        }
    }
}
