package com.gallavio.core.utils

import android.os.Handler
import android.os.HandlerThread
import com.gallavio.core.interactor.None
import com.gallavio.core.interactor.UseCase

object TaskQueue {

    /**
     * Single thread, so tasks run one at a time in the order they were posted.
     */
    internal val handlerThread: HandlerThread by lazy {
        HandlerThread("TaskQueue").apply {
            start()
        }
    }
    private val handler: Handler by lazy { Handler(handlerThread.looper) }

    fun clearTask() {
        // Removes only pending tasks. A task already running continues.
        handler.removeCallbacksAndMessages(null)
    }

    fun post(task: () -> Unit) {
        handler.post(task)
    }

    /**
     * The callback runs on the queue thread. If run or the callback throws, the exception goes to
     * error (printed unless the caller passes its own) on the queue thread, which then goes on
     * with later tasks.
     */
    fun <R, P, T : UseCase<out R, in P>> post(useCase: T, params: P, error: (Exception) -> Unit = { it.printStackTrace() }, callback: (R) -> Unit) {
        handler.post {
            try {
                useCase.run(params).also(callback)
            } catch (e: Exception) {
                error(e)
            }
        }
    }

    fun <R, T : UseCase<out R, in None>> post(useCase: T, error: (Exception) -> Unit = { it.printStackTrace() }, callback: (R) -> Unit) {
        handler.post {
            try {
                useCase.run(None).also(callback)
            } catch (e: Exception) {
                error(e)
            }
        }
    }

    fun release() {
        // The lazy thread is never recreated, so tasks posted after release do not run.
        handlerThread.quitSafely()
    }
}
