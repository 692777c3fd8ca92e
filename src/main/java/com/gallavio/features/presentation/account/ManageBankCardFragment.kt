/*
 * Lists the user's bank cards and lets them delete one after a confirm popup. initializeData shows
 * progress, runs GetBankCardList, then hides progress and renders either the list or an empty
 * page. A row's delete tap, passed through ManageBankCardBinder, opens the shared popup.
 * Confirming runs DeleteBankCard, posts BankCardDeleted on RxBus and re-renders the current items
 * without the deleted card, with no refetch.
 */
package com.gallavio.features.presentation.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItem
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.ProgressView
import com.gallavio.features.data.ThemeType
import com.gallavio.features.domain.bean.BankCardInfo
import com.gallavio.features.domain.usecase.DeleteBankCard
import com.gallavio.features.domain.usecase.GetBankCardList
import javax.inject.Inject

@FragmentDestination(
    url = "manage_bank_card",
    group = "account"
)
class ManageBankCardFragment : BaseFragment() {

    @Inject
    lateinit var getBankCardList: GetBankCardList

    @Inject
    lateinit var deleteBankCard: DeleteBankCard


    /**
     * requireView throws if this is called before the view is created or after it is destroyed.
     */
    override fun progress(): View = requireView().findViewById<ProgressView>(R.id.loading)

    /**
     * Built once on first use and shared by every row, so only the confirm action is set per tap.
     */
    private val deletePopup by lazy {
        AlertPopup(this, ThemeType.PRIMARY).title(R.string.title_delete_bank_card)
            .message(R.string.message_delete_bank_card)
            .cancelText(R.string.action_cancel)
            .confirmText(R.string.action_delete)
            .withCancelAction { it.dismiss() }
    }

    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            BankCardInfo::class.java, ManageBankCardBinder {
                // Each tap sets a confirm action bound to this row's card on the shared popup,
                // then shows it.
                deletePopup.withConfirmAction { popup ->
                    popup.dismissWith {
                        // Here it is the card from the binder callback; a BankCardInfo argument
                        // resolves to the internal method below, not the injected use case of the
                        // same name.
                        deleteBankCard(it)
                    }
                }.showPopupWindow()

            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle)
            .setText(R.string.title_manage_bank_card)

        requireView().findViewById<RecyclerView>(R.id.cardList).apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = this@ManageBankCardFragment.adapter
            // The divider predicate ignores its three arguments and returns true for every call.
            addItemDecoration(
                DividerItemDecoration(
                    requireContext()
                ) { _, _, _ -> true }
                    .apply {
                        setDrawable(
                            R.drawable.bg_list_divider_padding_left_58dp
                        )
                    }
            )
        }

    }

    override fun initializeData() {
        super.initializeData()
        showProgress()
        getBankCardList().async(this, true) {
            hideProgress()
            renderItemsState(it)
        }
    }

    internal fun deleteBankCard(info: BankCardInfo) {
        // A Params argument resolves this name to the injected DeleteBankCard use case, invoked as
        // a function, not to this method.
        deleteBankCard(
            DeleteBankCard.Params(info)
        ).async(this) {
            RxBus.send(Event.BankCardDeleted(info))
            // Keeps every current item not equal to info, so the row vanishes without reloading;
            // removing the last card shows the empty page.
            renderItemsState(adapter.collection.filter { it != info })
        }
    }

    /**
     * Replaces the whole collection, setting refresh first, then either shows the list and hides
     * the empty page or, for an empty list, calls renderEmptyState.
     */
    private fun renderItemsState(items: List<BaseItem>) {
        adapter.refresh = true
        adapter.collection = items
        if (items.isEmpty()) {
            renderEmptyState()
        } else {
            requireView().findViewById<RecyclerView>(R.id.cardList).visible()
            requireView().findViewById<View>(R.id.emptyPage).gone()
        }
    }

    private fun renderEmptyState() {
        requireView().findViewById<RecyclerView>(R.id.cardList).invisible()
        requireView().findViewById<View>(R.id.emptyPage).visible()
        requireView().findViewById<AppCompatTextView>(R.id.emptyText)
            .setText(R.string.text_empty_bank_cards)
        requireView().findViewById<AppCompatImageView>(R.id.emptyIcon)
            .setImageResource(R.drawable.ic_empty_bank_cards)
    }


    override fun layoutId(): Int = R.layout.layout_fragment_manage_bank_card

    override fun path(): String = "manage_bank_card"
}
