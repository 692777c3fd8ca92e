/*
 * Builds the image share popup. Picking a share type asynchronously generates a share image of the
 * current production and passes it to shareImage with that type.
 */
package com.gallavio.features.presentation.production

import com.gallavio.core.extension.async
import com.gallavio.features.domain.usecase.GenerateShareImage

internal class ImageSharePopupProvider(private val fragment: ProductionFragment) : () -> ImageSharePopup {

    override fun invoke() = ImageSharePopup(fragment) { type ->
        fragment.generateShareImage(GenerateShareImage.Params(fragment.requireContext(), fragment.production))
            .async(fragment) { fragment.shareImage(type, it) }
    }
}
