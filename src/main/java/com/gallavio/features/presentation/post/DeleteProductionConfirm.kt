/*
 * Invoked with the delete confirmation popup, it dismisses the popup, then asks the fragment to
 * delete the production by its id and runs the request through async with a callback. On success
 * it sends a DeleteProduction event carrying the production on RxBus and shows a deleted toast. On
 * failure it shows a warning toast.
 */
package com.gallavio.features.presentation.post

import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.toast
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.usecase.DeleteProduction

internal class DeleteProductionConfirm(
    private val fragment: PostListFragment,
    private val production: ProductionInfo
) : (AlertPopup) -> Unit {

    override fun invoke(popup: AlertPopup) {
        // The production is deleted once the confirmation popup has been dismissed.
        popup.dismissWith {
            fragment.deleteProduction(DeleteProduction.Params(production.id)).async(
                fragment,
                object : Callback<Unit> {
                    override fun success(result: Unit) {
                        // The event carries the whole ProductionInfo rather than only its id, so
                        // receivers get the deleted item itself.
                        RxBus.send(Event.DeleteProduction(production))
                        fragment.toast(R.string.text_production_deleted)
                    }

                    override fun failed(throwable: Throwable) {
                        // The inherited failure handling runs before the warning toast is shown.
                        super.failed(throwable)
                        fragment.toast(R.string.warning_delete_production_failed)
                    }
                }
            )
        }
    }

}
