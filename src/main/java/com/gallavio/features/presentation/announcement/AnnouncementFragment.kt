/*
 * Shows one fishpond announcement that arrives as a parcelable argument. The browse is recorded,
 * the title and rich-text content are drawn from that argument, and then the detail is fetched to
 * fill in the support count and the support button. onViewCreated runs these steps in that order,
 * and each step reads the lazily loaded announcement. Pressing support disables the button while
 * the request runs, refreshes the view from the returned info on success, and restores the earlier
 * state on failure.
 */
package com.gallavio.features.presentation.announcement

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.features.data.BrowseRecord
import com.gallavio.features.domain.bean.FishpondAnnouncementInfo
import com.gallavio.features.domain.usecase.GetAnnouncementDetail
import com.gallavio.features.domain.usecase.SupportFishpondAnnouncement
import com.zzhoujay.richtext.RichText
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_fragment_fishpond_announcement.*

@FragmentDestination(group = "fishpond", url = "fishpond/announcement")
class AnnouncementFragment : BaseFragment() {

    @Inject
    lateinit var browseRecord: BrowseRecord

    @Inject
    lateinit var getAnnouncementDetail: GetAnnouncementDetail

    @Inject
    lateinit var supportFishpondAnnouncement: SupportFishpondAnnouncement

    // Reads the argument on first access and throws if it is missing, so the fragment must be
    // opened with a bundle from arguments().
    private val announcement: FishpondAnnouncementInfo by lazy {
        arguments?.getParcelable<FishpondAnnouncementInfo>(PARAMS_ANNOUNCEMENT)
                ?: throw IllegalArgumentException("Need params $PARAMS_ANNOUNCEMENT")
    }

    override fun layoutId() = R.layout.layout_fragment_fishpond_announcement

    override fun path() = "fishpond/announcement"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
        initializeData()
    }

    private fun initializeViewModel() {
        browseRecord.browseFishpondAnnouncement(announcement.id)
    }

    private fun initializeViews() {
        backButton.click { findNavController().navigateUp() }
        toolbarTitle.setText(R.string.title_fishpond_announcement)

        title.text = announcement.title

        // Content is rendered as rich text and bound to this fragment, not set as plain text.
        RichText.from(announcement.content)
                .bind(this)
                .showBorder(false)
                .into(content)
    }

    override fun initializeData() {
        super.initializeData()

        // The count and support state come from this fetch, not from the argument, because those
        // values may have changed since the list was loaded.
        getAnnouncementDetail(GetAnnouncementDetail.Params(announcement.id))
                .async(this, true) { setAnnouncement(it) }
    }

    private fun setAnnouncement(info: FishpondAnnouncementInfo) {
        supportCount.text = getString(R.string.text_announcement_support_count, info.supportCount)

        supportButton.isEnabled = !info.isSupported
        // The listener is registered again on each call, so a later press sends the most recent
        // info.
        supportButton.click { support(info) }
    }

    private fun support(info: FishpondAnnouncementInfo) {
        // Disabling the button first blocks repeated presses while a request is still running.
        supportButton.isEnabled = false

        supportFishpondAnnouncement(SupportFishpondAnnouncement.Params(info))
                .async(this, object : Callback<FishpondAnnouncementInfo> {
                    override fun success(result: FishpondAnnouncementInfo) {
                        // This line enables the button, and then setAnnouncement disables it again
                        // when the result is already supported.
                        supportButton.isEnabled = true
                        setAnnouncement(result)
                    }

                    override fun failed(throwable: Throwable) {
                        toast(R.string.warning_support_failed)
                        // Falls back to the info sent with the request, which gives the button
                        // state from before the press.
                        supportButton.isEnabled = !info.isSupported
                    }
                })
    }

    companion object {
        private const val PARAMS_ANNOUNCEMENT = "announcement"

        /**
         * Packs the announcement under the key that the lazy announcement property reads.
         */
        fun arguments(
                item: FishpondAnnouncementInfo
        ): Bundle = bundleOf(PARAMS_ANNOUNCEMENT to item)
    }
}
