/*
 * Passed to the presenter as the send callback. It schedules PopBackStackRunnable on the
 * fragment's handler 800 ms later.
 */
package com.gallavio.features.presentation.chat

/**
 * 分享消息发送完成后延时返回
 */
class ReturnAfterSendRunnable(private val share: ShareNoteAction) : Runnable {

    override fun run() {
        share.callback.also {
            it.fragment.handler.postDelayed(PopBackStackRunnable(it.fragment), 800L)
        }
    }

}
