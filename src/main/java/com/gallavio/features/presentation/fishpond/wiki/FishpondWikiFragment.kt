/*
 * Displays a fishpond's wiki as a list made of the wiki header, its catalogs and, when there are
 * contributors, a contributor link. The wiki is fetched either by wiki id or by fishpond id. When
 * the view is created, the fragment first subscribes to wiki-description change events, then wires
 * up the toolbar and the list, then loads the data. The loaded wiki goes into an observable
 * holder, and the share popup and the navigation callbacks read it back through wikiInfo. Hide and
 * destroy events are passed as payloads to list position 0, and a description change reloads the
 * wiki but refreshes only that header row.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.fadeIn
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.toHtml
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.features.data.BrowseRecord
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.FishCatalogInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.bean.FishWikiInfo
import com.gallavio.features.domain.bean.ResourceInfo
import com.gallavio.features.domain.bean.TextLinkInfo
import com.gallavio.features.domain.usecase.GetFishWikiDetail
import com.gallavio.features.domain.usecase.GetWikiByFishpondId
import com.gallavio.features.presentation.activity.SharePopup
import com.zzhoujay.richtext.RichText
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * The wiki_id route argument arrives as a string, which is why wikiId parses it instead of reading
 * an int.
 */
@FragmentDestination(url = "fishpond/wiki/detail", args = ["wiki_id"], group = "fishpond")
class FishpondWikiFragment : BaseFragment(), IFishpondWikiPresent {

    @Inject
    lateinit var getFishWikiDetail: GetFishWikiDetail
    @Inject
    lateinit var getWikiByFishpondId: GetWikiByFishpondId
    @Inject
    lateinit var browseRecord: BrowseRecord

    private val fishpondName by lazy { arguments?.getString(PARAMS_FISHPOND_NAME)?:String.empty() }
    /**
     * The exception is raised only when the arguments bundle itself is null; a bundle without this
     * key gives getInt's default of 0.
     */
    private val fishpondId by lazy { arguments?.getInt(PARAMS_FISHPOND_ID)
        ?: throw IllegalArgumentException("Need params $PARAMS_FISHPOND_ID")
    }
    /**
     * A missing or non-numeric value becomes -1. The "-1" written by arguments() therefore also
     * gives -1, which sends loading through the fishpond-id query.
     */
    private val wikiId by lazy { arguments?.getString(PARAMS_WIKI_ID)?.toIntOrNull()?:-1 }
    /**
     * Starts as an empty wiki, so wikiInfo has a value before loading ends; the share button
     * checks isNotEmpty on it.
     */
    private val data by lazy { ObservableData(FishWikiInfo.empty()) }
    /**
     * Each item class is bound to its own binder. The loaded FishWikiInfo is always placed first,
     * so position 0 is the header that the lifecycle payloads target.
     */
    private val adapter by lazy {
        RecyclerViewAdapter()
                .register(FishCatalogInfo::class.java, WikiCatalogBinder(this))
                .register(FishWikiInfo::class.java, FishpondWikiBinder(this))
                .register(TextLinkInfo::class.java, WikiContributorBinder(this))
    }
    /**
     * Receives the share target the user picked; targets not listed in either branch fall through
     * to comingSoon().
     */
    private val sharePopup by lazy {
        SharePopup(navigator, this, {
            when (it) {
                ShareType.QQ, ShareType.WeiChat, ShareType.FriendCircle, ShareType.Weibo -> {
                    // The image sent with a social share is the first resource that is not a
                    // video. With resources [video, image A, image B], A's url is sent; with no
                    // images, the url of ResourceInfo.empty() is used.
                    navigator.shareTo(
                            it as ShareType,
                            wikiInfo,
                            wikiInfo.fishpondId,
                            requireActivity(),
                            wikiInfo.name,
                            wikiInfo.wikiDescribe.toHtml().toString(),
                            wikiInfo.sharedUrl,
                            wikiInfo.resource.filter { data -> data.isVideo.not() }
                                    .getOrElse(0) { ResourceInfo.empty() }.url
                    )
                }
                ShareType.Message -> {
                    // Message shares are reported through action before the private-message screen
                    // opens.
                    action.share(wikiInfo.id, wikiInfo.fishpondId)
                    navigator.sharePrivate(this, CustomMessageInfo.from(wikiInfo))
                }
                else -> comingSoon()
            }
        })
    }

    override fun progress(): View = requireView().findViewById<ProgressView>(R.id.loading)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    override fun onShown() {
        super.onShown()
        // Focus is cleared only while the fragment is resumed.
        if (isResumed) {
            requireView().findViewById<RecyclerView>(R.id.contentLayout)
                    .clearFocus()
        }
    }

    override fun onHidden() {
        super.onHidden()
        // Sends the OnPause payload to the header row so its binder can react to the fragment
        // being hidden.
        adapter.notifyItemChanged(0, PayloadsType.OnPause)
        requireView().findViewById<RecyclerView>(R.id.contentLayout)
            .clearFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter.notifyItemChanged(0, PayloadsType.OnDestroy)
        // Releases the RichText content registered for this fragment once its view is gone.
        RichText.clear(this)
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }

