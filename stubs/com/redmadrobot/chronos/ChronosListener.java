// Stand-in for com.redmadrobot.chronos.ChronosListener (Chronos library, not served), written from its callers
// ChronosListenerManager and ChronosConnector.
package com.redmadrobot.chronos;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the operations of one connector id on background threads and hands each result, on the main thread, to
 * the client's public {@code onOperationFinished(R)} method whose parameter takes it. Results that arrive while
 * the client is paused, or that the current client has no method for, wait until a client that takes them resumes.
 */
final class ChronosListener {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        final Thread thread = new Thread(runnable, "chronos");
        thread.setDaemon(true);
        return thread;
    });
    private static final AtomicInteger NEXT_HANDLE = new AtomicInteger(1);
    /** Every listener, for broadcast results. */
    private static final List<ChronosListener> ALL = new CopyOnWriteArrayList<>();

    private final int mId;
    private final Map<Integer, Running> mRunning = new HashMap<>();
    private final List<ChronosOperationResult<?>> mPending = new ArrayList<>();
    private Object mClient;
    private boolean mResumed;

    ChronosListener(final int id) {
        mId = id;
        ALL.add(this);
    }

    int getId() {
        return mId;
    }

    synchronized void setClient(final Object client) {
        mClient = client;
    }

    void onResume() {
        synchronized (this) {
            mResumed = true;
        }
        for (ChronosOperationResult<?> result : takePendingFor()) {
            deliver(result, true);
        }
    }

    synchronized void onPause() {
        mResumed = false;
    }

    /** Starts the operation unless one with the same tag is running, whose handle is then returned. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    int invoke(final ChronosOperation operation, final String tag, final boolean broadcast) {
        final ChronosOperationResult result = newResult(operation);
        synchronized (this) {
            final Integer running = findHandle(tag);
            if (running != null) {
                return running;
            }
            final int handle = NEXT_HANDLE.getAndIncrement();
            final Running entry = new Running(operation, tag);
            mRunning.put(handle, entry);
            entry.future = EXECUTOR.submit(() -> {
                try {
                    result.setOutput(operation.run());
                } catch (Exception e) {
                    result.setException(e);
                }
                new Handler(Looper.getMainLooper()).post(() -> finished(handle, operation, result, broadcast));
            });
            return handle;
        }
    }

    synchronized boolean cancel(final int handle, final boolean mayInterrupt) {
        final Running entry = mRunning.remove(handle);
        if (entry == null) {
            return false;
        }
        entry.operation.cancel();
        entry.future.cancel(mayInterrupt);
        return true;
    }

    synchronized boolean cancel(final String tag, final boolean mayInterrupt) {
        final Integer handle = findHandle(tag);
        return handle != null && cancel(handle, mayInterrupt);
    }

    synchronized boolean isRunning(final int handle) {
        return mRunning.containsKey(handle);
    }

    synchronized boolean isRunning(final String tag) {
        return findHandle(tag) != null;
    }

    private Integer findHandle(final String tag) {
        if (tag != null) {
            for (Map.Entry<Integer, Running> entry : mRunning.entrySet()) {
                if (tag.equals(entry.getValue().tag)) {
                    return entry.getKey();
                }
            }
        }
        return null;
    }

    private void finished(final int handle, final ChronosOperation<?> operation,
                          final ChronosOperationResult<?> result, final boolean broadcast) {
        synchronized (this) {
            if (mRunning.remove(handle) == null || operation.isCancelled()) {
                return;
            }
        }
        if (!broadcast) {
            deliver(result, true);
            return;
        }
        for (ChronosListener listener : ALL) {
            listener.deliver(result, listener == this);
        }
    }

    /** Called on the main thread. */
    private void deliver(final ChronosOperationResult<?> result, final boolean keep) {
        final Object client;
        final Method method;
        synchronized (this) {
            client = mClient;
            method = mResumed ? findMethod(client, result) : null;
            if (method == null) {
                if (keep) {
                    mPending.add(result);
                }
                return;
            }
        }
        try {
            method.invoke(client, result);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            final Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        }
    }

    private synchronized List<ChronosOperationResult<?>> takePendingFor() {
        final List<ChronosOperationResult<?>> taken = new ArrayList<>();
        for (ChronosOperationResult<?> result : mPending) {
            if (findMethod(mClient, result) != null) {
                taken.add(result);
            }
        }
        mPending.removeAll(taken);
        return taken;
    }

    private static Method findMethod(final Object client, final Object result) {
        if (client != null) {
            for (Method method : client.getClass().getMethods()) {
                if (method.getName().equals("onOperationFinished") && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(result)) {
                    return method;
                }
            }
        }
        return null;
    }

    private static ChronosOperationResult<?> newResult(final ChronosOperation<?> operation) {
        try {
            return operation.getResultClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create the result of " + operation, e);
        }
    }

    private static final class Running {
        final ChronosOperation<?> operation;
        final String tag;
        Future<?> future;

        Running(final ChronosOperation<?> operation, final String tag) {
            this.operation = operation;
            this.tag = tag;
        }
    }
}
