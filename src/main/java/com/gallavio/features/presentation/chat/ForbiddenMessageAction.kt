/*
 * Binds one message to the forbidden popup's callback, so the chosen type, count and unit reach
 * the fragment's forbiddenMessage for that message.
 */
package com.gallavio.features.presentation.chat

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

class ForbiddenMessageAction(
    private val fragment: ChatGroupFragment,
    private val msg: TUIMessageBean
) : (Int, Int, Int) -> Unit {

    override fun invoke(type: Int, count: Int, unit: Int) =
        fragment.forbiddenMessage(msg, type, count, unit)

}
