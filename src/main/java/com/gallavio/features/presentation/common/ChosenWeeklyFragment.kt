/*
 * Shows a weekly list of picked productions under a blurred header. On view creation it logs an
 * entry event and wires back navigation, the blur and a scroll listener. Later, initializeData
 * loads the weekly info and fills the header images and the adapter. Scrolling past the updatedAt
 * label flips lightStatusBar, which isLightUiState then reports. Tapping an item rebuilds a
 * production list from the adapter and navigates with a shared-element transition on the item's
 * cover.
 */
package com.gallavio.features.presentation.common

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.loadLargeImage
import com.gallavio.core.extension.moment
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.domain.bean.PickItemInfo
import com.gallavio.features.domain.usecase.GetChosenWeeklyInfo
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.android.synthetic.main.layout_fragment_chosen_weekly.*
import javax.inject.Inject
import kotlin.properties.Delegates

@FragmentDestination(url = "chosen_weekly")
class ChosenWeeklyFragment : BaseFragment() {

    @Inject
    lateinit var getChosenWeeklyInfo: GetChosenWeeklyInfo

    /**
     * The observer calls updateUiState only when the value actually changes, so the many scroll
     * events that give the same result cause no extra UI updates.
     */
    private var lightStatusBar by Delegates.observable(false) { _, old, new ->
        if (old != new) { updateUiState() }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(PickItemInfo::class.java, ProductionBinder(::clickPostItem))
    }

    override fun isLightUiState(): Boolean {
        return lightStatusBar
    }

    override fun layoutId() = R.layout.layout_fragment_chosen_weekly

    override fun path() = "chosen_weekly"

    /**
     * The back button sits 14dp below the top inset. The content is padded by the top inset and by
     * the bottom inset plus 16dp, so it clears both system bars.
     */
    override fun onInsetsChanged(insets: Rect) {
        view?.run {
            backButton.setTopMargin(insets.top + 14.dp)
            contentLayout.setTopPadding(insets.top)
            contentLayout.setBottomPadding(insets.bottom + 16.dp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModel()
        initializeViews()
    }

    private fun initializeViewModel() {
        UmengUtils.send(requireContext(), UEvent.EnterChosenWeekly)
    }

    private fun initializeViews() {
        setOnBackPressed { findNavController().navigateUp() }

        backButton.click { findNavController().navigateUp() }

        blurView.setupWith(rootLayout)
                .setBlurAlgorithm(RenderScriptBlur(requireContext()))
                .setHasFixedTransformationMatrix(false)
                .setBlurRadius(16F)
                .setBlurAutoUpdate(true)

        // For example, if updatedAt.top is 300px and 24.dp is 72px, the status bar turns light
        // once scrollY exceeds 372. It switches back when the user scrolls above that point.
        scrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            lightStatusBar = scrollY > updatedAt.top + 24.dp
        }

        itemList.layoutManager = LinearLayoutManager(requireContext())
        itemList.adapter = adapter
    }

    override fun initializeData() {
        super.initializeData()

        // When the result arrives, the same image is loaded into all three image views.
        // adapter.refresh is set to true just before the production list is assigned as the
        // collection.
        getChosenWeeklyInfo(200).async(this, true) {
            updatedAt.text = it.updatedAt.moment(requireContext())
            topMargin.loadLargeImage(it.image)
            topImage.loadLargeImage(it.image, true)
            image.loadLargeImage(it.image)

            adapter.refresh = true
            adapter.collection = it.productionList
        }
    }

    private fun clickPostItem(item: PickItemInfo, view: View) {
        UmengUtils.send(requireContext(), UEvent.ClickChosenWeeklyProduction)

        // Only PickItemInfo entries are kept, so index is the item's position within this filtered
        // list. It is -1 if no production has a matching id.
        val productionList = ArrayList(adapter.collection.filterIsInstance<PickItemInfo>().map { it.toProduction() })
        val productionId = item.productionId
        val index = productionList.indexOfFirst { it.id == productionId }

        val cover = view.findViewById<AppCompatImageView>(R.id.cover)
        // The transition name joins the path and the production id, for example
        // "chosen_weekly#42". The same name is passed in FragmentNavigatorExtras so the cover is
        // matched as a shared element.
        cover.run { transitionName = "${path()}#$productionId" }
        navigator.toProductionFragment(this, index, productionList, path(), false, FragmentNavigatorExtras(cover to cover.transitionName), false)
    }
}
