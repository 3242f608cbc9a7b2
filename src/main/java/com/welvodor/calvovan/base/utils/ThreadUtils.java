package com.welvodor.calvovan.base.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Background work for the app: a task runs {@link Task#doInBackground()} on a shared pool and
 * delivers its result, failure or cancellation on the main thread.
 */
public final class ThreadUtils {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /**
     * Work for the pool. Only the callbacks of a task that is not cancelled run; a cancelled
     * task gets {@link #onCancel()} instead.
     */
    public abstract static class Task<T> implements Runnable {
        private volatile boolean cancelled;
        private Future<?> future;

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public void onCancel() {
            LogUtils.i("ThreadUtils", "task cancelled: " + this);
        }

        public void onFail(Throwable t) {
            LogUtils.e("ThreadUtils", "task failed: " + this, t);
        }

        public boolean isCanceled() {
            return cancelled;
        }

        public void cancel() {
            if (cancelled) {
                return;
            }
            cancelled = true;
            if (future != null) {
                future.cancel(true);
            }
            MAIN_HANDLER.post(this::onCancel);
        }

        @Override
        public void run() {
            try {
                final T result = doInBackground();
                if (!cancelled) {
                    MAIN_HANDLER.post(() -> {
                        if (!cancelled) {
                            onSuccess(result);
                        }
                    });
                }
            } catch (final Throwable t) {
                if (!cancelled) {
                    MAIN_HANDLER.post(() -> onFail(t));
                }
            }
        }
    }

    /** A task that only logs failures and cancellations. */
    public abstract static class SimpleTask<T> extends Task<T> {
    }

    /** Runs task on the shared pool. */
    public static <T> void execute(Task<T> task) {
        task.future = EXECUTOR.submit(task);
    }

    /** Cancels task, if there is one. */
    public static void cancel(Task<?> task) {
        if (task != null) {
            task.cancel();
        }
    }

    /** The shared pool, for plain Runnables. */
    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    /** Runs runnable on the main thread: at once when called there, else posted. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
