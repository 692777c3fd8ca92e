/*
 * Shows a newbie benefits screen with a collapsing toolbar that fades in as the app bar scrolls, a
 * coupon countdown driven by a ticker, an eight-slot goods grid and a horizontal row of raider
 * types above a post list. onViewCreated starts the ticker and builds the views, renderDetailState
 * fills them from the loaded info, and onDestroyView stops the ticker. The selected raider type
 * lives in an ObservableData shared with RaiderTypeBinder. Changing it redraws the affected rows
 * and resets the child PostListFragment to the chosen type.
 */
package com.gallavio.features.presentation.newbie

import android.animation.ArgbEvaluator
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorPrimary
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.inflate
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setFade
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.utils.TimeTicker
import com.gallavio.features.data.PostType
import com.gallavio.features.domain.bean.NewbieBenefitsInfo
import com.gallavio.features.domain.bean.PostParams
import com.gallavio.features.domain.bean.RaiderTypeInfo
import com.gallavio.features.domain.usecase.GetNewbieBenefitsInfo
import com.gallavio.features.presentation.post.PostListFragment
import kotlinx.android.synthetic.main.layout_fragment_newbie_benefits.*
import javax.inject.Inject

@FragmentDestination(url = "newbie/benefits", group = "newbie")
class NewbieBenefitsFragment : BaseFragment() {

    override fun layoutId(): Int = R.layout.layout_fragment_newbie_benefits

