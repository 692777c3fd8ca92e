/*
 * Creates a TUI notification listener that reloads the fishpond detail on every event, by
 * dispatching Start with the fragment's id. It ignores key, subKey and params.
 */
package com.gallavio.features.presentation.fishpond

import com.tencent.qcloud.tuicore.interfaces.ITUINotification

internal class GroupStatusNotificationFactory(private val fragment: FishpondFragment) :
    () -> ITUINotification {

    override fun invoke(): ITUINotification {
        return object : ITUINotification {
            override fun onNotifyEvent(key: String?, subKey: String?, param: Map<String, Any>?) {
                // 群组状态改变，重新加载渔场详情
                fragment.viewModel.dispatch(Action.Start(fragment.fishpondId))
            }
        }
    }
}
