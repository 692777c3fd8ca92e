/*
 * Fills a recycled question item view from a ProductionInfo and wires its taps to Navigator
 * destinations. bind does the full setup: audit and reward labels, title, description, either a
 * video cover or an image grid, answer count, expand state and IP location. update is a lighter
 * refresh that only rewrites the answer count, reward label and title. The expanded state lives in
 * the single expandValue shared by every item this binder binds. A toggle changes only the tapped
 * view at once, and other items pick it up when they are next bound.
 */
package com.gallavio.features.presentation.question

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.attachLabel
import com.gallavio.core.extension.attachLabels
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.probable
import com.gallavio.core.extension.setMarginStart
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.visible
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.ExpandButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.presentation.fishpond.FishpondFragment
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.preview.VideoPreviewFragment

// Child views of the question item layout
private val View.fishpond: AppCompatTextView get() = findViewById(R.id.fishpond)
/**
 * Each getter runs findViewById on every access and caches nothing, so bind looks up some children
 * several times.
 */
private val View.labelAuditStatus: MediumBoldTextView get() = findViewById(R.id.labelAuditStatus)
private val View.labelReward: MediumBoldTextView get() = findViewById(R.id.labelReward)
private val View.title: MediumBoldTextView get() = findViewById(R.id.title)
private val View.description: AppCompatTextView get() = findViewById(R.id.description)
private val View.coverPanel: CardView get() = findViewById(R.id.coverPanel)
private val View.images: RecyclerView get() = findViewById(R.id.images)
private val View.cover: RatioImageView get() = findViewById(R.id.cover)
private val View.answerCount: AppCompatTextView get() = findViewById(R.id.answerCount)
private val View.descriptionPanel: ConstraintLayout get() = findViewById(R.id.descriptionPanel)
private val View.expandButton: ExpandButton get() = findViewById(R.id.expandButton)
private val View.videoFlag: AppCompatImageView get() = findViewById(R.id.videoFlag)
private val View.ipLocation: AppCompatTextView get() = findViewById(R.id.ipLocation)

/**
 * Open so subclasses can override bind. navigator and fragment are protected so those subclasses
 * can reach them.
 */
