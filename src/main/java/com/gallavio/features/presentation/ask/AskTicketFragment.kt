/*
 * Loads a questionnaire chosen by three navigation arguments, shows its questions in a list and
 * submits the chosen answers. initializeData fetches the ticket, sets the title, resets answerList
 * to one empty TreeSet per question, and fills the adapter with the questions followed by an
 * EmptyInfo row bound to submit. answerList is the shared state: the same instance is handed to
 * AskTicketBinder and later read by index in submit. A ticket that already has an answer shows a
 * popup whose only action leads back.
 */
package com.gallavio.features.presentation.ask

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopPadding
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.EmptyInfo
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AskTicketItemInfo
import com.gallavio.features.domain.usecase.GetAskTicket
import com.gallavio.features.domain.usecase.SubmitAskTicket
import kotlinx.android.synthetic.main.layout_fragment_ask_ticket.*
import kotlinx.android.synthetic.main.layout_fragment_ask_ticket.view.*
import java.util.TreeSet
import javax.inject.Inject

@FragmentDestination(url = "ask_ticket", args = [AskTicketFragment.PARAMS_QUESTIONNAIRE_ID, AskTicketFragment.PARAMS_SOURCE_ID, AskTicketFragment.PARAMS_SOURCE_TYPE])
class AskTicketFragment : BaseFragment() {

    companion object {
        const val PARAMS_QUESTIONNAIRE_ID = "questionnaire_id"
        const val PARAMS_SOURCE_ID = "source_id"
        const val PARAMS_SOURCE_TYPE = "source_type"

        /**
         * Values are stored as strings and parsed back by the lazy fields below, so arguments(7,
         * 3, 1) yields "7", "3" and "1".
         */
        fun arguments(questionnaireId: Long, sourceId: Long, sourceType: Int) =
                bundleOf(
                        PARAMS_QUESTIONNAIRE_ID to questionnaireId.toString(),
                        PARAMS_SOURCE_ID to sourceId.toString(),
                        PARAMS_SOURCE_TYPE to sourceType.toString()
                )
    }

    @Inject
    lateinit var getAskTicket: GetAskTicket

    @Inject
    lateinit var submitAskTicket: SubmitAskTicket

    override fun layoutId(): Int = R.layout.layout_fragment_ask_ticket

    override fun path() = "ask_ticket"

    /**
     * Parsed on first access; a missing argument throws IllegalArgumentException and a non-numeric
     * one throws NumberFormatException.
     */
    private val questionnaireId: Long by lazy {
        (arguments?.getString(PARAMS_QUESTIONNAIRE_ID)
                ?: throw IllegalArgumentException("need params $PARAMS_QUESTIONNAIRE_ID")).toLong()
    }
    private val sourceId: Long by lazy {
        (arguments?.getString(PARAMS_SOURCE_ID)
                ?: throw IllegalArgumentException("need params $PARAMS_SOURCE_ID")).toLong()
    }
    private val sourceType: Int by lazy {
        (arguments?.getString(PARAMS_SOURCE_TYPE)
                ?: throw IllegalArgumentException("need params $PARAMS_SOURCE_TYPE")).toInt()
    }

    /**
     * AskTicketBinder receives the same answerList instance that submit later reads, and the
     * EmptyInfo row gets submit as its callback.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter()
                .register(AskTicketItemInfo::class.java, AskTicketBinder(answerList))
                .register(EmptyInfo::class.java, ButtonBinder(this::submit))
    }
    /**
     * Entry i holds the choices for question i. TreeSet keeps them sorted and without duplicates.
     */
    private val answerList by lazy { arrayListOf<TreeSet<Int>>() }

    override fun onInsetsChanged(insets: Rect) {
        // Insets can arrive when no view exists, and requireView would throw then.
        view ?: return
        requireView().toolbar.setTopPadding(insets.top)
        requireView().askList.setBottomPadding(insets.bottom)
    }

    /**
     * Built lazily because requireContext needs an attached fragment. Outside touches are
     * disabled, so the confirm action is the only way out, and it navigates up only after the
     * dismissal finishes.
     */
    private val alertPopup by lazy {
        AlertPopup(requireContext())
                .disableOutsideTouch()
                .title(R.string.title_alert_ask_ticket_repeat)
                .withoutMessage()
                .style { it.findViewById<MediumBoldTextView>(R.id.title).maxLines = Int.MAX_VALUE }
                .confirmText(R.string.action_back)
                .withConfirmAction {
                    it.dismissWith {
                        findNavController().navigateUp()
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }


    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        backButton.click {
            findNavController().navigateUp()
        }
        askList.layoutManager = LinearLayoutManager(requireContext())
        askList.adapter = adapter
    }

    override fun initializeData() {
        super.initializeData()
        getAskTicket(GetAskTicket.Params(questionnaireId, sourceId, sourceType)).async(this, true) {
            toolbarTitle.text = it.title
            // Clearing first keeps the list length equal to the question count when data is loaded
            // again. Adding at increasing indices from zero simply appends.
            answerList.clear()
            // one answer set per question, aligned by index
            it.items.forEachIndexed { index, _ ->
                answerList.add(index, TreeSet())
            }
            adapter.refresh = true
            // EmptyInfo is placed last, so the submit row comes after every question.
            adapter.collection = it.items + listOf(EmptyInfo)
            if (it.hasAnswer)
                alertPopup.showPopupWindow()
        }
    }

    private fun submit() {
        // Dropping the trailing EmptyInfo keeps indices aligned with answerList. With three
        // questions, items 0..2 pair with answerList 0..2.
        val items = adapter.collection.mapNotNull { if (it is AskTicketItemInfo) it else null }
        val warning = arrayListOf<AskTicketItemInfo>()
        items.forEachIndexed { index, askTicketItemInfo ->
            if (askTicketItemInfo.isMustAnswer && answerList[index].isEmpty()) {
                warning.add(askTicketItemInfo)
            }
        }
        // A required question with an empty answer set stops submission. Nothing is sent in that
        // case, and only a toast is shown.
        if (warning.isNotEmpty()) {
            toast(R.string.toast_ask_ticket_not_complete)
            return
        }
        submitAskTicket(
                SubmitAskTicket.Params(
                        sourceId,
                        sourceType,
                        questionnaireId,
                        answerList
                )
        ).async(this) {
            // Runs only on success. It confirms with a toast and then leaves the screen.
            toast(R.string.toast_ask_ticket_submit_success)
            findNavController().navigateUp()
        }
    }
}
