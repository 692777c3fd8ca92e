/*
 * Shows the reasons a user can pick when reporting something and passes the chosen reason on to
 * the next report step. Callers build the arguments bundle with one of the companion overloads.
 * The fragment reads those values lazily and sets its toolbar title from the report type. It loads
 * the reasons through GetReportReasonList when data initialization runs. Tapping a row hands the
 * chosen ReasonInfo, with the user, source, message sequence, title and content from the
 * arguments, to navigator.toReportFragment.
 */
package com.gallavio.features.presentation.report

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.features.data.ReportType
import com.gallavio.features.domain.bean.ReasonInfo
import com.gallavio.features.domain.usecase.GetReportReasonList
import javax.inject.Inject

@FragmentDestination(group = "report", url = "report/reason")
class ReportReasonFragment : BaseFragment() {

    /**
     * The bundle keys are shared by the arguments builders and the lazy readers below, so a key
     * changed on one side alone breaks the lookup.
     */
    companion object {

        private const val PARAMS_TYPE = "type"

        private const val PARAMS_USER_ID = "user_id"

        private const val PARAMS_SOURCE_ID = "source_id"

        private const val PARAMS_MSG_SEQ = "msg_seq"

        private const val PARAMS_TITLE = "title"

        private const val PARAMS_CONTENT = "content"


        /**
         * This variant takes an explicit title. It stores the message sequence as an empty string
         * so that the msgSeq reader always finds a value.
         */
        fun arguments(
            type: ReportType,
            userId: Int,
            sourceId: Int,
            title: String,
            content: String
        ) = bundleOf(
            PARAMS_TYPE to type.name,
            PARAMS_USER_ID to userId,
            PARAMS_SOURCE_ID to sourceId,
            PARAMS_MSG_SEQ to String.empty(),
            PARAMS_TITLE to title,
            PARAMS_CONTENT to content
        )

        /**
         * This is the same as above without a title. Both the title and the message sequence are
         * written as empty strings.
         */
        fun arguments(type: ReportType, userId: Int, sourceId: Int, content: String) = bundleOf(
            PARAMS_TYPE to type.name,
            PARAMS_USER_ID to userId,
            PARAMS_SOURCE_ID to sourceId,
            PARAMS_MSG_SEQ to String.empty(),
            PARAMS_TITLE to String.empty(),
            PARAMS_CONTENT to content
        )

        /**
         * This variant is keyed by a message sequence. The source id defaults to 1 and the content
         * to an empty string, and the title is always empty.
         */
        fun arguments(
            type: ReportType,
            userId: Int,
            msgSeq: String,
            sourceId: Int = 1,
            content: String = String.empty()
        ) = bundleOf(
            PARAMS_TYPE to type.name,
            PARAMS_USER_ID to userId,
            PARAMS_SOURCE_ID to sourceId,
            PARAMS_MSG_SEQ to msgSeq,
            PARAMS_TITLE to String.empty(),
            PARAMS_CONTENT to content
        )
    }
    @Inject lateinit var getReportReasonList: GetReportReasonList

    /**
     * The type is stored as the enum name, so valueOf restores the same constant. An unknown name
     * makes valueOf throw IllegalArgumentException.
     */
    private val type: ReportType by lazy {
        val typeName = arguments?.getString(PARAMS_TYPE) ?: throw IllegalArgumentException("Need params type")
        ReportType.valueOf(typeName)
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so this exception is thrown only when the
     * fragment has no arguments bundle at all. The same holds for sourceId.
     */
    private val userId: Int by lazy {
        arguments?.getInt(PARAMS_USER_ID) ?: throw IllegalArgumentException("Need params user_id")
    }

    private val sourceId: Int by lazy {
        arguments?.getInt(PARAMS_SOURCE_ID) ?: throw IllegalArgumentException("Need params source_id")
    }

    private val msgSeq: String by lazy {
        arguments?.getString(PARAMS_MSG_SEQ) ?: throw IllegalArgumentException("Need params msg_seq")
    }

    /**
     * Unlike the other readers, a missing title falls back to an empty string instead of throwing.
     */
    private val title: String by lazy {
        arguments?.getString(PARAMS_TITLE) ?: String.empty()
    }

    private val content: String by lazy {
        arguments?.getString(PARAMS_CONTENT) ?: throw IllegalArgumentException("Need params content")
    }

    /**
     * The adapter is built once, on first use. Each click on a ReasonInfo row passes the clicked
     * item, together with every argument value except the type, to the report screen.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(ReasonInfo::class.java,
            ReportReasonBinder {
                navigator.toReportFragment(
                    this, it, userId, sourceId, msgSeq, title,
                    content
                )
            })
    }

    /**
     * The progress view is looked up on each call, so it may only be used while the fragment's
     * view exists.
     */
    override fun progress(): View = requireView().findViewById<ProgressView>(R.id.loading)

    override fun layoutId(): Int = R.layout.layout_fragment_report_reason

    override fun path(): String = "report/reason"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }


    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        // This is the first read of the type argument here, so a missing or unknown type fails
        // during view setup.
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(type.title)
        requireView().findViewById<RecyclerView>(R.id.reasonList).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.reasonList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.reasonList).addItemDecoration(
            DividerItemDecoration(
                requireContext()
            ).apply { setDrawable(R.drawable.bg_list_divider_padding_16dp) }
        )
    }

    override fun initializeData() {
        super.initializeData()
        showProgress()
        // The progress view is shown before the reasons for the current type are requested. The
        // callback hides it, sets the adapter's refresh flag and only then assigns the loaded list
        // as the collection.
        getReportReasonList(GetReportReasonList.Params(type), 200L).async(this, true) {
            hideProgress()
            adapter.refresh = true
            adapter.collection = it
        }
    }
}
