package com.gallavio.features.presentation.chat

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean

/**
 * Binds the target message so that the popup's three Int values reach forbiddenMessage in the same
 * order.
 */
class ForbiddenMessageAction(
    private val fragment: ChatGroupFragment,
    private val msg: TUIMessageBean
) : (Int, Int, Int) -> Unit {

    override fun invoke(first: Int, second: Int, third: Int) =
        fragment.forbiddenMessage(msg, first, second, third)

}
