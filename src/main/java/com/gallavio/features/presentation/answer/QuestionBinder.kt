/*
 * Binds one question item view from a ProductionInfo: the title, a description with clickable
 * spans, either a video cover that opens a preview or a four-column image grid, and a collapsible
 * description panel. The expanded flag lives in the shared expandValue. It is read once per bind
 * and flipped by the expand button, whose listener then updates the button and the panel directly.
 * Taps on spans go through clickSpan to topic or user navigation.
 */
package com.gallavio.features.presentation.answer

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.extension.textColorHint
import com.gallavio.core.extension.visible
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.widget.ExpandButton
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.data.SpanType
import com.gallavio.features.domain.bean.ProductionInfo
import com.gallavio.features.presentation.preview.PreviewType
import com.gallavio.features.presentation.preview.VideoPreviewFragment
import com.gallavio.features.presentation.question.QuestionImageAdapter

class QuestionBinder(
	private val navigator: Navigator,
	private val fragment: Fragment,
	private val expandValue: ObservableData<Boolean>
) {

	fun bind(itemView: View, item: ProductionInfo) {
		// Read once here for the initial layout; the click listener below reads expandValue.value
		// again at tap time.
		val expand = expandValue.value
		itemView.findViewById<MediumBoldTextView>(R.id.title).text = item.title
		// The description block is shown when there is text or at least one resource
		val showContent: Boolean
		if (!item.content.isBlank() || item.resource.isNotEmpty()) {
			showContent = true
			itemView.findViewById<AppCompatTextView>(R.id.description).run {
				// Spans are drawn in the accent and hint colours, and each span tap reports its
				// SpanType and id to clickSpan.
				text = item.content(itemView.context.colorAccent, itemView.context.textColorHint) { value: SpanType, id: Int ->
					clickSpan(value, id)
				}
				// Without LinkMovementMethod, the clickable spans would not receive taps.
				movementMethod = LinkMovementMethod.getInstance()
			}
		} else {
			showContent = false
		}
		if (item.isVideo()) {
			itemView.findViewById<RatioImageView>(R.id.cover).run {
				visible()
				// The cover and the image grid are mutually exclusive, so each branch hides the
				// other.
				itemView.findViewById<RecyclerView>(R.id.questionImages).gone()
				loadWithPlaceholder(item.cover)
				// Gives the cover a per-cover name, which the preview navigation receives along
				// with the view as a shared element.
				transitionName = "question#${item.cover}"
				ratio = 0.4664723f
				click {
					// Only the first video resource is previewed; with none, the tap does nothing.
					val firstResource = item.resource.firstOrNull { it.isVideo }
					if (firstResource == null) return@click
					navigator.toPreviewActivity(
						fragment, PreviewType.Video,
						VideoPreviewFragment.arguments(firstResource.url, item.cover, item.author.name),
						itemView.findViewById<RatioImageView>(R.id.cover)
					)
				}
			}
		} else {
			itemView.findViewById<RatioImageView>(R.id.cover).gone()
			itemView.findViewById<RecyclerView>(R.id.questionImages).run {
				visible()
				// Reuses the adapter on rebinds and only swaps its URLs; the first bind installs
				// the grid and adapter.
				if (adapter is QuestionImageAdapter) {
					(adapter as QuestionImageAdapter).collection = item.resource.map { it.url }
				} else {
					layoutManager = GridLayoutManager(itemView.context, 4)
					adapter = QuestionImageAdapter(navigator, fragment, item.author.name, 1f).apply {
						collection = item.resource.map { it.url }
					}
				}
			}
		}
		itemView.findViewById<ConstraintLayout>(R.id.descriptionPanel).run {
			// Shown only when expanded and there is content. For example, expand true with blank
			// text and no resources gives GONE.
			visibility = if (!expand || !showContent) View.GONE else View.VISIBLE
		}

		if (showContent) {
			itemView.findViewById<ExpandButton>(R.id.expandButton).run {
				visible()
				expandTouchDelegate(4.dp, 0)
				isExpanded = expand
				// Writes the shared expandValue, so later binds start in the toggled state.
				click {
					expandValue.value = !expandValue.value
					itemView.findViewById<ExpandButton>(R.id.expandButton).run { isExpanded = expandValue.value }
					itemView.findViewById<ConstraintLayout>(R.id.descriptionPanel).run {
						// showContent is not rechecked here because the button is visible only
						// when there is content.
						visibility = if (expandValue.value) View.VISIBLE else View.GONE
					}
				}
			}
		} else {
			itemView.findViewById<ExpandButton>(R.id.expandButton).run { gone() }
		}

		itemView.findViewById<AppCompatImageView>(R.id.videoFlag).visibility =
			if (!item.isVideo()) View.GONE else View.VISIBLE
	}

	/**
	 * position is the span's id from the description callback; span types other than Topic and
	 * AtUser are ignored.
	 */
	private fun clickSpan(value: SpanType, position: Int) {
		when (value) {
			SpanType.Topic -> navigator.toTopicFragment(fragment, position)
			SpanType.AtUser -> navigator.toUserFragment(fragment, position)
			else -> {}
		}
	}
}
