/*
 * Shows a draggable sheet of fishpond choices in two four-column grids: an "interested" one and a
 * "choiceness" one. initializeData loads the pick list through GetFishpondPickList and stores it
 * in data. Each changed value runs setFishpondList, which fills both adapters. It hides the
 * interested section when that list is empty, then sizes the sheet to its content and opens it
 * once layout is done. Tapping any pond runs SelectFishpond, dismisses the sheet and sends
 * Event.FishpondChanged over RxBus.
 */
package com.gallavio.features.presentation.fishpond.select

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.*
import com.gallavio.core.platform.BaseDragFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.features.domain.bean.FishpondInfo
import com.gallavio.features.domain.bean.FishpondPickInfo
import com.gallavio.features.domain.usecase.GetFishpondPickList
import com.gallavio.features.domain.usecase.SelectFishpond

import javax.inject.Inject

import kotlinx.android.synthetic.main.layout_fragment_drag_select_fishpond.*

@FragmentDestination(group = "main", url = "main/fishpond/drag_select")
class SelectFishpondDragFragment : BaseDragFragment() {

    @Inject lateinit var getFishpondPickList: GetFishpondPickList
    @Inject lateinit var selectFishpond: SelectFishpond

    private val data: ObservableData<FishpondPickInfo> by lazy {
        // Starts from FishpondPickInfo.empty(), and the change action rebuilds the lists only when
        // the new value differs from the old one.
        ObservableData(FishpondPickInfo.empty()).withChangedAction { new: FishpondPickInfo, old: FishpondPickInfo ->
            if (new != old) { setFishpondList(new) }
        }
    }

    // 感兴趣鱼塘的 Adapter
    private val interestedAdapter: RecyclerViewAdapter by lazy {
        // Both adapters send taps to the same selectFishpond handler, so either grid selects a
        // pond the same way.
        RecyclerViewAdapter().register(FishpondInfo::class.java, FishpondBinder { selectFishpond(it) })
    }

    // 精选鱼塘的 Adapter
    private val choicenessAdapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(FishpondInfo::class.java, FishpondBinder { selectFishpond(it) })
    }

    override fun layoutId() = R.layout.layout_fragment_drag_select_fishpond
    override fun progress(): View = loading

    override fun path() = "main/fishpond/drag_select"

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive when the fragment has no view, and then there are no views to apply
        // margins or padding to.
        if (view != null) {
            rootLayout.topMargin = insets.top
            rootLayout.setBottomPadding(insets.bottom)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    // 初始化 View
    private fun initializeViews() {
        cancelButton.expandTouchDelegate(10.dp)
        cancelButton.click { dismiss() }

        interested.layoutManager = GridLayoutManager(context, 4)
        interested.adapter = interestedAdapter

        choiceness.layoutManager = GridLayoutManager(context, 4)
        choiceness.adapter = choicenessAdapter

    }

    override fun initializeData() {
        super.initializeData()
        progressStatus(true)

        // The loading state stays on until the result arrives. Assigning it to data then triggers
        // setFishpondList through the change action.
        getFishpondPickList().async(this) {
            progressStatus(false)
            data.value = it
        }
    }

    // 初始化鱼塘列表
    fun setFishpondList(pick: FishpondPickInfo) {
        if (pick.interested.isEmpty()) {
            this.interestedTitle.gone()
            this.interested.gone()
        } else {
            this.interestedTitle.visible()
            this.interested.visible()
            interestedAdapter.refresh = true
            interestedAdapter.collection = pick.interested
        }

        choicenessAdapter.refresh = true
        choicenessAdapter.collection = pick.choiceness

        // 根据实际列表的大小进行调整
        content.post {
            // This is posted so it runs after the adapters have laid out the new items, which
            // makes content.height reflect the real list size.
            if (view != null) {
                rootLayout.heightPercent = 1F
                rootLayout.layout {
                    // For example, content 600 + padding 40 + title 50 + margin 20 gives 710. With
                    // topMargin 80 and screen height 2000, 790 < 2000, so the height is 710.
                    // Otherwise it fills the parent.
                    val sum = content.height + rootLayout.paddingBottom + title.height + title.topMargin
                    height = if (rootLayout.topMargin + sum >= requireContext().realSize.y) ConstraintLayout.LayoutParams.MATCH_PARENT else sum
                }
                // The sheet opens one post later, so the new height is applied before the open
                // starts.
                rootLayout.post {
                    if (view != null) {
                        containerLayout.open()
                    }
                }
            }
        }

    }

    // 选择鱼塘
    fun selectFishpond(fishpond: FishpondInfo) {
        // The sheet is dismissed and other listeners are notified only when the selection call
        // succeeds.
        selectFishpond.invoke(SelectFishpond.Params(fishpond.id)).async(this) {
            dismiss()
            // 通知 鱼塘的状态或数据 有变化
            RxBus.send(Event.FishpondChanged(fishpond.id))
        }
    }

    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        if (visible) {
            // The content is made invisible rather than gone, so it keeps its space while loading,
            // then fades back in.
            contentLayout.invisible()
        } else {
            contentLayout.fadeIn()
        }
    }

}