        with(requireView()) {
            findViewById<AppCompatImageView>(R.id.backButton).click {
                findNavController().navigateUp()
            }
            with(findViewById<MediumBoldTextView>(R.id.toolbarTitle)) {
                text = getString(R.string.title_fishpond_wiki, fishpondName)
            }
            findViewById<AppCompatImageView>(R.id.toolbarButton)
                    .setImageResource(R.drawable.ic_share_dark_24dp)
            findViewById<AppCompatImageView>(R.id.toolbarButton).click {
                // The user must be logged in, and the popup opens only after a non-empty wiki has
                // been loaded.
                ensureLogin { if (wikiInfo.isNotEmpty()) sharePopup.showPopupWindow() }
            }
            with(findViewById<RecyclerView>(R.id.contentLayout)) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@FishpondWikiFragment.adapter
            }
        }
    }

    override fun initializeData() {
        super.initializeData()
        showProgress()
        // Only a positive wiki id selects the detail query; 0 or -1 falls back to looking the wiki
        // up by fishpond id.
        val observable =
                if (wikiId > 0) getFishWikiDetail(GetFishWikiDetail.Params(wikiId))
                else getWikiByFishpondId(GetWikiByFishpondId.Params(fishpondId))
        observable.async(this, true) {
            hideProgress()
            // Stores the result first, so wikiInfo returns the new wiki for the later steps and
            // for the share and navigation callbacks.
            data.postValue(it)
            browseRecord.browseWiki(it.id)
            with(requireView()) {
                with(findViewById<MediumBoldTextView>(R.id.toolbarTitle)) {
                    // Replaces the title shown from the fishpondName argument with the loaded
                    // wiki's own name.
                    text = getString(R.string.title_fishpond_wiki, it.name)
                }
            }
            adapter.setRefresh(true)
            // Rows are built in a fixed order: header, then catalogs, then an optional contributor
            // row. For example, 3 catalogs and 0 contributors give 4 rows with no contributor
            // link.
            adapter.setCollection(mutableListOf<BaseItem>().apply {
                add(it)
                addAll(it.catalogs)
                if (it.contributorCount > 0) add(TextLinkInfo(it.contributorDesc(requireContext())))
            })
        }
    }

    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        // Keeps the list invisible while the progress view is shown and fades it in once loading
        // ends.
        when (visible) {
            true -> requireView().findViewById<RecyclerView>(R.id.contentLayout)
                    .invisible()
            else -> requireView().findViewById<RecyclerView>(R.id.contentLayout)
                    .fadeIn()
        }
    }

    override fun layoutId(): Int = R.layout.layout_fragment_fishpond_wiki

    override fun toEditFragment(item: FishWikiInfo) = navigator.toFishpondWikiEditFragment(this, item)

    override fun toSubjectFragment(item: FishSubjectInfo) = navigator.toFishSubjectFragment(this, item.id)

    override fun toAddWikiSubjectFragment(item: FishCatalogInfo) =
        navigator.toAddWikiSubjectFragment(this, wikiInfo, item)

    override fun toAddWikiCatalogFragment() =
            navigator.toAddWikiCatalogFragment(this, wikiInfo)

    override fun toVersionListFragment() =
        navigator.toWikiVersionListFragment(this, wikiInfo.id)

    /**
     * Always returns the latest stored wiki, or the empty placeholder before the first load.
     */
    private val wikiInfo: FishWikiInfo
        get() = data.value

    /**
     * Runs the same query as initializeData, but without the progress view. Instead of rebuilding
     * the list, it pushes the new auditing state to the header row only.
     */
    private fun updateEditStatus() {
        val observable =
                if (wikiId > 0) getFishWikiDetail(GetFishWikiDetail.Params(wikiId))
                else getWikiByFishpondId(GetWikiByFishpondId.Params(fishpondId))
        observable.async(this) {
            data.postValue(it)
            adapter.notifyItemChanged(0, PayloadsType.AuditingStatusChanged(it.isAuditing))
        }
    }

    private fun initializeViewModel() {
        // The subscription is tied to this fragment. It is set up before data loads, so edits made
        // from screens opened here trigger a refresh.
        RxBus.instance.observe(this, Event.WikiDescribeChanged::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    runOnUiThread {
                        updateEditStatus()
                    }
                }
    }

    override fun path(): String = "fishpond/wiki/detail"

    companion object {
        private const val PARAMS_FISHPOND_NAME = "fishpond_name"
        private const val PARAMS_FISHPOND_ID = "fishpond_id"
        private const val PARAMS_WIKI_ID = "wiki_id"

        /**
         * Builds arguments for opening the wiki from a fishpond. Setting the wiki id to "-1" makes
         * the fragment look the wiki up by fishpond id.
         */
        fun arguments(fishpondName: String, fishpondId: Int): Bundle =
                bundleOf(
                        PARAMS_FISHPOND_NAME to fishpondName,
                        PARAMS_FISHPOND_ID to fishpondId,
                        PARAMS_WIKI_ID to "-1"
                )
    }
}