open class QuestionBinder(
        protected val navigator: Navigator,
        protected val fragment: Fragment,
        val expandValue: ObservableData<Boolean>
) {

    // Sets visibility in both branches for most views because the view may still show a previous
    // item's state. Click listeners are replaced on every call, so they capture the current item.
    open fun bind(itemView: View, item: ProductionInfo) {
        // Read once for the initial layout. The expand click handler reads expandValue again when
        // tapped.
        val expand = expandValue.value

        itemView.fishpond.text = item.fishpondName
        itemView.fishpond.click {
            navigator.toFragment(fragment, "main/fishpond",
                    FishpondFragment.arguments(item.fishpondId))
        }

        // A passed item hides the status label, so the reward label drops its start margin and
        // sits flush. Otherwise it keeps a 4dp gap after the status label.
        if (item.isAuditPass()) {
            itemView.labelAuditStatus.gone()
            itemView.labelReward.setMarginStart(0)
        } else {
            itemView.labelAuditStatus.visible()
            itemView.labelReward.setMarginStart(4.dp)
        }

        // Only these two states set the text. isEnabled is true while auditing and false when not
        // passed, which lets the same label show two states.
        if (item.isAuditing()) {
            itemView.labelAuditStatus.setText(R.string.label_question_auditing)
            itemView.labelAuditStatus.isEnabled = true
        } else if (item.isAuditNotPass()) {
            itemView.labelAuditStatus.setText(R.string.label_question_audit_not_pass)
            itemView.labelAuditStatus.isEnabled = false
        }

        // A zero or negative reward hides the label. For example, reward 50 formats
        // text_credits_count with 50.
        if (item.reward > 0) {
            itemView.labelReward.visible()
            itemView.labelReward.text = itemView.context.getString(R.string.text_credits_count,
                    item.reward)
        } else {
            itemView.labelReward.gone()
        }

        // Runs after both labels have their final visibility and text for this item.
        itemView.title.attachLabels(item.title, itemView.labelAuditStatus, itemView.labelReward)

        // True when there is non-blank text or at least one resource. For example, content "  "
        // with one image gives true, even though the description text itself stays hidden. This
        // drives the expand button and the description panel.
        val showDescription = item.content.isNotBlank() || item.resource.isNotEmpty()

        itemView.description.visibility = if (item.content.isNotBlank()) View.VISIBLE else View.GONE
        if (item.content.isNotBlank()) {
            // content is called with the accent colour, the hint colour and clickSpan as the span
            // callback. LinkMovementMethod lets taps on those spans reach clickSpan.
            itemView.description.text = item.content(itemView.context.colorAccent,
                    itemView.context.textColorHint, this::clickSpan)
            itemView.description.movementMethod = LinkMovementMethod.getInstance()
        }
        // Video items show the single cover and hide the image grid. Other items hide the cover
        // panel.
        if (item.isVideo()) {

            itemView.coverPanel.visible()
            itemView.images.gone()
            itemView.cover.loadWithPlaceholder(item.cover)
            itemView.cover.transitionName = "question#${item.cover}"
            itemView.cover.ratio = 0.4664723f
            itemView.cover.click {
                // Opens the first resource flagged as video. If there is none, the tap does
                // nothing.
                item.resource.find { it.isVideo }?.run {
                    navigator.toPreviewActivity(fragment,
                            PreviewType.Video,
                            VideoPreviewFragment.arguments(url, item.cover, item.author.name),
                            itemView.cover
                    )
                }
            }
        } else {
            itemView.coverPanel.gone()

            if (item.resource.isNotEmpty()) {
                itemView.images.visible()
                // Recycled item views keep their layout manager. Only the first bind creates the
                // 4-column grid, and later binds set a new adapter for this item's author and URLs.
                val adapter = itemView.images.adapter

                if (adapter is QuestionImageAdapter) {
                    val newAdapter = QuestionImageAdapter(navigator, fragment, item.author.name)
                    newAdapter.collection = item.resource.map { it.url }
                    itemView.images.adapter = newAdapter
                } else {

                    // The 4-column grid is created only when the RecyclerView does not yet hold a
                    // QuestionImageAdapter, which is the first bind of this view.
                    itemView.images.layoutManager = GridLayoutManager(itemView.context, 4)
                    val newAdapter = QuestionImageAdapter(navigator, fragment, item.author.name)
                    newAdapter.collection = item.resource.map { it.url }
                    itemView.images.adapter = newAdapter
                }
            } else {
                itemView.images.gone()
            }
        }

        itemView.answerCount.text = itemView.context.getString(R.string.text_answer_count, item.answerCount.probable)
        // The panel needs both the expanded state and something to show. The fishpond link follows
        // the expanded state alone.
        itemView.descriptionPanel.visibility = if (expand && showDescription) View.VISIBLE else View.GONE
        itemView.fishpond.visibility = if (expand) View.VISIBLE else View.GONE

        if (showDescription) {
            itemView.expandButton.visible()
            itemView.expandButton.expandTouchDelegate(4.dp, 0)
            itemView.expandButton.isExpanded = expand

            // Flips the shared value first, then applies it to this view only. The title is capped
            // at 3 lines when collapsed and unbounded when expanded.
            itemView.expandButton.click {
                // save state
                expandValue.value = !expandValue.value
                itemView.title.maxLines = if (expandValue.value) Int.MAX_VALUE else 3

                // change expand button style
                itemView.expandButton.isExpanded = expandValue.value

                // show expand part
                itemView.descriptionPanel.visibility = if (expandValue.value) View.VISIBLE else View.GONE
                itemView.fishpond.visibility = if (expandValue.value) View.VISIBLE else View.GONE
            }
        } else {
            itemView.expandButton.gone()
        }
        itemView.videoFlag.visibility = if (item.isVideo()) View.VISIBLE else View.GONE
        // A blank location hides the field instead of showing an empty formatted string.
        if (item.ipLocation.isNotBlank()) {
            itemView.ipLocation.visible()
            itemView.ipLocation.text = itemView.context.getString(R.string.text_ip_location, item.ipLocation)
        } else {
            itemView.ipLocation.gone()
        }
    }

    // Leaves the audit label, description, media and expand state untouched. With a positive
    // reward, only the reward label is reattached to the title. Otherwise the title becomes plain
    // text.
    fun update(itemView: View, question: ProductionInfo) {
        itemView.answerCount.text = itemView.context.getString(R.string.text_answer_count,
                question.answerCount.probable)
        if ( question.reward > 0) {
            itemView.labelReward.visible()
            itemView.labelReward.text = itemView.context.getString(R.string.text_credits_count,
                    question.reward)
            itemView.title.attachLabel(itemView.labelReward, question.title)
        } else {
            itemView.labelReward.gone()
            itemView.title.text = question.title
        }
    }

    // Callback for spans in the description. AtUser ids open a user page and Topic ids open a
    // topic page. Every other SpanType is ignored.
    private fun clickSpan(type: SpanType, id: Int) {
        when (type) {
            SpanType.AtUser -> navigator.toUserFragment(fragment, id)
            SpanType.Topic -> navigator.toTopicFragment(fragment, id)
            else -> {
            }
        }
    }
}
