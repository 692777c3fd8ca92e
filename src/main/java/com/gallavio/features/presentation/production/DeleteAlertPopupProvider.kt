/*
 * Builds the confirmation popup for deleting the current production. Confirming first dismisses
 * the popup, then runs deleteProduction asynchronously, bound to the fragment. On success it
 * broadcasts a DeleteProduction event on RxBus and shows a toast. On failure it keeps the default
 * failure handling and shows a warning toast.
 */
package com.gallavio.features.presentation.production

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.usecase.DeleteProduction

internal class DeleteAlertPopupProvider(private val fragment: ProductionFragment) : () -> AlertPopup {

    override fun invoke() = AlertPopup(fragment)
        .title(R.string.title_alert_delete_production)
        .message(R.string.text_alert_delete_production)
        .cancelText(R.string.action_give_up)
        .confirmText(R.string.action_ok)
        .withConfirmAction {
            it.dismissWith {
                fragment.deleteProduction(DeleteProduction.Params(fragment.production.id))
                    .async(fragment, object : Callback<Unit> {
                        override fun success(result: Unit) {
                            // fragment.production is read again after the async call, so the event
                            // carries whatever production is current when it completes.
                            RxBus.send(Event.DeleteProduction(fragment.production))
                            fragment.toast(R.string.text_production_deleted)
                        }

                        override fun failed(throwable: Throwable) {
                            super.failed(throwable)
                            fragment.toast(R.string.warning_delete_production_failed)
                        }
                    })
            }
        }
}
