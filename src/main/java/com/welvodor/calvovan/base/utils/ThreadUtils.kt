package com.welvodor.calvovan.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.jvm.JvmStatic

/** The app's shared background executor and the main thread. */
object ThreadUtils {

    private val executor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun getExecutor(): ExecutorService = executor

    /** Runs [action] at once on the main thread, or posts it there from another thread. */
    @JvmStatic
    fun runOnUiThread(action: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run()
        } else {
            mainHandler.post(action)
        }
    }
}
