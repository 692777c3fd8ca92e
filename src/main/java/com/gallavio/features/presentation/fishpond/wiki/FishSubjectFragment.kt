/*
 * Shows one fish wiki subject: the id argument is parsed, GetFishSubject fetches the subject, and
 * the toolbar and a SmartWebView with the subject's HTML content are filled from it.
 * initializeData starts the fetch with the progress view shown. setSubjectDetail loads the page
 * after a 300 ms delay while a background thread gathers image sources and attaches a preview
 * JavaScript interface. The fetched subject is kept in a field that the share, feedback and edit
 * actions read, so sharing does nothing until it arrives. A WikiSubjectChanged bus event refetches
 * the subject to refresh the edit button.
 */
package com.gallavio.features.presentation.fishpond.wiki

import android.os.Bundle
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.comingSoon
import com.gallavio.core.extension.fadeIn
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.htmlContent
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.toHtml
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.core.ui.widget.SmartWebView
import com.gallavio.core.utils.PreviewImagesInterface
import com.gallavio.core.utils.SmartWebViewClient
import com.gallavio.core.utils.UEvent
import com.gallavio.core.utils.UmengUtils
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.bean.FishSubjectInfo
import com.gallavio.features.domain.usecase.GetFishSubject
import com.gallavio.features.presentation.activity.SharePopup
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.concurrent.thread

@FragmentDestination(args = ["fish_subject_id"], group = "fishpond", url = "fishpond/wiki/subject")
class FishSubjectFragment : BaseFragment() {

    @Inject
    lateinit var getFishSubject: GetFishSubject

    /**
     * Starts as the empty placeholder and is replaced by each fetch; share, feedback and edit
     * handlers read whatever value is current.
     */
    private var subject = FishSubjectInfo.empty()

    /**
     * Set when the delayed page load begins, so the image thread knows whether a reload is needed
     * for its JavaScript interface; the two can finish in either order.
     */
    private var contentLoadStarted = false

    /**
     * Parsed on first use; a missing or non-numeric argument throws, e.g. "12" gives 12 while
     * "abc" gives null and then IllegalArgumentException.
     */
    private val subjectId by lazy {
        arguments?.getString(PARAMS_FISH_SUBJECT_ID)?.toIntOrNull()
                ?: throw IllegalArgumentException("Need params $PARAMS_FISH_SUBJECT_ID")
    }

    /**
     * Built once on first use; the callback routes the chosen ShareType to external sharing,
     * private messaging or comingSoon.
     */
    private val sharePopup by lazy {
        SharePopup(navigator, this@FishSubjectFragment) {
            when (it) {
                ShareType.QQ, ShareType.WeiChat,
                ShareType.FriendCircle, ShareType.Weibo -> if (subject.isNotEmpty()) {
                    navigator.shareTo(it as ShareType, subject, subject.fishpondId, requireActivity(),
                            subject.shareTitle(), subject.description.toHtml().toString(),
                            subject.sharedUrl, subject.image)
                }
                ShareType.Message -> if (subject.isNotEmpty()) {
                    // action.share is called before the private-message screen opens.
                    action.share(subject.id, subject.fishpondId)
                    navigator.sharePrivate(
                        this@FishSubjectFragment, CustomMessageInfo.from(subject)
                    )
                }
                else -> comingSoon()
            }
        }
    }

    override fun layoutId() = R.layout.layout_fragment_wiki_fish_subject

