/*
 * Builds the adapter for a publish fragment's images, with one binder for ThumbnailInfo and one
 * for AppendInfo. Question fragments get the Common binders, whose thumbnails have a delete
 * action. Other types get binders that send every thumbnail click to clickThumbnail. Both append
 * binders open the gallery picker with the same arguments.
 */
package com.gallavio.features.presentation.publish

import com.gallavio.R
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.data.PublishType
import com.gallavio.features.data.RequestType
import com.gallavio.features.domain.bean.AppendInfo
import com.gallavio.features.domain.bean.ThumbnailInfo

class ImagesAdapterFactory(private val fragment: PublishFragment) : () -> RecyclerViewAdapter {
    override fun invoke() = RecyclerViewAdapter().apply {
        //发问
        if (fragment.type == PublishType.Question) {
            register(ThumbnailInfo::class.java, CommonThumbnailBinder(fragment.cover) { view, thumbnail ->
                if (view.id == R.id.delete) {
                    // When the deleted image is the current cover, cover is first reset to an
                    // empty thumbnail, so it does not keep pointing at the removed image.
                    if (fragment.cover.value == thumbnail) {
                        fragment.cover.value = ThumbnailInfo.empty()
                    }
                    // The delete is dispatched whether or not the thumbnail was the cover.
                    fragment.viewModel.dispatch(Action.DeleteThumbnail(thumbnail))
                } else {
                    fragment.clickThumbnail(view, thumbnail)
                }
            })

            register(AppendInfo::class.java, CommonAppendBinder {
                // limit is the number of free slots. For example, with maxImageSize 9 and 3
                // images it is 6. Once an image is present, only images can be picked.
                fragment.navigator.toGallery(fragment,
                        RequestType.Picker,
                        limit = fragment.type.maxImageSize - fragment.imageSize,
                        onlyImage = fragment.imageSize > 0)
            })
        }
        else {

            // This binder has no delete branch; any click on a thumbnail view goes to
            // clickThumbnail.
            register(ThumbnailInfo::class.java, ThumbnailBinder(fragment.cover) { view, thumbnail ->
                fragment.clickThumbnail(view, thumbnail)
            })

            register(AppendInfo::class.java, AppendBinder {
                // This is the same gallery request as the Question branch, with the same limit and
                // onlyImage rules.
                fragment.navigator.toGallery(fragment,
                        RequestType.Picker,
                        limit = fragment.type.maxImageSize - fragment.imageSize,
                        onlyImage = fragment.imageSize > 0)
            })

        }
    }
}
