/*
 * Shows one wiki edit awaiting review, lets the reviewer swipe between the submitted content and
 * the original, and pass or reject it. Once the view exists, the pager, the two-tab strip and the
 * buttons are wired up. initializeData then fetches the detail after a 200 ms delay and fills the
 * header and pages. If the entry is no longer being audited, alertPopup is shown, and confirming
 * it leaves the screen. Submitting disables both buttons, sends AuditWiki and navigates up on
 * success. A one-time gesture guide overlay is shown, controlled by a flag in StillPrefs.
 */
package com.gallavio.features.presentation.fishpond.wiki.audit

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.exception.Failure
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.GlideRequestOptions
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.load
import com.gallavio.core.extension.observeGlobalLayout
import com.gallavio.core.extension.removeByParent
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.textColor
import com.gallavio.core.extension.textColorPrimary
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.SmartPagerTitleView
import com.gallavio.core.ui.widget.SpringViewPager
import com.gallavio.core.utils.ResponseCode
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.WikiAuditStatus
import com.gallavio.features.domain.usecase.AuditWiki
import com.gallavio.features.domain.usecase.GetWikiAuditDetail

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@FragmentDestination(
    url = "fishpond/wiki/audit/detail",
    args = ["term_id"],
    group = "fishpond"
)
class WikiAuditDetailFragment : BaseFragment() {

    @Inject
    lateinit var getWikiAuditDetail: GetWikiAuditDetail

    @Inject
    lateinit var auditWiki: AuditWiki

    @Inject
    lateinit var still: StillPrefs

    override fun layoutId() = R.layout.layout_fragment_wiki_audit_detail

    /**
     * The id arrives as a string and is parsed on first access, for example "12" becomes 12. A
     * missing or non-numeric value, such as "abc", throws IllegalArgumentException. It is read by
     * both the detail request and the audit request.
     */
    private val auditId by lazy {
        arguments?.getString("term_id")
            ?.toIntOrNull()
            ?: throw IllegalArgumentException("Need params term_id")
    }

    /**
     * Falls back to an empty string. The companion's arguments() stores belong under this key, so
     * the toolbar shows belong until the loaded detail replaces it.
     */
    private val title by lazy {
        arguments?.getString(PARAMS_TITLE) ?: String.empty()
    }

    // 审核内容与原内容两个页面的适配器
    internal val adapter by lazy {
        // Two empty placeholders give the pager its two pages before any data arrives.
        // initializeData swaps in the audit content and the original content, in that order.
        WikiAuditPageAdapter(requireContext()).apply {
            collection = listOf(String.empty(), String.empty())
        }
    }

    /**
     * initializeViewModel is empty, so initializeViews is the only setup done here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }


    /**
     * Insets can arrive while no view exists, so the method returns early instead of letting
     * requireView throw. The top inset pads the toolbar and the bottom inset pads the button bar.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view == null) return
        requireView().findViewById<ConstraintLayout>(R.id.toolbar).apply {
            setTopPadding(insets.top)
        }
        requireView().findViewById<LinearLayout>(R.id.bottomLayout).apply {
            setBottomPadding(insets.bottom)
        }
    }

    private fun initializeViews() {
        // The system back action and the toolbar back button both just navigate up.
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).apply {
            text = title
        }
        // 初始化的时候 这里设置试图页面
        requireView().findViewById<SpringViewPager>(R.id.auditPages).setAdapter(adapter)
        // The navigator takes its titles and indicator from tabsAdapter. The first tab is marked
        // selected before binding, and ViewPagerHelper.bind then forwards pager scrolling to the
        // tab strip.
        requireView().findViewById<MagicIndicator>(R.id.auditTabs).navigator =
            CommonNavigator(requireContext()).apply {
                adapter = tabsAdapter
            }
        requireView().findViewById<MagicIndicator>(R.id.auditTabs).onPageSelected(0)
        ViewPagerHelper.bind(
            requireView().findViewById(R.id.auditTabs),
            requireView().findViewById(R.id.auditPages)
        )
        requireView().findViewById<AppCompatTextView>(R.id.auditPassButton).click { audit(true) }
        requireView().findViewById<AppCompatTextView>(R.id.notPassButton).click { audit(false) }
    }

    override fun path() = "fishpond/wiki/audit/detail"

    /**
     * Its page count is fixed at 2, which must match the two entries in adapter.collection.
     */
    private val tabsAdapter by lazy {
        object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SmartPagerTitleView(context).apply {
                    textSize = 15f
                    normalColor = context.textColor
                    selectedColor = context.textColorPrimary
                    shouldChangeStyle = true

                    expandTouchDelegate(10.dp, 0)
                    // The tab text comes from the page adapter, so the tab order matches the page
                    // order.
                    text = adapter.getPageTitle(index)
                    // Inside the layout callback, the title's params are reset to wrap content,
                    // top gravity, a 12dp top margin and 48dp side margins. This only happens if
                    // the fragment view still exists.
                    observeGlobalLayout {
                        if (view != null) {
                            val lp = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            lp.gravity = Gravity.TOP
                            lp.topMargin = 12.dp
                            lp.marginStart = 48.dp
                            lp.marginEnd = 48.dp
                            setLayoutParams(lp)
                        }
                    }
                    // Tapping a title moves the pager to that tab's index.
                    click {
                        // 点击 tab的标题一个目标， 列表中 对应tab滑动到指定的对应位置
                        requireView().findViewById<SpringViewPager>(R.id.auditPages)
                            .currentItem = index
                    }
                }
            }

