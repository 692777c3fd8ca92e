/*
 * Binds a ProductionInfo to a card in a two-column grid. It sizes the card, loads the cover, title
 * and author, and shows either a visit count or a like button, with optional top, permission,
 * video and audit flags chosen by the constructor switches. The full bind sets every view on both
 * branches because item views are reused. The payload bind refreshes only the like button, the
 * author, or the permission flag, repeating the full bind's rules for those views, so changes to
 * one must be mirrored in the other. Taps on the card, and on the flag when it acts as a delete
 * action, are passed to clickListener.
 */
package com.gallavio.features.presentation.post

import android.view.View
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.domain.bean.UserInfo
import com.gallavio.features.domain.usecase.Like
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.android.synthetic.main.layout_fragment_post_list_item.view.*

class PostBinder(
    val fragment: BaseFragment,
    val like: Like,
    private val user: UserInfo,
    val fromRecommend: Boolean = false,
    private val showVisitCount: Boolean = false,
    private val showPermissionFlag: Boolean = false,
    private val showCornerFlag: Boolean = false,
    private val showTopFlag: Boolean = false,
    val clickListener: (item: ProductionInfo, view: View) -> Unit
) : BaseItemBinder<ProductionInfo> {
    override fun layoutId() = R.layout.layout_fragment_post_list_item
    override fun bind(itemView: View, item: ProductionInfo, layoutPosition: Int) {
        // Half of the screen width, minus the spacing between the columns
        itemView.layout {
            // For example, a screen 1080 px wide with 8.dp equal to 24 px gives (1080 - 24) / 2 =
            // 528 px per card.
            it.width = (itemView.context.realSize.x - 8.dp) / 2
        }
        // 13 / 11F is float division, about 1.18, so non-video covers get that ratio and videos
        // get 1.
        itemView.cover.ratio = if (item.isVideo()) 1F else 13 / 11F

        itemView.toppingFlag.visibility = if (showTopFlag && item.isTopping) View.VISIBLE else View.GONE

        // In corner-flag mode, a failed-audit item turns the permission flag into a delete action.
        // Its click passes the flag view, not the card, to clickListener, so the listener can tell
        // the two taps apart.
        if (showCornerFlag && item.isAuditNotPass()) {
            itemView.permissionFlag.visible()
            itemView.permissionText.setText(R.string.action_delete_production)
            itemView.permissionFlag.click {
                clickListener(item, itemView.permissionFlag)
            }
        } else {
            // A reused view may still hold the delete listener from an earlier failed-audit item,
            // so the listener is cleared before the flag is used as a plain label.
            itemView.permissionFlag.setOnClickListener(null)
            if (showPermissionFlag && item.permission.shouldDisplay()) {
                itemView.permissionFlag.visible()
                itemView.permissionText.setText(item.permission.flag)
            } else {
                itemView.permissionFlag.gone()
            }
        }

        // The blur is configured on every bind, whether the flag is visible or gone, and it
        // samples contentPanel behind the flag.
        itemView.permissionFlag.setupWith(itemView.contentPanel)
            .setBlurAlgorithm(RenderScriptBlur(itemView.context))
            .setHasFixedTransformationMatrix(false)
            .setBlurRadius(16f)

        itemView.contentPanel.visible()
        itemView.cover.loadWithPlaceholder(item.cover, false, true)
        if (item.content.isNotBlank()) {
            itemView.title.visible()
            itemView.title.text = item.content(itemView.context)
        } else {
            itemView.title.gone()
        }
        // For the current user's own items, the name and avatar come from the user passed in
        // rather than item.author. The UserInfoChanged payload updates the same views in the same
        // way.
        if (item.isCurrentUser) {
            itemView.avatar.lazyLoad(user.avatar, GlideRequestOptions.AVATAR)
            itemView.name.text = user.nickname
        } else {
            itemView.avatar.lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
            itemView.name.text = item.author.name
        }
        // The visit count and the like button are mutually exclusive; each branch shows one and
        // hides the other.
        if (showVisitCount) {
            itemView.visitCount.visible()
            itemView.likeButton.gone()
            itemView.visitCount.text = item.visitCount.probable
        } else {
            itemView.visitCount.gone()
            itemView.likeButton.visible()
            itemView.likeButton.expandTouchDelegate(4.dp)
            itemView.likeButton.setItem(item)
            itemView.likeButton.click {
                // The analytics event and likeProduction are sent only when the item is not yet
                // liked, so unliking skips them. toggle runs in both cases.
                if (!item.isLike) {
                    UmengUtils.send(itemView.context, UEvent.HomeLikeProduction)
                    fragment.action.likeProduction(item.id, item.fishpondId)
                }
                itemView.likeButton.toggle(fragment, like, item, fromRecommend)
            }
        }

        itemView.videoFlag.visibility = if (item.isVideo()) View.VISIBLE else View.GONE

        itemView.rootLayout.setCardBackgroundColor(itemView.context.colorPrimary)
        // The whole card reports itself to clickListener, separately from the permission flag's
        // own delete click.
        itemView.click {
            clickListener(item, itemView)
        }
        if (showCornerFlag) {
            // The audit states are checked in order: failed, then pending, then passed. A passed
            // item shows the accent flag only when it is high quality.
            when {
                item.isAuditNotPass() -> {
                    itemView.cornerFlag.visible()
                    itemView.cornerFlag.setFillColorResource(R.color.colorWarning)
                    itemView.cornerFlag.setLabelText(itemView.context.getString(R.string.text_not_pass))
                }
                item.isAuditing() -> {
                    itemView.cornerFlag.visible()
                    itemView.cornerFlag.setFillColorResource(R.color.colorAuditing)
                    itemView.cornerFlag.setLabelText(itemView.context.getString(R.string.text_auditing))
                }
                item.isAuditPass() -> when {
                    item.highQuality -> {
                        itemView.cornerFlag.visible()
                        itemView.cornerFlag.setFillColorResource(R.color.colorAccent)
                        itemView.cornerFlag.setLabelText(itemView.context.getString(R.string.text_high_quality))
                    }
                    else -> {
                        itemView.cornerFlag.gone()
                    }
                }
            }
        } else {
            itemView.cornerFlag.gone()
        }
    }

    override fun bind(itemView: View, item: ProductionInfo, payloads: List<Any>, position: Int) {
        // Only the first payload is read, so payloads must not be empty, or this throws
        // IndexOutOfBoundsException.
        when (payloads[0]) {
            is PayloadsType.LikeStateChanged -> {
                itemView.likeButton.setItem(item)
                // The listener is set again because the lambda captures item, and the item passed
                // with this payload is the one whose like state should be toggled.
                itemView.likeButton.click {
                    if (!item.isLike) {
                        UmengUtils.send(itemView.context, UEvent.HomeLikeProduction)
                        fragment.action.likeProduction(item.id, item.fishpondId)
                    }
                    itemView.likeButton.toggle(fragment, like, item, fromRecommend)
                }
            }
            is PayloadsType.UserInfoChanged -> {
                // Only the current user's own items show data from user, so other authors' cards
                // are left as they are.
                if (item.isCurrentUser) {
                    itemView.avatar.lazyLoad(user.avatar, GlideRequestOptions.AVATAR)
                    itemView.name.text = user.nickname
                }
            }
            is PayloadsType.PermissionChanged -> {
                if (showCornerFlag && item.isAuditNotPass()) {
                    // The flag is the delete button here; it keeps its text and listener.
                } else if (showPermissionFlag && item.permission.shouldDisplay()) {
                    // Same rule as the permission branch in the full bind: the flag text comes
                    // from item.permission.flag.
                    itemView.permissionFlag.visible()
                    itemView.permissionText.setText(item.permission.flag)
                } else {
                    itemView.permissionFlag.gone()
                }
            }
        }
    }
}
