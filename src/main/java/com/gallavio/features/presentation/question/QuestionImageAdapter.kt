/*
 * Shows a list of image URL strings in a RecyclerView, each item sized by a fixed width-to-height
 * ratio and loaded with a placeholder. Assigning a new list to collection diffs it against the
 * previous one and dispatches only the changed items. Each bound image gets the transition name
 * and tag "question#<url>". Tapping an image passes the navigator the whole list, the tapped
 * position, the author, the tapped view and the full set of those names, so the preview can open
 * with a shared-element transition.
 */
package com.gallavio.features.presentation.question

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.loadWithPlaceholder
import com.gallavio.core.navigation.Navigator
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.core.utils.DiffCallback
import com.gallavio.features.presentation.preview.ImagesPreviewFragment
import com.gallavio.features.presentation.preview.PreviewType
import kotlin.properties.Delegates

class QuestionImageAdapter(val navigator: Navigator,
                           val fragment:Fragment,
                           val author: String,
                           private val ratio: Float = 0.7F)
    : RecyclerView.Adapter<QuestionImageAdapter.ViewHolder>(){

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    /**
     * Only reassigning the property runs the diff, and the diff is computed synchronously on the
     * calling thread.
     */
    var collection by
    Delegates.observable(listOf()) { _, old: List<String>, new: List<String> ->
        val diff = DiffCallback(old, new)
        DiffUtil.calculateDiff(diff).dispatchUpdatesTo(this@QuestionImageAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.layout_question_image_list_item))
    }

    override fun getItemCount(): Int {
        return collection.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemView = holder.itemView
        val url = collection[position]
        itemView.findViewById<RatioImageView>(R.id.image).ratio = ratio
        itemView.findViewById<RatioImageView>(R.id.image).loadWithPlaceholder(url)
        // The name must match the "question#" names built in the click handler so the transition
        // can find this view.
        itemView.findViewById<RatioImageView>(R.id.image).transitionName = "question#$url"
        itemView.findViewById<RatioImageView>(R.id.image).tag =
                itemView.findViewById<RatioImageView>(R.id.image).transitionName

        // The whole current collection is passed along with the holder's current position and
        // author, so the preview opens on the tapped image.
        itemView.click {
            // The position is read when the tap happens rather than at bind time, because items
            // may have moved since. It is NO_POSITION while the holder is being removed or laid
            // out, and such taps are ignored.
            val current = holder.adapterPosition
            if (current == RecyclerView.NO_POSITION) return@click
            navigator.toPreviewActivity(fragment,
                    PreviewType.Images,
                    ImagesPreviewFragment.arguments(collection, current, author),
                    itemView.findViewById<RatioImageView>(R.id.image),
                    ArrayList(collection.map { "question#$it" }))
        }
    }

}
