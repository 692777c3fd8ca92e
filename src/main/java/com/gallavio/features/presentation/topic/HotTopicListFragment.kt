/*
 * Shows a draggable, dismissible list of ranked hot topics loaded through the GetHotTopicList use
 * case. When the view is created, initializeViews wires the back press, the close button and the
 * RecyclerView to a lazily built adapter. When initializeData gets a result, it writes the update
 * time and replaces the adapter's rows; tapping a row opens that topic by its id and text. Window
 * insets adjust the root's bottom padding.
 */
package com.gallavio.features.presentation.topic

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.platform.BaseDragFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.PercentConstraintLayout
import com.gallavio.features.domain.bean.TopicRankInfo
import com.gallavio.features.domain.usecase.GetHotTopicList
import me.grantland.widget.AutofitTextView
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

@FragmentDestination(url = "topic/hot_list", group = "topic")
class HotTopicListFragment : BaseDragFragment() {

    override fun path() = "topic/hot_list"

    override fun isLightStatusBar(): Boolean = false

    override fun layoutId() = R.layout.layout_fragment_hot_topic_list


    @Inject
    lateinit var getHotTopicList: GetHotTopicList


    /**
     * Built on first use with a fixed English locale, so the month-day hour:minute text does not
     * change with the device language; the pattern has no year.
     */
    private val timeFormat: SimpleDateFormat by lazy {
        SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH)
    }

    /**
     * Built on first access, which can come from initializeViews or initializeData. It registers a
     * single binder for TopicRankInfo rows, and each click passes the row's topicId and text to
     * the navigator.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().apply {
            register(TopicRankInfo::class.java, RankTopicBinder {
                navigator.toTopicFragment(this@HotTopicListFragment, it.topicId ,it.text)
            })
        }
    }

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive when no view exists; in that case nothing is padded.
        view?.let {
            it.findViewById<PercentConstraintLayout>(R.id.root).setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        // A back press and the close button both call dismiss.
        setOnBackPressed {
            dismiss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.closeButton)
            .expandTouchDelegate(8.dp)
        requireView().findViewById<AppCompatImageView>(R.id.closeButton).click {
            dismiss()
        }
        // Rows are laid out vertically, with a divider decoration between them that uses the given
        // drawable.
        requireView().findViewById<RecyclerView>(R.id.itemList).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@HotTopicListFragment.adapter
            addItemDecoration(DividerItemDecoration(requireContext()).also {
                it.setDrawable(R.drawable.bg_list_divider_padding_40_16dp)
            })
        }
    }

    private fun initializeViewModel() {
    }

    override fun initializeData() {
        super.initializeData()
        // The callback calls requireView, which throws if it runs when no view exists. It sets the
        // update time first, then calls setRefresh(true), then assigns the new list as the
        // adapter's collection.
        getHotTopicList()
            .async(this, true) {
                requireView().findViewById<AutofitTextView>(R.id.updateTime).text =
                    getString(R.string.text_updated_time, timeFormat.format(it.updateTime))
                adapter.setRefresh(true)
                adapter.collection = it.list
            }
    }
}