    override fun onInsetsChanged(insets: Rect) {
        // The synthetic view references below need a created view, so insets arriving without one
        // are ignored.
        view ?: return
        toolbar.setTopPadding(insets.top)
        // The minimum height tracks the toolbar height after its top padding is applied, so the
        // layout stops collapsing at the toolbar, and anchorOffset below depends on it.
        toolbar.observeGlobalLayout {
            toolbarLayout.minimumHeight = toolbar.height
        }
        raiderList.setBottomPadding(insets.bottom + 8.dp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stopping here keeps ticker actions from writing to couponDesc after its view is gone.
        ticker.stop()
    }

    private fun initializeViewModel() {
        ticker.start()
    }

    private fun initializeViews() {
        setOnBackPressed { findNavController().navigateUp() }
        backButton.click { findNavController().navigateUp() }
        toolbarTitle.setText(R.string.title_raiders_video)
        toolbarTitle.setTextColor(requireContext().textColorPrimary)
        // The title and toolbar background start hidden to match fraction 0, the fully expanded
        // state.
        toolbarTitle.setFade(0f)
        toolbar.setBackgroundDrawable(ColorDrawable(requireContext().colorPrimary))
        toolbar.background?.alpha = 0
        moreButton.click { navigator.toNewbieGoodsListFragment(this) }
        // Places two rows of goods item views in a four-column grid once the container is measured
        goodsList.observeGlobalLayout {
            // Clearing first means each run of this callback rebuilds the grid instead of stacking
            // duplicate views.
            goodsList.removeAllViews()
            val spanCount = 4
            val spacing = 32.dp
            // With a width of 1000px and spacing of 96px, itemWidth is (1000 - 288) / 4 = 178.
            val itemWidth = (goodsList.measuredWidth - spacing * (spanCount - 1)) / spanCount
            (0 until 2 * spanCount).forEach { index ->
                val goodsView = requireContext().inflate(goodsBinder.layoutId())
                goodsView.measure(makeMeasureSpec(itemWidth, EXACTLY), makeMeasureSpec(0, UNSPECIFIED))
                // The measured height sets the row pitch below.
                val goodsHeight = goodsView.measuredHeight
                goodsList.addView(goodsView, FrameLayout.LayoutParams(itemWidth, WRAP_CONTENT).apply {
                    // Using those numbers, index 5 sits in column 1, so marginStart is (96 + 178)
                    // * 1 = 274.
                    marginStart = (spacing + itemWidth) * (index % spanCount)
                    // Index 5 is in row 1, so its topMargin is one row pitch plus the 16dp top
                    // gap.
                    topMargin = (goodsHeight + 16.dp) * (index / spanCount) + 16.dp
                })
            }
        }
        raiderTypes.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        raiderTypes.adapter = raiderTypeAdapter
        val evaluator = ArgbEvaluator()
        val fromColor = requireContext().colorPrimary
        val toColor = requireContext().textColorPrimary
        appBar.addOnOffsetChangedListener { _, verticalOffset ->
            val view = view ?: return@addOnOffsetChangedListener
            // This is the distance the layout can collapse before reaching the toolbar height.
            val anchorOffset = (toolbarLayout.height - toolbarLayout.minimumHeight).toFloat()
            // verticalOffset runs from 0 down to negative values, so fraction goes from 0 to 1.
            // With a height of 600 and a minimum of 200, an offset of -200 gives 0.5.
            val fraction = -verticalOffset.toFloat() / anchorOffset
            toolbarTitle.setFade(fraction)
            val argb = evaluator.evaluate(fraction, fromColor, toColor) as Int
            backButton.imageTintList = ColorStateList.valueOf(argb)
            toolbar.background?.alpha = (255 * fraction).toInt()
            // These are looked up as nullable views, so either missing view is skipped.
            val moreButton = view.findViewById<View>(R.id.moreButton)
            val raiders = view.findViewById<View>(R.id.raiders)
            // With an anchorOffset of 400, fraction 0 gives -200, fraction 0.5 gives -100 and
            // fraction 1 gives 0, which moves the views up by half the remaining collapse.
            val moveOffset = ((fraction - 1) * anchorOffset) / 2
            moreButton?.translationY = moveOffset
            raiders?.translationY = moveOffset
        }
    }

    override fun initializeData() {
        super.initializeData()
        // renderDetailState is passed as the callback that receives the loaded info.
        getNewbieBenefitsInfo().async(this, true, ::renderDetailState)
    }

    private fun renderDetailState(detail: NewbieBenefitsInfo) {
        // The countdown runs only for an owned benefit with time left; in every other case the
        // ticker is stopped and the description is hidden.
        if (detail.hasOwned && detail.restTime > 0L) {
            ticker.withAction {
                // On each tick the countdown either ends, which stops the ticker and hides the
                // text, or advances the state and re-renders the description.
                if (detail.needRefresh()) {
                    ticker.stop()
                    couponDesc.gone()
                } else {
                    detail.onTicker()
                    couponDesc.text = detail.couponDesc(requireContext())
                }
            }
            couponDesc.visible()
            // Setting the text right away shows the description before the first tick fires.
            couponDesc.text = detail.couponDesc(requireContext())
        } else {
            ticker.stop()
            couponDesc.gone()
        }
        detail.goodsList.forEachIndexed { index, item ->
            if (index < goodsList.childCount) {
                goodsBinder.bind(goodsList.getChildAt(index), item)
            }
        }
        raiderTypeAdapter.collection = detail.raiderTypes
        // The first post list uses the first type's id, and an empty type list adds no list.
        detail.raiderTypes.firstOrNull()?.let { firstType ->
            childFragmentManager.beginTransaction()
                .add(R.id.raiderList, PostListFragment.newInstance(PostType.Raider, PostParams(firstType.id)))
                .commit()
        }
    }

    override fun path(): String = "newbie/benefits"

    @Inject
    lateinit var getNewbieBenefitsInfo: GetNewbieBenefitsInfo

    private val ticker by lazy { TimeTicker() }
    /**
     * Tapping a goods item opens its detail page using its goodsId and goodsType.
     */
    private val goodsBinder by lazy { GoodsBinder { navigator.toGoodsDetailFragment(this, it.goodsId, it.goodsType) } }
    private val selectedRaiderType: ObservableData<Int> by lazy {
        // The initial index 0 matches the first-type post list added in renderDetailState.
        ObservableData(0).withChangedAction { newValue, oldValue ->
            if (newValue != oldValue) {
                // When the selection changes, both the new and old rows are redrawn.
                raiderTypeAdapter.notifyItemChanged(newValue, PayloadsType.RaiderTypeChanged)
                raiderTypeAdapter.notifyItemChanged(oldValue, PayloadsType.RaiderTypeChanged)
                // Each child PostListFragment is reset to the id of the newly selected type, read
                // by index from the adapter's collection.
                childFragmentManager.fragments.forEach {
                    when (it) {
                        is PostListFragment -> {
                            it.reset(PostParams((raiderTypeAdapter.collection[newValue] as RaiderTypeInfo).id))
                        }
                    }
                }
            } else {
                // Reselecting the same index only redraws that row.
                raiderTypeAdapter.notifyItemChanged(newValue, PayloadsType.RaiderTypeChanged)
            }
        }
    }
    internal val raiderTypeAdapter by lazy {
        // The binder receives selectedRaiderType, so rows share the selection state held in this
        // fragment.
        RecyclerViewAdapter().register(RaiderTypeInfo::class.java, RaiderTypeBinder(selectedRaiderType))
    }
}
