/*
 * Binds one answer into a list row: author header, optional IP location, text, up to three images,
 * status flags and the like, comment, collect, follow and share actions. Every click is forwarded
 * to the IPresent methods delegated from the constructor argument, so the binder keeps no fields
 * of its own. The full bind sets every view from the item. The payload bind refreshes only the
 * widgets named by the first payload, so a partial update leaves the rest of the row untouched.
 */
package com.gallavio.features.presentation.question

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.getProbable
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.AttentionButton
import com.gallavio.core.ui.widget.CollapsedLayout
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.ImageListLayout
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AnswerInfo
import kotlin.math.min

/**
 * Delegating IPresent to present lets the click lambdas below call toUser, toggleLike,
 * showComments and the other handlers as if they were members.
 */
class AnswerBinder(present: IPresent) : BaseItemBinder<AnswerInfo>, IPresent by present {
  override fun layoutId() = R.layout.layout_fragment_question_detail_answer

  override fun bind(
    itemView: View,
    item: AnswerInfo,
    position: Int
  ) {
    itemView.findViewById<AppCompatImageView>(R.id.avatar)
      .lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
    itemView.findViewById<AppCompatImageView>(R.id.avatar)
      .click { toUser(item.userId) }

    // Visibility is set in both branches so that a recycled row never keeps the previous item's
    // flag.
    itemView.findViewById<AppCompatImageView>(R.id.masterFlag).visibility =
      if (item.author.isMaster) View.VISIBLE else View.GONE
    itemView.findViewById<AppCompatImageView>(R.id.masterFlag)
      .setImageResource(item.author.role.icon)

    itemView.findViewById<MediumBoldTextView>(R.id.name).text = item.author.name

    // A blank location hides the view with gone(). Otherwise the location is formatted into the
    // text_ip_location string.
    if (item.ipLocation.isNotBlank()) {
      itemView.findViewById<AppCompatTextView>(R.id.ipLocation)
        .visible()
      itemView.findViewById<AppCompatTextView>(R.id.ipLocation).text =
        itemView.context.getString(R.string.text_ip_location, item.ipLocation)
    } else {
      itemView.findViewById<AppCompatTextView>(R.id.ipLocation).gone()
    }

    itemView.findViewById<AppCompatImageView>(R.id.highQualityFlag).visibility =
      if (item.highQuality) View.VISIBLE else View.GONE

    // Blank rawText hides the content layout, but the text actually shown comes from content(),
    // not from rawText.
    if (item.rawText.isNotBlank()) {
      itemView.findViewById<CollapsedLayout>(R.id.contentLayout)
        .visible()
      itemView.findViewById<CollapsedLayout>(R.id.contentLayout)
        .setText(item.content())
    } else {
      itemView.findViewById<CollapsedLayout>(R.id.contentLayout)
        .gone()
    }

    // The list is cut to the first three images. For example, five images become subList(0, 3),
    // and two images stay as both. A lone image gets the 0.56395346 ratio, and two or three get 1.
    if (item.images.isNotEmpty()) {
      itemView.findViewById<ImageListLayout>(R.id.images)
        .visible()
      (item.images.subList(0, min(3, item.images.size)).toList()).let { list ->
        // A single image is shown in a wide frame, several as squares
        itemView.findViewById<ImageListLayout>(R.id.images)
          .ratio(if (list.size == 1) 0.56395346f else 1f)
          .images("answer#", list)
          .withClickAction { _, _, _ ->
            itemView.performClick()
          }
      }
    } else {
      // With no images the list is hidden through invisible(), while the empty text and location
      // sections use gone().
      itemView.findViewById<ImageListLayout>(R.id.images)
        .invisible()
    }

    itemView.findViewById<AppCompatTextView>(R.id.adoptFlag).visibility =
      if (item.isAdopted) View.VISIBLE else View.GONE

    // Like, collect and follow buttons each get the item through setItem. Their click passes the
    // button itself to the handler, so the handler can act on that button directly.
    itemView.findViewById<LikeButton>(R.id.likeCount)
      .bold()
    itemView.findViewById<LikeButton>(R.id.likeCount)
      .setItem(item)
    itemView.findViewById<LikeButton>(R.id.likeCount)
      .click { toggleLike(itemView.findViewById<LikeButton>(R.id.likeCount), item) }

    itemView.findViewById<AppCompatTextView>(R.id.commentCount).text =
      item.commentCount.getProbable()
    itemView.findViewById<AppCompatTextView>(R.id.commentCount)
      .click { showComments(item) }

    itemView.findViewById<CollectButton>(R.id.collectCount)
      .bold()
    itemView.findViewById<CollectButton>(R.id.collectCount)
      .setItem(item)
    itemView.findViewById<CollectButton>(R.id.collectCount)
      .click { toggleCollect(itemView.findViewById<CollectButton>(R.id.collectCount), item) }

    itemView.findViewById<AttentionButton>(R.id.focusButton)
      .bold()
    itemView.findViewById<AttentionButton>(R.id.focusButton)
      .setItem(item)
    itemView.findViewById<AttentionButton>(R.id.focusButton)
      .click { toggleAttention(itemView.findViewById<AttentionButton>(R.id.focusButton), item) }

    itemView.findViewById<AppCompatImageView>(R.id.shareButton)
      .click { showMorePopup(item) }

    // The row click opens the answer detail, and image taps reach this same handler through
    // performClick.
    itemView.click { toAnswerDetail(item) }
  }

  /**
   * Expects at least one payload. Only payloads[0] is examined, and any further entries are
   * ignored.
   */
  override fun bind(
    itemView: View,
    item: AnswerInfo,
    payloads: List<Any>,
    position: Int
  ) {
    // Each case re-runs just the matching lines of the full bind, reading the current values from
    // item.
    when (payloads[0]) {
      PayloadsType.AttentionStateChanged -> {
        itemView
          .findViewById<AttentionButton>(R.id.focusButton)
          .setItem(item)
      }
      PayloadsType.LikeStateChanged -> {
        itemView
          .findViewById<LikeButton>(R.id.likeCount)
          .setItem(item)
      }
      PayloadsType.CommentCountChanged -> {
        itemView.findViewById<AppCompatTextView>(R.id.commentCount).text =
          item.commentCount.getProbable()
      }
      PayloadsType.AnswerAdopted -> {
        itemView.findViewById<AppCompatTextView>(R.id.adoptFlag).visibility =
          if (!item.isAdopted) View.GONE else View.VISIBLE
      }
      // AnswerState refreshes the comment count, follow button and like button together, but not
      // the collect button or the adopted flag.
      PayloadsType.AnswerState -> {
        itemView.findViewById<AppCompatTextView>(R.id.commentCount).text =
          item.commentCount.getProbable()
        itemView
          .findViewById<AttentionButton>(R.id.focusButton)
          .setItem(item)
        itemView
          .findViewById<LikeButton>(R.id.likeCount)
          .setItem(item)
      }
      else -> Unit
    }
  }
}
