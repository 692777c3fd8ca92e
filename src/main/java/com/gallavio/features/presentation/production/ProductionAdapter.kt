/*
 * Binds one production per pager page, filling the detail layout with media, author, text,
 * counters and bottom labels, and hands user actions off through calls such as like, collect,
 * attention and toUser. Assigning collection triggers a full rebind. The payload overload of
 * onBindViewHolder refreshes only the part named by the first payload, and falls back to a full
 * bind when no payload is given. bindProduction stores the bound item as the item view's tag. The
 * gesture handlers, onViewRecycled and isViewHolderChanged all read that tag, so it has to be set
 * after the views match the item. newLikeEffect builds a short-lived animation view that removes
 * itself when its animation ends.
 */
package com.gallavio.features.presentation.production

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.gallavio.R
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.lazyLoad
import com.gallavio.core.extension.load
import com.gallavio.core.extension.loadWithFitAspectRatio
import com.gallavio.core.extension.matchScreen
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.normal
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setFade
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.topDrawable
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter
import com.gallavio.core.ui.drawable.AttentionDrawable
import com.gallavio.core.ui.drawable.CheckedStateDrawable
import com.gallavio.core.ui.drawable.ClearDrawable
import com.gallavio.core.ui.drawable.PressedButtonDrawable
import com.gallavio.core.ui.player.SmartControllerView
import com.gallavio.core.ui.widget.CollapsedLayout
import com.gallavio.core.ui.widget.CollectButton
import com.gallavio.core.ui.widget.ExpandButton
import com.gallavio.core.ui.widget.FishpondLabel
import com.gallavio.core.ui.widget.LikeButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartSeekBar
import com.gallavio.features.data.ProductionType
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.ProductionInfo
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import me.grantland.widget.AutofitTextView

/**
 * Every IPresent member is forwarded to present, so the page callbacks used below need no code
 * here.
 */
