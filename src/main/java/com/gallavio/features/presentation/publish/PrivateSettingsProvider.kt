/*
 * Creates the observable privacy setting, starting at Public, and forwards changes to the view
 * model.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.features.data.PrivateSettings

internal class PrivateSettingsProvider(
        private val fragment: PublishFragment
) : () -> ObservableData<PrivateSettings> {
    override fun invoke(): ObservableData<PrivateSettings> =
            ObservableData(PrivateSettings.Public)
                    .withChangedAction { new, old ->
                        if (new != old) {
                            // Because of the inequality check, setting the same value again sends
                            // no SetPermission action.
                            fragment.viewModel.dispatch(
                                    Action.SetPermission(new)
                            )
                        }
                    }
}
