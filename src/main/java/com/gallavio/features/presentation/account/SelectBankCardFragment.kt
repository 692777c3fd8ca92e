/*
 * Shows the user's bank cards in a list and lets them pick one, then publishes the choice as
 * Event.BankCardSelected on RxBus and navigates up. The card passed in the arguments seeds an
 * observable selection, which is handed to SelectBankCardBinder. Each change to that selection
 * refreshes the old and new rows with a payload. The list loads through GetBankCardList when data
 * is initialized and reloads whenever RxBus reports a card added or deleted. Leaving with a
 * changed selection asks whether to save it or discard it.
 */
package com.gallavio.features.presentation.account

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.usecase.GetBankCardList

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.layout_fragment_select_bank_card.*

import javax.inject.Inject

@FragmentDestination(group = "account", url = "select_bank_card")
class SelectBankCardFragment : BaseFragment() {

    @Inject
    lateinit var getBankCardList: GetBankCardList

    override fun layoutId(): Int = R.layout.layout_fragment_select_bank_card

    override fun path(): String = "select_bank_card"

    /**
     * Falls back to BankCardInfo.empty() when no card was passed, which makes updateBankCardList
     * select the last loaded card.
     */
    private val current: BankCardInfo by lazy {
        arguments?.getParcelable<BankCardInfo>(
            PARAMS_LAST_BANK_CARD
        ) ?: BankCardInfo.empty()
    }
    /**
     * Starts at current, and the action runs only when the value really differs, so exactly the
     * two affected rows are rebound.
     */
    private val selected: ObservableData<BankCardInfo> by lazy {
        ObservableData(current).withChangedAction { new, old ->
            if (new != old) {
                notifyBankCardChanged(old)
                notifyBankCardChanged(new)
            }
        }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            BankCardInfo::class.java,
            SelectBankCardBinder(selected)
        )
    }

    /**
     * Lazy, so requireContext is called only when the popup is first shown. Cancel discards the
     * change and navigates up; confirm publishes the selection through selectBankCard.
     */
    private val alertPopup by lazy {
        AlertPopup(requireContext())
            .title(R.string.title_alert_select_bank_card)
            .withoutMessage()
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_save)
            .withCancelAction { it.dismissWith { findNavController().navigateUp() } }
            .withConfirmAction { it.dismissWith { selectBankCard() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        // The back press and the back button follow the same rule: prompt only when the selection
        // differs from the card that was passed in.
        setOnBackPressed {
            if (current != selected.value) {
                alertPopup.showPopupWindow()
            } else findNavController().navigateUp()
        }
        backButton.click {
            if (current != selected.value) {
                alertPopup.showPopupWindow()
            } else findNavController().navigateUp()
        }
        toolbarTitle.setText(R.string.title_select_bank_card)
        toolbarButton.setText(R.string.action_manage)
        toolbarButton.click { navigator.toManageBankCardFragment(this) }
        addButton.click { navigator.toAddBankCardFragment(this) }
        cardList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@SelectBankCardFragment.adapter
            addItemDecoration(
                DividerItemDecoration(requireContext()) { _, _, _ -> true }.run {
                    setDrawable(R.drawable.bg_list_divider_padding_left_58dp)
                    this
                }
            )
        }
        submitButton.click { selectBankCard() }
    }

    override fun initializeData() {
        super.initializeData()
        // The incoming card is only the scroll target here; the selection itself was already
        // seeded from it.
        updateBankCardList(current)
    }

    /**
     * Looks the row up by equality in the adapter's collection and passes the BankCardChanged
     * payload, so the binder receives a partial update instead of a full bind.
     */
    private fun notifyBankCardChanged(item: ItemInfo) {
        adapter.notifyItemChanged(
            adapter.collection.indexOf(item),
            PayloadsType.BankCardChanged
        )
    }

    /**
     * Shared by the submit button and the popup's confirm action. It sends whatever is currently
     * selected, then leaves the screen.
     */
    private fun selectBankCard() {
        RxBus.send(Event.BankCardSelected(selected.value))
        findNavController().navigateUp()
    }

    /**
     * Here card only decides where to scroll. For example, with 3 cards loaded and an empty
     * selection, cards[2] becomes selected and the list scrolls to index 2.
     */
    private fun updateBankCardList(card: BankCardInfo) {
        getBankCardList().async(this, true) { cards ->
            adapter.apply {
                this.refresh = true
                this.collection = cards
            }
            if (cards.isNotEmpty()) {
                if (selected.value.isEmpty()) {
                    selected.value = cards.last()
                    // Posting defers the scroll until the list has laid out the newly assigned
                    // collection.
                    cardList.post { cardList.scrollToPosition(cards.lastIndex) }
                } else {
                    // A card missing from the new list, so index -1, simply leaves the scroll
                    // position alone.
                    val index = cards.indexOf(card)
                    if (index >= 0) {
                        cardList.post { cardList.scrollToPosition(index) }
                    }
                }
                // adding is disabled once 10 cards exist
                addButton.isEnabled = cards.size < 10
            }
        }
    }

    private fun initializeViewModel() {
        // Subscriptions touch views, so events are moved to the main thread first.
        RxBus.instance.observe(this, Event.BankCardDeleted::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if(selected.value == event.card) {
                    // Clearing the deleted card's selection makes the reload fall back to
                    // selecting the last remaining card.
                    selected.value = BankCardInfo.empty()
                }
                updateBankCardList(selected.value)
            }
        // Reloads and scrolls to the new card. The selection changes only if it was empty.
        RxBus.instance.observe(this, Event.BankCardAdded::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                updateBankCardList(event.card)
            }
    }

    companion object {

        private const val PARAMS_LAST_BANK_CARD = "lastBankCard"

        /**
         * The default empty card means "no previous choice".
         */
        fun arguments(card: BankCardInfo = BankCardInfo.empty()) = bundleOf(
            PARAMS_LAST_BANK_CARD to card
        )
    }
}
