/*
 * Confirm action for the exit-fishpond alert. It dismisses the popup through dismissWith, and that
 * block runs the exit use case asynchronously for the fragment's fishpond id. On success it
 * dispatches Start to reload the detail, sends an ExitFishpond event on RxBus and toasts success.
 * On failure it toasts a failure message.
 */
package com.gallavio.features.presentation.fishpond

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.usecase.ExitFishpond

internal class ExitFishpondConfirm(private val fragment: FishpondFragment) :
    (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        popup.dismissWith {
            fragment.exitFishpond(ExitFishpond.Params(fragment.fishpondId)).async(fragment,
                object : Callback<Unit> {

                    override fun success(result: Unit) {
                        fragment.viewModel.dispatch(Action.Start(fragment.fishpondId))

                        // 发送事件
                        RxBus.send(Event.ExitFishpond(fragment.fishpondId))

                        fragment.toast(R.string.text_exit_fishpond_success)
                    }

                    override fun failed(throwable: Throwable) {
                        // The default Callback failure handling runs before the failure toast.
                        super.failed(throwable)
                        fragment.toast(R.string.text_exit_fishpond_failed)
                    }
                })
        }
    }
}