class ProductionAdapter(present: IPresent) : RecyclerPagerAdapter<RecyclerPagerAdapter.PagerHolder>(),
    IPresent by present {
    /**
     * Starts empty, so get() returns null until a new reference is assigned. Because the reference
     * is weak, it does not keep the animation view alive on its own.
     */
    internal var effectTarget: WeakReference<LottieAnimationView> = WeakReference(null)
    /**
     * Every assignment calls notifyDataSetChanged, even for an equal list. Changing fields of an
     * item already in the list does not, which is why the payload handlers copy changed fields in
     * place and update only the views affected.
     */
    internal var collection: List<ProductionInfo> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Every page inflates the same detail layout; position does not change which layout is used.
     */
    override fun onCreateViewHolder(container: ViewGroup, position: Int): PagerHolder {
        return PagerHolder(container.inflate(R.layout.layout_fragment_production_detail))
    }

    /**
     * The gesture detectors are installed first, then the media area is switched between the video
     * controller and the still cover. A production of type None gets no media setup and no
     * bindProduction call, so the view's tag keeps whatever it held before.
     */
    override fun onBindViewHolder(holder: PagerHolder) {
        val itemView = holder.itemView
        val production = collection[holder.itemPosition]
        itemView.setLoveAnimation()
        itemView.setLikeEffect()

        if (production.type != ProductionType.None) {
            // Video pages drive progress through the seek bar and hide the cover. Loading is
            // switched off here, unlike the Details payload, which shows it while the resource is
            // empty.
            if (production.type == ProductionType.Video) {
                itemView.findViewById<SmartControllerView>(R.id.controller)
                    .setSeekBar(itemView.findViewById(R.id.seekBar))
                itemView.findViewById<SmartControllerView>(R.id.controller).showLoading(false)
                itemView.findViewById<SmartControllerView>(R.id.controller).setCover(production.cover)
                itemView.findViewById<SmartControllerView>(R.id.controller).visible()
                itemView.findViewById<AppCompatImageView>(R.id.cover).gone()
            } else {
                // Non-video pages show the cover image and hide both the controller and its seek
                // bar.
                itemView.findViewById<AppCompatImageView>(R.id.cover).visible()
                itemView.setCover(production)
                itemView.findViewById<SmartControllerView>(R.id.controller).gone()
                itemView.findViewById<SmartSeekBar>(R.id.seekBar).gone()
            }
            itemView.bindProduction(production)
        }
    }

    /**
     * An empty list means a plain rebind was requested. Otherwise only payloads[0] is read, so any
     * further payloads merged into the same bind are ignored.
     */
    override fun onBindViewHolder(holder: PagerHolder, payloads: List<Any>) {
        val itemView = holder.itemView
        if (payloads.isEmpty()) {
            onBindViewHolder(holder)
            return
        }
        val production = collection[holder.itemPosition]
        when (val payload = payloads[0]) {
            is PayloadsType.InsetsChanged -> {
                // The bottom padding never drops below 24.dp. An inset of 0 gives 24.dp, while an
                // inset larger than 24.dp is used as it is.
                val insets = getInsets()
                itemView.findViewById<ConstraintLayout>(R.id.bottomLayout).apply {
                    setBottomPadding(insets.bottom.coerceAtLeast(24.dp))
                }
            }
            is PayloadsType.Details -> {
                if (production.type == ProductionType.Video) {
                    itemView.findViewById<SmartControllerView>(R.id.controller)
                        .setSeekBar(itemView.findViewById(R.id.seekBar))
                    // The loading indicator stays on while production.resource is empty, for
                    // example before the resource list has arrived.
                    itemView.findViewById<SmartControllerView>(R.id.controller).showLoading(production.resource.isEmpty())
                    itemView.findViewById<SmartControllerView>(R.id.controller).setCover(production.cover)
                    itemView.findViewById<SmartControllerView>(R.id.controller).visible()
                    itemView.findViewById<AppCompatImageView>(R.id.cover).gone()
                } else {
                    itemView.findViewById<SmartControllerView>(R.id.controller).gone()
                    itemView.findViewById<SmartSeekBar>(R.id.seekBar).gone()
                }
                itemView.bindProduction(production)
                // Playback is restarted only for the page currently shown, with false as the
                // second argument to start.
                if (getCurrentPosition() == holder.itemPosition) {
                    start(holder.itemPosition, false)
                }
            }
            is PayloadsType.LikeChanged -> {
                val changed = payload.item
                // contentEquals keeps a payload meant for another production from touching this
                // page. The bound item's counters are updated in place, so a later bind of the
                // same object shows the new values.
                if (production.contentEquals(changed)) {
                    production.likeCount = changed.likeCount
                    production.isLike = changed.isLike
                    itemView.findViewById<LikeButton>(R.id.likeCount).setItem(production, true)
                }
            }
            is PayloadsType.CollectChanged -> {
                val changed = payload.item
                if (production.contentEquals(changed)) {
                    production.collectCount = changed.collectCount
                    production.isCollected = changed.isCollected
                    itemView.findViewById<CollectButton>(R.id.collectCount).setItem(changed, true)
                }
            }
            is PayloadsType.AttentionChanged -> {
                val changed = payload.item
                // Matching is by author, not by production, so any page showing a work by that
                // user reacts to the follow change it receives.
                if (production.userId == changed.userId) {
                    production.isFocus = changed.isFocus
                    itemView.findViewById<AppCompatImageView>(R.id.attentionButton).drawable.let {
                        // When the button still holds the AttentionDrawable set in bindProduction,
                        // the change is animated; otherwise the button is only shown or hidden.
                        if (it is AttentionDrawable) {
                            // Following a user while isCanceled is false plays the focus animation
                            // and disables the button at once, so it cannot be tapped again during
                            // the fade. Any other state reverses the drawable and cancels a
                            // running fade before fading the button back in.
                            if (changed.isFocus && !changed.isCanceled) {
                                it.focus {
                                    // Hide the button once the focus animation is done
                                    itemView.findViewById<AppCompatImageView>(R.id.attentionButton).setFade(0f)
                                }
                                itemView.findViewById<AppCompatImageView>(R.id.attentionButton).isEnabled = false
                            } else {
                                it.unfocus()
                                itemView.findViewById<AppCompatImageView>(R.id.attentionButton).animate().cancel()
                                itemView.findViewById<AppCompatImageView>(R.id.attentionButton).setFade(1f)
                                itemView.findViewById<AppCompatImageView>(R.id.attentionButton).isEnabled = true
                            }
                        } else {
                            if (changed.isFocus) {
                                itemView.findViewById<AppCompatImageView>(R.id.attentionButton).gone()
                            } else {
                                itemView.findViewById<AppCompatImageView>(R.id.attentionButton).visible()
                            }
                        }
                    }

                }
            }
            is PayloadsType.ShareChanged -> {
                // Only the share and comment counters are redrawn for these payloads, from the
                // fields already on the bound item.
                itemView.setShareCount(production)
            }
            is PayloadsType.CommentCountChanged -> {
                itemView.setCommentCount(production)
            }
            is PayloadsType.CollectionChanged -> {
                // updateBottomState rebuilds the topic, collection and comment row from the item's
                // current fields.
                itemView.updateBottomState(production)
            }
            is PayloadsType.ProductionModified -> {
                itemView.bindProduction(production)
            }
            is PayloadsType.AuditStatusChanged -> {
                // An audit change also changes the bottom row, so both the status label and the
                // row are refreshed.
                itemView.setAuditStatus(production)
                itemView.updateBottomState(production)
            }
        }
    }

    /**
     * Only a view that went through bindProduction carries a ProductionInfo tag, so detach is
     * never called with anything else.
     */
    override fun onViewRecycled(holder: PagerHolder) {
        holder.itemView.tag.let {
            if (it is ProductionInfo) {
                detach(it)
            }
        }
    }

    /**
     * Returns true when the view has no tag. Otherwise it compares the item now at this position
     * with the tagged one using equals, so a different or unequal item at the same position counts
     * as changed.
     */
    override fun isViewHolderChanged(holder: PagerHolder): Boolean {
        return holder.itemView.tag?.let {
            this.collection[holder.itemPosition] != it
        } ?: run {
            true
        }
    }

    override fun getCount(): Int = collection.size

    /**
     * Rebinds every control of the page from item, replacing click listeners and drawables on each
     * call. The tag is written at the very end.
     */
    private fun View.bindProduction(item: ProductionInfo) {
        findViewById<FishpondLabel>(R.id.fishpond).apply {
            // The fishpond label is shown only when the item has a fishpond name.
            visibility = if (item.fishpondName.isNotEmpty()) View.VISIBLE else View.GONE
        }
        findViewById<FishpondLabel>(R.id.fishpond).setFishpond(item.fishpondIcon, item.fishpondName)
        findViewById<FishpondLabel>(R.id.fishpond).expandTouchDelegate(10.dp, 0.dp)
        findViewById<FishpondLabel>(R.id.fishpond).click {
            toFishpond(item.fishpondId)
        }

        findViewById<AppCompatImageView>(R.id.avatar)
            .lazyLoad(item.author.avatar, GlideRequestOptions.AVATAR)
        findViewById<AppCompatImageView>(R.id.avatar).click { toUser(item.userId) }

        findViewById<AppCompatImageView>(R.id.attentionButton).setImageDrawable(AttentionDrawable())
        // Any earlier fade is cancelled first so it cannot override the alpha set next. The button
        // is faded out and disabled for the current user's own work, for an author already
        // followed, or when isCanceled is set.
        findViewById<AppCompatImageView>(R.id.attentionButton).animate().cancel()
        if (item.isCurrentUser || item.isFocus || item.isCanceled) {
            findViewById<AppCompatImageView>(R.id.attentionButton).setFade(0f)
            findViewById<AppCompatImageView>(R.id.attentionButton).isEnabled = false
        } else {
            findViewById<AppCompatImageView>(R.id.attentionButton).setFade(1f)
            findViewById<AppCompatImageView>(R.id.attentionButton).isEnabled = true
        }
        findViewById<AppCompatImageView>(R.id.attentionButton).expandTouchDelegate(4.dp)
        findViewById<AppCompatImageView>(R.id.attentionButton).isEnabled = item.isNotEmpty()
        findViewById<AppCompatImageView>(R.id.attentionButton).click {
            attention(findViewById<AppCompatImageView>(R.id.attentionButton), item)
        }

        // Image productions show how many resources they hold; for example, three resources fill
        // the count string with 3. Other types hide the label.
        if (item.type == ProductionType.Image) {
            findViewById<LinearLayout>(R.id.imagesCountLabel).apply {
                visible()
            }
            findViewById<MediumBoldTextView>(R.id.imagesCount).apply {
                text = context.getString(R.string.text_images_count, item.resource.size)
            }
        } else {
            findViewById<LinearLayout>(R.id.imagesCountLabel).apply {
                gone()
            }
        }

        // One ClearDrawable per bind is shared by the button and its click handler. The selected
        // state maps to level 1 and the unselected state to level 0.
        ClearDrawable().let {
            findViewById<AppCompatImageView>(R.id.clearButton).setImageDrawable(it)
            findViewById<AppCompatImageView>(R.id.clearButton).click {
                // Toggle the clear state of the button and its drawable
                val button = findViewById<AppCompatImageView>(R.id.clearButton)
                button.isSelected = !button.isSelected
                it.level = if (button.isSelected) 1 else 0
            }
        }

        findViewById<MediumBoldTextView>(R.id.highQualityFlag).apply {
            visibility = if (item.highQuality) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        findViewById<MediumBoldTextView>(R.id.author).apply {
            // The author name is prefixed with @ and, like the avatar, opens the author through
            // toUser.
            text = "@${item.author.name}"
            click { toUser(item.userId) }
        }
        findViewById<AppCompatTextView>(R.id.createdAt).apply {
            // The creation time is hidden when fromRecommend() returns true. It is formatted with
            // moment using the view's context.
            visibility = if (fromRecommend()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = item.createdAt.moment(context)
        }
        if (item.ipLocation.isNotBlank()) {
            findViewById<AppCompatTextView>(R.id.ipLocation).apply {
                visible()
                text = context.getString(R.string.text_ip_location, item.ipLocation)
            }
        } else {
            findViewById<AppCompatTextView>(R.id.ipLocation).gone()
        }

        // Body text is drawn with the content view's current text color and the hint color. Tapped
        // spans send AtUser to toUser and Topic to toTopic; any other span type does nothing.
        if (item.content.isNotBlank()) {
            findViewById<CollapsedLayout>(R.id.contentLayout).apply {
                visible()
                setText(item.content(this@bindProduction.findViewById<AppCompatTextView>(R.id.content).currentTextColor, this.context.textColorHint) { type, id ->
                    when (type) {
                        SpanType.AtUser -> {
                            toUser(id)
                        }
                        SpanType.Topic -> {
                            toTopic(id)
                        }
                        else -> {
                        }
                    }
                })
            }
            findViewById<ExpandButton>(R.id.expandText).expandTouchDelegate(4.dp, 0)
            // The expand button toggles the text, while tapping the mask always collapses it.
            findViewById<ExpandButton>(R.id.expandText).click {
                findViewById<CollapsedLayout>(R.id.contentLayout).toggle()
            }
            findViewById<View>(R.id.mask).click {
                findViewById<CollapsedLayout>(R.id.contentLayout).setExpanded(false)
            }
        } else {
            // Without text, the expand button is made invisible rather than gone, so it keeps its
            // space in the layout.
            findViewById<CollapsedLayout>(R.id.contentLayout).gone()
            findViewById<ExpandButton>(R.id.expandText).invisible()
        }

        findViewById<LikeButton>(R.id.likeCount).setItem(item, true)
        // Any running animation is cancelled first so it cannot move the frame afterwards. A liked
        // item rests at progress 0 and an unliked one at progress 1.
        findViewById<LottieAnimationView>(R.id.likeButton).cancelAnimation()
        if (item.isLike) {
            findViewById<LottieAnimationView>(R.id.likeButton).progress = 0f
        } else {
            findViewById<LottieAnimationView>(R.id.likeButton).progress = 1f
        }
        // Liking, commenting and collecting are enabled only when the audit has passed. The count
        // button's animation callback starts the Lottie animation, which ties the two views
        // together.
        findViewById<LottieAnimationView>(R.id.likeButton).isEnabled = item.isAuditPass()
        findViewById<LikeButton>(R.id.likeCount).isEnabled = item.isAuditPass()
        findViewById<LikeButton>(R.id.likeCount).setAnimationCallback { _, _ ->
            findViewById<LottieAnimationView>(R.id.likeButton).playAnimation()
        }

        // Taps are handled by the like effect gesture detector
        findViewById<LottieAnimationView>(R.id.likeButton).click { }

        findViewById<AppCompatTextView>(R.id.commentCount).topDrawable =
            PressedButtonDrawable(context, R.drawable.ic_comment_34dp)
        // The comment counter falls back to a bold placeholder when the count is zero; see
        // setCommentCount.
        setCommentCount(item)
        findViewById<AppCompatTextView>(R.id.commentCount).isEnabled = item.isAuditPass()
        findViewById<AppCompatTextView>(R.id.commentCount).click {
            showComment(item)
        }

        findViewById<CollectButton>(R.id.collectCount).setItem(item, true)
        // The new CheckedStateDrawable is given the previous top drawable through reset before it
        // replaces it.
        findViewById<CollectButton>(R.id.collectCount).apply {
            topDrawable = CheckedStateDrawable(
                context,
                R.drawable.ic_collect_normal_34dp,
                R.drawable.ic_collect_checked_34dp
            ).reset(topDrawable)
        }
        findViewById<CollectButton>(R.id.collectCount).apply {
            isEnabled = item.isAuditPass()
        }
        findViewById<CollectButton>(R.id.collectCount).click {
            collect(findViewById<CollectButton>(R.id.collectCount), item)
        }

        findViewById<AppCompatTextView>(R.id.shareTo).topDrawable =
            PressedButtonDrawable(context, R.drawable.ic_share_34dp)
        setShareCount(item)
        findViewById<AppCompatTextView>(R.id.shareTo).click {
            showMore(item)
        }

        updateBottomState(item)

        // Same rule as the InsetsChanged payload: the bottom inset is used, but the padding is
        // never less than 24.dp.
        getInsets().let {
            findViewById<ConstraintLayout>(R.id.bottomLayout).apply {
                setBottomPadding(it.bottom.coerceAtLeast(24.dp))
            }
        }

        setAuditStatus(item)

        // Written last because the gesture handlers, onViewRecycled and isViewHolderChanged read
        // it to find the bound item.
        this.tag = item
    }

    private fun View.setAuditStatus(item: ProductionInfo) {
        // The label is hidden once the audit has passed. An audit in progress shows an enabled
        // label, and a failed audit shows a disabled one, each with its own text.
        findViewById<AutofitTextView>(R.id.auditStatus).visibility = if (item.isAuditPass()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (item.isAuditing()) {
            findViewById<AutofitTextView>(R.id.auditStatus).isEnabled = true
            findViewById<AutofitTextView>(R.id.auditStatus).setText(R.string.text_production_status_auditing)
        } else if (item.isAuditNotPass()) {
            findViewById<AutofitTextView>(R.id.auditStatus).isEnabled = false
            findViewById<AutofitTextView>(R.id.auditStatus).setText(R.string.text_production_status_audit_not_pass)
        }
    }

    private fun View.setCommentCount(item: ProductionInfo) {
        // A positive count is shown formatted with probable in normal weight; zero or a negative
        // count shows the placeholder string in bold.
        if (item.commentCount > 0) {
            findViewById<AppCompatTextView>(R.id.commentCount).apply {
                text = item.commentCount.probable
                normal()
            }
        } else {
            findViewById<AppCompatTextView>(R.id.commentCount).apply {
                setText(R.string.text_comment_pretty_text)
                bold()
            }
        }
    }

    private fun View.setShareCount(item: ProductionInfo) {
        // Shares follow the same rule: a shareCount of 0 gives the bold placeholder, while 5 gives
        // the formatted count in normal weight.
        if (item.shareCount > 0) {
            findViewById<AppCompatTextView>(R.id.shareTo).apply {
                text = item.shareCount.probable
                normal()
            }
        } else {
            findViewById<AppCompatTextView>(R.id.shareTo).apply {
                setText(R.string.text_share_pretty_text)
                bold()
            }
        }
    }

    /**
     * A double tap on the video controller likes the bound production. A new detector is built on
     * every full bind, and it is also stored as the controller's tag.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun View.setLoveAnimation() {
        val gestureDetector = GestureDetector(
            this.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    // tag and findViewById resolve to the page's item view here. Until
                    // bindProduction has tagged it, the tap is ignored and false is returned.
                    val production = tag as? ProductionInfo ?: return false
                    like(findViewById(R.id.likeCount), production)
                    return true
                }
            }
        )
        // The listener returns the detector's result, so the controller's own touch handling still
        // runs for events the detector does not consume.
        findViewById<SmartControllerView>(R.id.controller).setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
        findViewById<SmartControllerView>(R.id.controller).tag = gestureDetector
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun View.setLikeEffect() {
        val gestureDetector = GestureDetector(
            this.context, object : GestureDetector.SimpleOnGestureListener() {
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    val production = tag as? ProductionInfo ?: return false
                    like(findViewById(R.id.likeCount), production)
                    return true
                }
            }
        )
        findViewById<LottieAnimationView>(R.id.likeButton).setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
        }
    }

    private fun View.setCover(item: ProductionInfo) {
        // The cover is sized to the screen first. A cover ending in .gif is fit-centered and
        // loaded directly; anything else goes through loadWithFitAspectRatio. The suffix check is
        // case-sensitive, so a name ending in .GIF takes the second path.
        findViewById<AppCompatImageView>(R.id.cover).matchScreen()
        item.cover.let {
            if (it.endsWith(".gif")) {
                findViewById<AppCompatImageView>(R.id.cover).scaleType = ImageView.ScaleType.FIT_CENTER
                findViewById<AppCompatImageView>(R.id.cover).load(it)
            } else {
                findViewById<AppCompatImageView>(R.id.cover).loadWithFitAspectRatio(it)
            }
        }
    }

    /**
     * Creates one like animation and inserts it at index in container. It is not started here, and
     * it removes itself only when an animation ends, so the caller must start it for the view ever
     * to leave the container.
     */
    fun newLikeEffect(container: ViewGroup, index: Int): LottieAnimationView {
        return LottieAnimationView(container.context).apply {
            setAnimation("like/data.json")
            imageAssetsFolder = "like/images/"
            // Each effect gets its own random variation: rotation in [-20, 20) degrees, scale in
            // [0.9, 1.1) and a horizontal shift within 5.dp either side. Each Math.random call is
            // separate; a draw of 0.75 gives rotation 10 or scale 1.05.
            rotation = (Math.random() * 40 - 20).toFloat()
            scale = (Math.random() * 0.2 + 0.9).toFloat()
            translationX = (Math.random() * 10.dp - 5.dp).toFloat()
            speed = 1.5f
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).let {
                // View ids from the production detail layout
                it.topToTop = 2131362040
                it.startToStart = 2131362774
                it.endToEnd = 2131362774
                it.topMargin = 14.dp
                container.addView(this, index, it)
            }
            // this@apply is the effect view itself, so only that view is removed when its own
            // animation ends.
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    container.removeView(this@apply)
                }
            })
        }
    }

    /**
     * Chooses between two arrangements of the bottom row. With a top topic, the topic row is shown
     * and a collection uses labelCollection2, and in that case both the comment entry and the
     * visit count are hidden. Without a top topic, labelCollection1 is used and either the comment
     * entry or the visit count is always shown.
     */
    private fun View.updateBottomState(item: ProductionInfo) {
        if (item.topTopic.isNotEmpty()) {
            // Hot topic
            findViewById<LinearLayout>(R.id.topTopicLayout).visible()
            findViewById<AppCompatTextView>(R.id.topTopic).text = context.getString(
                R.string.text_production_top_topic, item.topTopic.rank, item.topTopic.text
            )
            findViewById<AppCompatTextView>(R.id.topicVisitCount).text = context.getString(
                R.string.text_topic_visit_count, item.topTopic.browseCount.probable
            )
            findViewById<LinearLayout>(R.id.topTopicLayout).click { showHotTopics() }

            findViewById<MediumBoldTextView>(R.id.labelCollection1).gone()
            // For example, a collectionId of 7 with a blank title shows labelCollection2 with
            // empty text, while a collectionId of 0 hides it.
            if (item.collectionId > 0) {
                // Collection
                findViewById<MediumBoldTextView>(R.id.labelCollection2).visible()
                findViewById<MediumBoldTextView>(R.id.labelCollection2).text = if (item.collectionTitle.isBlank()) {
                    String.empty()
                } else {
                    context.getString(R.string.title_collection, item.collectionTitle)
                }
                findViewById<MediumBoldTextView>(R.id.labelCollection2).click { showCollection(item) }

                findViewById<AppCompatTextView>(R.id.comment).gone()
                findViewById<AppCompatTextView>(R.id.visitCount).gone()
            } else {
                findViewById<MediumBoldTextView>(R.id.labelCollection2).gone()
                // The current user's own work shows the visit count instead of the comment entry;
                // for anyone else, the comment entry is shown and opens comment input.
                if (item.isCurrentUser) {
                    findViewById<AppCompatTextView>(R.id.comment).gone()
                    findViewById<AppCompatTextView>(R.id.visitCount).visible()
                    findViewById<AppCompatTextView>(R.id.visitCount).text = context.getString(
                        R.string.text_visit_count_without_unit,
                        item.visitCount.probable
                    )
                } else {
                    findViewById<AppCompatTextView>(R.id.comment).visible()
                    findViewById<AppCompatTextView>(R.id.visitCount).gone()
                    findViewById<AppCompatTextView>(R.id.comment).click { showInputComment() }
                }
            }
        } else {
            findViewById<LinearLayout>(R.id.topTopicLayout).gone()
            findViewById<MediumBoldTextView>(R.id.labelCollection2).gone()
            // Same label rule as the topic branch, but on labelCollection1: the label is visible
            // with empty text when the title is blank.
            if (item.collectionId > 0) {
                // Collection
                findViewById<MediumBoldTextView>(R.id.labelCollection1).visible()
                findViewById<MediumBoldTextView>(R.id.labelCollection1).text = if (item.collectionTitle.isBlank()) {
                    String.empty()
                } else {
                    context.getString(R.string.title_collection, item.collectionTitle)
                }
                findViewById<MediumBoldTextView>(R.id.labelCollection1).click { showCollection(item) }
            } else {
                findViewById<MediumBoldTextView>(R.id.labelCollection1).gone()
                findViewById<MediumBoldTextView>(R.id.labelCollection2).gone()
            }
            // Unlike the topic branch, this choice runs whether or not the item belongs to a
            // collection.
            if (item.isCurrentUser) {
                findViewById<AppCompatTextView>(R.id.comment).gone()
                findViewById<AppCompatTextView>(R.id.visitCount).visible()
                findViewById<AppCompatTextView>(R.id.visitCount).text = context.getString(
                    R.string.text_visit_count_without_unit,
                    item.visitCount.probable
                )
            } else {
                findViewById<AppCompatTextView>(R.id.comment).visible()
                findViewById<AppCompatTextView>(R.id.visitCount).gone()
                findViewById<AppCompatTextView>(R.id.comment).click { showInputComment() }
            }
        }
    }
}
