/*
 * Pages through the subjects of one evaluation, binding each page's text, author line and either a
 * video player or an image pager. Whether a page uses video or images is decided by the evaluation
 * returned from getter, not by the subject itself. Assigning collection triggers a full
 * notifyDataSetChanged. onResume, onPause and onDestroy send PayloadsType values that the
 * two-argument onBindViewHolder turns into player or pager lifecycle calls. Rebinding is decided
 * in isViewHolderChanged by comparing the subject stored as the page's tag with the current item.
 */
package com.gallavio.features.presentation.evaluation

import android.graphics.text.LineBreaker
import android.os.Build
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.dueeeke.videocontroller.component.PrepareView
import com.gallavio.R
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.load
import com.gallavio.core.extension.visible
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter
import com.gallavio.core.ui.adapter.RecyclerPagerAdapter.PagerHolder
import com.gallavio.core.utils.toRealUrl
import com.gallavio.features.domain.bean.EvaluationInfo
import com.gallavio.features.domain.bean.EvaluationSubjectInfo
import kotlinx.android.synthetic.main.layout_fragment_evaluation_detail_topic.view.*
import kotlin.properties.Delegates

class EvaluationSubjectAdapter(
    private val getter: () -> EvaluationInfo
) : RecyclerPagerAdapter<PagerHolder>() {

    companion object {
        /**
         * Assigned as ratio to both the video view and the image pager.
         */
        private const val RATIO = 0.75f
    }

    /**
     * Any assignment, even of an equal list, refreshes all pages.
     */
    internal var collection: List<EvaluationSubjectInfo> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getCount(): Int = collection.size

    override fun onCreateViewHolder(container: ViewGroup, position: Int): PagerHolder =
        PagerHolder(container.inflate(R.layout.layout_fragment_evaluation_detail_topic))

    override fun onBindViewHolder(holder: PagerHolder) {
        val info = getter()
        val subject = collection[holder.itemPosition]
        with(holder.itemView) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                content.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
            }
            content.text =
                subject.content.split("\n").filter { it.isNotBlank() }.joinToString("\n\n　　", "　　")
            if (info.isVideo) {
                images.gone()
                indicator.gone()
                video.visible()

                // The controller is cached in the view's tag so that rebinding the same page
                // reuses it rather than adding another control component.
                val existing = video.getTag(R.id.thumb) as? PrepareView
                val controller = existing ?: PrepareView(context)
                val thumb: ImageView = controller.findViewById(com.gallavio.R.id.thumb)
                thumb.load(info.cover)//封面图
                if (existing == null) {
                    video.addControlComponent(controller)
                    video.setTag(R.id.thumb, controller)
                }
                // Only the first video resource is used. If there is none, no URL is set and
                // playback is not started.
                subject.resource.find { it.isVideo }?.let {
                    video.setUrl(it.url.toRealUrl())//设置视频地址
                    video.start() //开始播放，不调用则不自动播放
                }
                video.ratio = RATIO
            } else {
                video.gone()
                images.visible()
                images.ratio = RATIO
                images.imageList(subject.resource)
                images.setCurrentItem(0, false)
                // Clears old listeners so a reused pager does not keep the listener of an earlier
                // subject, which would show that subject's count.
                images.clearOnPageChangeListeners()
                images.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        indicator.text = "${position + 1}/${subject.resource.size}"
                    }
                })
                // With zero or one image there is nothing to page through, so the indicator is
                // hidden.
                if (subject.resource.size < 2) {
                    indicator.gone()
                } else {
                    indicator.visible()
                    indicator.text = "1/${subject.resource.size}"
                }
            }
            authors.text = context.getString(R.string.text_evaluation_authors, info.author)
            // Read back by isViewHolderChanged to detect a stale page.
            setTag(subject)
        }
    }

    /**
     * True when the page has no tag yet or its tagged subject no longer equals the item at that
     * position.
     */
    override fun isViewHolderChanged(holder: PagerHolder): Boolean {
        return holder.itemView.getTag()?.let {
            it != collection[holder.itemPosition]
        } ?: true
    }

    override fun onBindViewHolder(holder: PagerHolder, payloads: List<Any>) {
        with(holder.itemView) {
            // No payloads means a full bind. Otherwise only the first payload is read, and unknown
            // payloads are ignored.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder)
            } else {
                val info = getter()
                if (info.isVideo) {
                    when (payloads[0]) {
                        PayloadsType.Resume -> video.resume()
                        PayloadsType.Pause -> video.pause()
                        PayloadsType.Destroy -> video.release()
                        else -> {
                        }
                    }
                } else {
                    when (payloads[0]) {
                        PayloadsType.Resume -> images.onResume()
                        PayloadsType.Pause -> images.onPause()
                        PayloadsType.Destroy -> images.onDestroy()
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Handled by the payload overload of onBindViewHolder, which maps Resume to video.resume or
     * images.onResume.
     */
    fun onResume() {
        notifyItemsChanged(PayloadsType.Resume)
    }

    fun onPause() {
        notifyItemsChanged(PayloadsType.Pause)
    }

    fun onDestroy() {
        notifyItemsChanged(PayloadsType.Destroy)
    }
}
