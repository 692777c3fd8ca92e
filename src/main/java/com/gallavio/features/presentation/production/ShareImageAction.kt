/*
 * Shares the image at path privately: it notifies the fragment's action, records the share, sends
 * an analytics click event and opens the private share screen.
 */
package com.gallavio.features.presentation.production

import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.ShareForwardType
import com.gallavio.features.data.getFromType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.usecase.RecordShare
import io.reactivex.android.schedulers.AndroidSchedulers

internal class ShareImageAction(
	private val fragment: ProductionFragment,
	private val path: String
) : () -> Unit {

	override fun invoke() {
		fragment.action.share(
			fragment.production.id,
			fragment.production.fishpondId,
			getFromType(fragment.production)
		)

		// ShareImageConsumer handles the result on the main thread, and the empty handler ignores
		// errors. The subscription is stored in fragment.disposable.
		fragment.disposable = fragment.recordShare.invoke(
			RecordShare.Params(
				fragment.production,
				ShareForwardType.PRIVATE_FORWARD_TYPE
			)
		).observeOn(AndroidSchedulers.mainThread()).subscribe(fragment.ShareImageConsumer(), { })

		UmengUtils.send(fragment.requireContext(), UEvent.ClickShare)
		// Navigation happens right away and does not wait for the record call.
		fragment.navigator.sharePrivate(fragment, CustomMessageInfo.image(path))
	}
}
