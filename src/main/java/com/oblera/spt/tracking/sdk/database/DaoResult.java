package com.oblera.spt.tracking.sdk.database;

import android.support.annotation.Nullable;

/**
 * Wrapper for results returned from the {@link com.oblera.spt.tracking.sdk.database.EventDao} methods.
 *
 * @param <T> the result type
 */
public class DaoResult<T> {

    private T value;
    /**
     * A null exception is what marks success, so constructing with a null Exception yields a
     * result that reports success with a null value.
     */
    private Exception exception;

    public DaoResult(Exception exception) {
        this.value = null;
        this.exception = exception;
    }

    /**
     * Leaves exception null, so isSuccess() is true even when the given result is null.
     */
    public DaoResult(T result) {
        this.value = result;
    }

    /**
     * Indicates whether the command was successful.
     *
     * @return true if the command completed successfully, false otherwise.
     */
    public boolean isSuccess() {
        // Success is decided only by the exception; a successful result may still carry a null
        // value.
        return exception == null;
    }

    /**
     * Returns the result of the command.
     *
     * @return the value if the command was successful, null otherwise.
     */
    @Nullable
    public T getValue() {
        return value;
    }

    /**
     * Returns the exception that occurred.
     *
     * @return the exception if the command failed, null otherwise.
     */
    @Nullable
    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "DaoResult{" +
                "success=" + isSuccess() +
                ", value=" + value +
                ", exception=" + exception +
                '}';
    }
}
