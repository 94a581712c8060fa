package com.oblera.shared.events.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds thread factories whose threads get a name from a format (with %d for a sequence number)
 * and, when set, a priority.
 */
public final class ThreadFactoryBuilder {
    private String nameFormat;
    private Integer priority;

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactoryBuilder setPriority(int priority) {
        // The range is 1 to 10. It is checked here, before build, rather than when a thread is
        // created.
        if (priority < Thread.MIN_PRIORITY || priority > Thread.MAX_PRIORITY) {
            throw new IllegalArgumentException("Thread priority out of range: " + priority);
        }
        this.priority = priority;
        return this;
    }

    public ThreadFactory build() {
        // Snapshot the settings, so changing the builder later doesn't affect factories already
        // built.
        final String format = nameFormat;
        final Integer threadPriority = priority;
        // Each factory has its own counter from 0, e.g. "worker-%d" gives worker-0, worker-1, and
        // so on.
        final AtomicLong count = new AtomicLong(0);
        final ThreadFactory backing = Executors.defaultThreadFactory();
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = backing.newThread(runnable);
                if (format != null) {
                    // getAndIncrement keeps names unique even when threads are created
                    // concurrently.
                    thread.setName(String.format(format, count.getAndIncrement()));
                }
                if (threadPriority != null) {
                    thread.setPriority(threadPriority);
                }
                return thread;
            }
        };
    }
}