            // 这里也是底部的颜色 改变的标识
            override fun getIndicator(context: Context): IPagerIndicator {
                // The indicator line wraps the title width, is 4dp thick with 2dp rounded ends,
                // and uses the accent color.
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineHeight = 4.dp.toFloat()
                    roundRadius = 2.dp.toFloat()
                    setColors(context.colorAccent)
                }
            }

            override fun getCount(): Int {
                return 2
            }
        }
    }


    override fun initializeData() {
        super.initializeData()

        // 延迟200ms获取审核详情
        async(getWikiAuditDetail.invoke(GetWikiAuditDetail.Params(auditId), 200L), this, true) {
            // Type 3 shows neither the belong label nor the cover. Every other type shows both and
            // loads the cover with a 4-radius rounded option.
            if (it.auditType == 3) {
                requireView().findViewById<MediumBoldTextView>(R.id.belong).gone()
                requireView().findViewById<AppCompatImageView>(R.id.cover).gone()
            } else {
                requireView().findViewById<MediumBoldTextView>(R.id.belong).visible()
                requireView().findViewById<AppCompatImageView>(R.id.cover).visible()
                requireView().findViewById<MediumBoldTextView>(R.id.belong).text = it.getBelong()
                requireView().findViewById<AppCompatImageView>(R.id.cover).load(
                    it.subjectCover,
                    GlideRequestOptions.coverRound(requireContext(), 4)
                )
            }
            // An entry that is no longer Auditing shows the popup and skips the title and page
            // updates. The pages stay as the two empty placeholders.
            if (it.status != WikiAuditStatus.Auditing) {
                // 已不在审核中
                alertPopup.showPopupWindow()
                return@async
            }
            requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text =
                it.title(requireContext())
            adapter.collection = listOf(it.getAuditContent(), it.getOriginalContent())
        }
        // This runs right after the request starts, without waiting for its result.
        showGestureGuideIfNecessary()
    }

    // 手势引导
    private fun showGestureGuideIfNecessary() {
        // The flag is recorded right after showing, so the guide appears only as long as the
        // preference says it is still needed.
        if (still.needShowWikiAuditGestureGuide()) {
            showGestureGuide()
            still.setWikiAuditGestureGuideShowed()
        }
    }

    private fun showGestureGuide() {
        // find stub
        val stub = requireView().findViewById<ViewStub>(R.id.gestureGuideLayout).inflate()
        stub.visible()
        stub.isFocusable = true
        stub.isClickable = true
        stub.setOnClickListener {}
        requireView().findViewById<AppCompatImageView>(R.id.gestureButton).click {
            stub.removeByParent()
        }
    }

    /**
     * Both buttons are disabled before the request so a second tap cannot submit twice while one
     * is in flight.
     */
    private fun audit(pass: Boolean) {
        requireView().findViewById<AppCompatTextView>(R.id.auditPassButton).isEnabled = false
        requireView().findViewById<AppCompatTextView>(R.id.notPassButton).isEnabled = false
        async(auditWiki.invoke(AuditWiki.Params(auditId, pass)), this, object : Callback<Unit> {

            override fun success(result: Unit) {
                findNavController().navigateUp()
            }

            override fun failed(throwable: Throwable) {
                // The "already audited" code leaves the buttons disabled and shows the popup,
                // whose confirm action leaves the screen. Any other failure re-enables the buttons
                // and lets the base class render the error.
                if (throwable is Failure.ResponseError
                    && throwable.code == ResponseCode.SUBMIT_WIKI_AUDITED_CODE) {
                    alertPopup.showPopupWindow()
                    return
                }
                requireView().findViewById<AppCompatTextView>(R.id.auditPassButton).isEnabled = true
                requireView().findViewById<AppCompatTextView>(R.id.notPassButton).isEnabled = true
                renderFailureState(throwable)
            }
        })
    }

    /**
     * Shared by the status check and the audit failure path. Outside touches are disabled, so
     * confirm is the only way out. Navigation happens only after the dismiss finishes.
     */
    private val alertPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_action_tips)
            .message(R.string.text_wiki_audited_by_other)
            .confirmText(R.string.action_yes)
            .disableOutsideTouch()
            .withConfirmAction {
                it.dismissWith {
                    findNavController().navigateUp()
                }
            }
    }

    private fun initializeViewModel() {
    }

    companion object {
        private const val PARAMS_TITLE = "title"

        /**
         * The id is stored as a string because auditId parses it back from a string. belong is
         * stored under PARAMS_TITLE and becomes the initial toolbar title.
         */
        fun arguments(id: Int, belong: String = String.empty()): Bundle {
            return bundleOf(
                "term_id" to id.toString(),
                PARAMS_TITLE to belong
            )
        }
    }
}
