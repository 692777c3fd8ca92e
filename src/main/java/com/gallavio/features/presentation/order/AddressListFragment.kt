/*
 * Shows the user's shipping addresses and lets them add, edit or pick one. The list is loaded
 * through `GetOrderAddressList` when data is first initialized. It is loaded again whenever an
 * `Event.UpdateOrderAddress` arrives on `RxBus`. Tapping an item's edit button opens the address
 * editor. Any other tap stores the address in `GlobalInterface`, broadcasts
 * `Event.SetOrderAddress` and pops back. Only the first load shows the progress view, and hiding
 * it animates the list in.
 */
package com.gallavio.features.presentation.order

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.invisible
import com.gallavio.core.extension.notifyResponseError
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.usecase.GetOrderAddressList
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.android.synthetic.main.layout_fragment_address_list.*

@FragmentDestination(url = "order/address/list", group = "order")
class AddressListFragment : BaseFragment() {
    companion object {
        private const val PARAMS_FOR_SELECT = "for_select"

        /**
         * The bundle defaults to `forSelect = true`. A fragment created without this bundle reads
         * false instead, as `forSelect` shows.
         */
        fun arguments(forSelect: Boolean = true) = bundleOf(
            PARAMS_FOR_SELECT to forSelect
        )
    }

    @Inject
    lateinit var getOrderAddressList: GetOrderAddressList

    @Inject
    lateinit var global: GlobalInterface

    // Built lazily on first access in `initializeViews`, so `forSelect` is read from arguments
    // only then and is passed to every row binder.
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(
            OrderAddressInfo::class.java,
            OrderAddressBinder(forSelect) { v, item ->
                when (v.id) {
                    // the edit button opens the address editor, any other click selects the address
                    R.id.editButton -> navigator.toAddAddressFragment(this, item)
                    else -> {
                        // The selection is stored in `global` first, so it is already set when
                        // `SetOrderAddress` listeners run. Navigating up then leaves the list.
                        global.selectAddress(item)
                        RxBus.send(Event.SetOrderAddress(item))
                        findNavController().navigateUp()
                    }
                }
            }
        )
    }

    private val forSelect by lazy {
        // A missing key or a null arguments bundle both give false.
        arguments?.getBoolean(PARAMS_FOR_SELECT) ?: false
    }

    override fun layoutId(): Int = R.layout.layout_fragment_address_list

    override fun progress(): View? = loading

    override fun path(): String = "order/address/list"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        toolbar.setBackgroundResource(R.drawable.bg_border_bottom)
        backButton.run {
            click {
                findNavController().navigateUp()
            }
        }
        toolbarTitle.run {
            setText(R.string.title_shipping_address)
        }
        toolbarButton.run {
            setText(R.string.action_add)
            click {
                navigator.toAddAddressFragment(this@AddressListFragment)
            }
        }
        addressList.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@AddressListFragment.adapter
            addItemDecoration(
                DividerItemDecoration(requireContext())
                    .apply {
                        setDrawable(R.drawable.bg_list_divider_8_dp)
                    }
            )
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Only this first load passes `firstTime`, so only it shows and hides the progress view.
        updateOrderAddressList(firstTime = true)
    }

    // Reloads triggered by `UpdateOrderAddress` keep `firstTime` false. The current list stays
    // visible with no spinner until the new result replaces the adapter's collection.
    private fun updateOrderAddressList(firstTime: Boolean = false) {
        if (firstTime) showProgress()
        getOrderAddressList().async(
            this,
            object : Callback<List<OrderAddressInfo>> {
                override fun success(result: List<OrderAddressInfo>) {
                    if (firstTime) hideProgress()
                    adapter.refresh = true
                    adapter.collection = result
                    // An empty result keeps the list invisible but laid out, and shows the empty
                    // page. A non-empty result reverses both.
                    if (result.isEmpty()) {
                        renderEmptyState()
                    } else {
                        addressList.visible()
                        emptyPage.gone()
                    }
                }

                override fun failed(throwable: Throwable) {
                    super.failed(throwable)
                    // Reports the error through `notifyResponseError` after the callback's default
                    // handling. The list and empty page are left as they were.
                    this@AddressListFragment.notifyResponseError(throwable, true)
                }
            }
        )
    }

    private fun renderEmptyState() {
        addressList.invisible()
        emptyPage.visible()
        emptyText.setText(R.string.title_empty_address)
        emptyIcon.setImageResource(R.drawable.ic_empty_address)
    }

    override fun progressStatus(visible: Boolean) {
        super.progressStatus(visible)
        if (!visible) {
            // fade and scale the list in once loading has finished
            addressList.animate().cancel()
            addressList.alpha = 0f
            addressList.scaleX = 0.8f
            addressList.scaleY = 0.8f
            addressList.animate().alpha(1f).scaleX(1f).scaleY(1f).start()
        }
    }

    private fun initializeViewModel() {
        // Events are delivered on the main thread because the reload updates views from its
        // callback. Each event triggers a full list reload, for example after an address is added
        // or edited.
        RxBus.instance.observe(this, Event.UpdateOrderAddress::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateOrderAddressList()
            }
    }
}
