package com.welvodor.calvovan.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler that holds its target weakly, so a delayed message does not keep a
 * closed page alive. Messages that arrive after the target is gone are dropped.
 */
public abstract class WeakHandler<T> extends Handler {

    private final WeakReference<T> target;

    public WeakHandler(T target) {
        super(Looper.getMainLooper());
        this.target = new WeakReference<>(target);
    }

    public T getTarget() {
        return target.get();
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        T t = target.get();
        if (t != null) {
            dispatchMessage(t, msg.what, msg.obj, msg);
            handleTargetMessage(t, msg.what, msg.obj, msg);
            onMessage(t, msg.what, msg.obj, msg);
        }
    }

    // A message for a target that is still alive; the subclasses handle it under one of these names.
    public void dispatchMessage(T target, int what, Object obj, Message msg) {
    }

    public void handleTargetMessage(T target, int what, Object obj, Message msg) {
    }

    public void onMessage(T target, int what, Object obj, Message msg) {
    }
}