    override fun progress() = requireView().findViewById<ProgressView>(R.id.loading)
    override fun path() = "fishpond/wiki/subject"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton)
            .setImageResource(R.drawable.ic_share_dark_24dp)
        requireView().findViewById<AppCompatImageView>(R.id.toolbarButton).click {
            // 分享需先登录
            ensureLogin {
                sharePopup.showPopupWindow()
            }
        }

        requireView().findViewById<FloatingActionButton>(R.id.actionFeedback).click {
            navigator.toFeedbackFragment(this, 4,
                "[${subject.fishpondName}>${subject.name.toHtml()}]")
        }

        // Hidden until a fetched subject decides its visibility from isAuditing.
        requireView().findViewById<AppCompatImageView>(R.id.editButton).gone()
        requireView().findViewById<AppCompatImageView>(R.id.editButton).click {
            navigator.toEditWikiSubjectFragment(this, subject)
        }
        
        // Reports a browse event every time the views are initialized.
        UmengUtils.send(requireContext(), UEvent.BrowseBaike)
    }

    override fun initializeData() {
        super.initializeData()
        showProgress()

        // The result is stored before rendering so later share and edit actions see it.
        getFishSubject(GetFishSubject.Params(subjectId)).async(this, true) { entity ->
            subject = entity
            setSubjectDetail(entity)
        }

    }

    private fun setSubjectDetail(subject: FishSubjectInfo) {
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).text = "${subject.fishpondName}>${subject.name}"

        requireView().findViewById<AppCompatImageView>(R.id.editButton).visibility =
            if (subject.isAuditing) View.GONE else View.VISIBLE

        // The page load waits 300 ms; the view is read again inside the callback because it may
        // already be gone, in which case nothing loads.
        view?.postDelayed({
            val root = view ?: return@postDelayed
            root.findViewById<SmartWebView>(R.id.content).withPageChangedAction {
                // The progress view stays until the page reports 100, which then lets
                // progressStatus fade the content in.
                if (it == 100) hideProgress()
            }
            // Set before the load call so a later-finishing image thread triggers a reload.
            contentLoadStarted = true
            root.findViewById<SmartWebView>(R.id.content).loadDataWithBaseURL("file:///android_asset/",
                    subject.content.htmlContent(),
                    "text/html",
                    "utf-8",
                    null)
        }, 300)

        // Collect image sources off the main thread for the preview interface
        thread {
            // Parses the same HTML into a Spanned to collect ImageSpan sources; spans without a
            // source are dropped.
            val spanned = subject.content.toHtml()
            val images = spanned.getSpans(0,
                spanned.length, ImageSpan::class.java).map { it.source }.filterNotNull()

            // Back on the UI thread; view?.apply skips the work if the view was destroyed
            // meanwhile.
            runOnUiThread {
                view?.apply {
                    // Page scripts reach the image list under the name imageListener.
                    findViewById<SmartWebView>(R.id.content).addJavascriptInterface(PreviewImagesInterface(requireContext(),
                        "${subject.fishpondName}百科", images),
                        "imageListener")
                    findViewById<SmartWebView>(R.id.content).setWebViewClient(SmartWebViewClient())
                    // The interface reaches page scripts only after the next load.
                    if (contentLoadStarted) findViewById<SmartWebView>(R.id.content).reload()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        requireView().findViewById<SmartWebView>(R.id.content).onResume()
    }

    override fun onPause() {
        super.onPause()
        requireView().findViewById<SmartWebView>(R.id.content).onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireView().findViewById<SmartWebView>(R.id.content).destroy()
    }

    /**
     * While progress shows, the web view is invisible; when it hides, the web view fades in.
     */
    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        if (visible) {
            requireView().findViewById<SmartWebView>(R.id.content).invisible()
        } else {
            requireView().findViewById<SmartWebView>(R.id.content).fadeIn()
        }
    }

    /**
     * Refetches only to update the stored subject and edit button; the rendered content is not
     * reloaded.
     */
    private fun updateEditStatus() {
        getFishSubject(GetFishSubject.Params(subjectId)).async(this) { entity ->
            subject = entity
            requireView().findViewById<AppCompatImageView>(R.id.editButton).visibility =
                if (subject.isAuditing) View.GONE else View.VISIBLE
        }
    }

    companion object {
        private const val PARAMS_FISH_SUBJECT_ID = "fish_subject_id"

        /**
         * Both builders store the id as a string because subjectId reads it with getString and
         * then parses it.
         */
        fun arguments(subject: FishSubjectInfo) = bundleOf(
                PARAMS_FISH_SUBJECT_ID to subject.id.toString()
        )

        fun arguments(subjectId: Int) = bundleOf(
            PARAMS_FISH_SUBJECT_ID to subjectId.toString()
        )
    }

    private fun initializeViewModel() {
        // The subscription is bound to this fragment; each WikiSubjectChanged event runs
        // updateEditStatus on the main thread.
        RxBus.instance.observe(this, Event.WikiSubjectChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                runOnUiThread {
                    updateEditStatus()
                }
            }
    }
}
