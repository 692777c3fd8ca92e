/*
 * Shows a bottom popup listing order addresses, where choosing a row sets the current address. One
 * ObservableData holds the selection and is shared with the row binder; when it changes, the popup
 * refreshes the old and new rows, posts the new address on RxBus and dismisses itself. Callers set
 * it up through chained builder calls and get the manage and select buttons back as listener
 * callbacks. select() changes the highlight without going through that changed action.
 */
package com.gallavio.features.presentation.goods

import android.content.Context
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.click
import com.gallavio.core.extension.layout
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.BottomPopup
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.presentation.market.PayloadsType

class AddressSelectPopup(context: Context) : BottomPopup<AddressSelectPopup>(context) {

    /**
     * Both listeners stay null until a builder call sets them, and until then their buttons do
     * nothing because of the safe call.
     */
    private var onClickManagerListener: ((AddressSelectPopup) -> Unit)? = null
    private var onClickSelectListener: ((AddressSelectPopup) -> Unit)? = null

    /**
     * Starts at OrderAddressInfo.empty(). On each change it repaints the rows first, then posts
     * SetOrderAddress and closes, so a pick made in a row both updates the list and reaches other
     * screens.
     */
    private val selected by lazy {
        ObservableData<OrderAddressInfo>(OrderAddressInfo.empty())
                .withChangedAction { new, old ->
                    notifySelectedChanged(old, new)
                    RxBus.send(Event.SetOrderAddress(new))
                    dismiss()
                }
    }
    /**
     * The binder gets the same selected instance, so it can read and change the selection this
     * popup watches.
     */
    private val binder: OrderAddressBinder by lazy { OrderAddressBinder(selected) }
    private val adapter by lazy {
        RecyclerViewAdapter()
                .register(OrderAddressInfo::class.java, binder)
    }

    init {
        contentView.findViewById<AppCompatImageButton>(R.id.cancelButton).click { dismiss() }
        contentView.findViewById<RecyclerView>(R.id.addressList).layoutManager = LinearLayoutManager(context)
        contentView.findViewById<RecyclerView>(R.id.addressList).adapter = adapter
        // List height fits exactly five address rows
        contentView.findViewById<RecyclerView>(R.id.addressList).layout {
            height = binder.itemHeight(context) * 5
        }
        contentView.findViewById<AppCompatTextView>(R.id.manageButton).click {
            onClickManagerListener?.invoke(this)
        }
        contentView.findViewById<AppCompatTextView>(R.id.selectButton).click {
            onClickSelectListener?.invoke(this)
        }
    }

    /**
     * Each builder method returns this so setup can be chained before showing.
     */
    fun withClickManagerListener(listener: (AddressSelectPopup) -> Unit): AddressSelectPopup {
        onClickManagerListener = listener
        return this
    }

    fun withClickSelectListener(listener: (AddressSelectPopup) -> Unit): AddressSelectPopup {
        onClickSelectListener = listener
        return this
    }

    fun withAddressList(addressList: List<OrderAddressInfo>): AddressSelectPopup {
        adapter.run {
            refresh = true
            collection = addressList
        }
        return this
    }

    /**
     * Writes through setRaw and then refreshes the rows itself, with no explicit event post or
     * dismiss, so it can preselect a row before the popup opens.
     */
    fun select(selected: OrderAddressInfo): AddressSelectPopup {
        val old = this.selected.value
        this.selected.setRaw(selected)
        notifySelectedChanged(old, selected)
        return this
    }

    /**
     * Rows are found with indexOf, which uses equals. A value not in the list, such as the initial
     * empty address, gives -1 and is skipped. The SelectedChanged payload lets the binder update
     * only the selection state of a row.
     */
    private fun notifySelectedChanged(old: OrderAddressInfo, new: OrderAddressInfo) {
        val oldIndex = adapter.collection.indexOf(old)
        if (oldIndex >= 0) {
            adapter.notifyItemChanged(oldIndex, PayloadsType.SelectedChanged)
        }
        val newIndex = adapter.collection.indexOf(new)
        if (newIndex >= 0) {
            adapter.notifyItemChanged(newIndex, PayloadsType.SelectedChanged)
        }
    }

    override fun layoutId(): Int = R.layout.layout_popup_address_select

}
