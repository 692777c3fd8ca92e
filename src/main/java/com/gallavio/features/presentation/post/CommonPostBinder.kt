/*
 * Binds a post to a half-width grid card showing its cover, optional title, author, a like button
 * and a video badge. The init step sizes the card once, the full bind fills every field on each
 * recycle, and the payload bind touches only the like state or the current user's avatar and name.
 * Likes go through the like button's toggle, using the host fragment and the Like use case, after
 * recording an analytics event and calling the fragment's action for posts not yet liked.
 */
package com.gallavio.features.presentation.post

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.Like
import kotlinx.android.synthetic.main.layout_fragment_post_list_common_item.view.*

class CommonPostBinder(internal val fragment: BaseFragment,
                       internal val like: Like,
                       private val user: UserInfo,
                       internal val fromRecommend: Boolean = false,
                       private val clickListener: (ProductionInfo, View) -> Unit) : BaseItemBinder<ProductionInfo> {

    override fun layoutId(): Int = R.layout.layout_fragment_post_list_common_item

    // Runs once per created view, so width is fixed here rather than on every bind.
    override fun init(itemView: View) {
        itemView.layout {
            // Two columns share the realSize.x width minus an 8dp gap; for example, a 1080px width
            // at density 3 gives (1080 - 24) / 2 = 528px per card.
            it.width = (itemView.context.realSize.x - 8.dp) / 2
        }
    }

    override fun bind(itemView: View, item: ProductionInfo, position: Int) {
        // Video covers get a ratio of 1, and every other post gets one fixed non-square ratio.
        itemView.cover.ratio = if (item.isVideo()) 1f else 1.18181818181818181818f
        itemView.cover.loadWithPlaceholder(item.cover)
        // Visibility is set in both branches because recycled views may carry the previous item's
        // state.
        if (!item.content.isBlank()) {
            itemView.title.visible()
            itemView.title.text = item.content(itemView.context)
        } else {
            itemView.title.gone()
        }

        // The current user's own posts show the avatar and nickname from the held UserInfo, not
        // from the item's author.
        if (item.isCurrentUser) {
            itemView.avatar.lazyLoad(user.avatar, GlideRequestOptions.SMALL_AVATAR)
            itemView.name.text = user.nickname
        } else {
            itemView.avatar.lazyLoad(item.author.avatar, GlideRequestOptions.SMALL_AVATAR)
            itemView.name.text = item.author.name
        }

        itemView.likeButton.visible()
        itemView.likeButton.expandTouchDelegate(4.dp)
        itemView.likeButton.setItem(item)
        // The analytics event and the fragment action fire only when the post is not yet liked,
        // while toggle runs on every tap.
        itemView.likeButton.click {
            if (!item.isLike) {
                UmengUtils.send(itemView.likeButton.context, UEvent.HomeLikeProduction)
                fragment.action.likeProduction(item.id, item.fishpondId)
            }
            itemView.likeButton.toggle(fragment, like, item, fromRecommend)
        }
        itemView.videoFlag.visibility = if (item.isVideo()) View.VISIBLE else View.GONE

        itemView.click {
            clickListener.invoke(item, itemView)
        }
    }

    // Partial refresh that skips reloading the cover and text.
    override fun bind(itemView: View, item: ProductionInfo, payloads: List<Any>, position: Int) {
        payloads.forEach {
            when (it) {
                is PayloadsType.LikeStateChanged -> {
                    itemView.likeButton.setItem(item)
                    // The click listener is set again so the lambda refers to the item passed in
                    // this call.
                    itemView.likeButton.click {
                        if (!item.isLike) {
                            UmengUtils.send(itemView.context, UEvent.HomeLikeProduction)
                            fragment.action.likeProduction(item.id, item.fishpondId)
                        }
                        itemView.likeButton.toggle(fragment, like, item, fromRecommend)
                    }
                }
                is PayloadsType.UserInfoChanged -> {
                    // Posts by other authors ignore this payload.
                    if (item.isCurrentUser) {
                        itemView.avatar.lazyLoad(user.avatar, GlideRequestOptions.AVATAR)
                        itemView.name.text = user.nickname
                    }
                }
            }
        }
    }
}
