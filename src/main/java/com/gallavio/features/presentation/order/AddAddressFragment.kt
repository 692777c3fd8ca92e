/*
 * Lets the user add, edit or delete a shipping address. The argument address chooses the mode: a
 * non-empty one pre-fills the form and shows a delete button, while an empty one starts a blank
 * form with the delete button hidden. Typing in the fields and picking a location both call
 * updateButtonState, which enables saving only when every required field is valid. On success,
 * save and delete each post an RxBus event and navigate up; on failure they show a toast and the
 * screen stays open.
 */
package com.gallavio.features.presentation.order

import android.os.Bundle
import android.view.View
import android.widget.EditText

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.Callback
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.isMobile
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.ExtendedEditText
import com.gallavio.core.utils.HAN_ALPHA_NUMBER_REGEX
import com.gallavio.core.utils.NUMBER_REGEX
import com.gallavio.core.utils.matchInput
import com.gallavio.features.data.GlobalInterface
import com.gallavio.features.data.ThemeType
import com.gallavio.features.domain.bean.OrderAddressInfo
import com.gallavio.features.domain.bean.SubmitOrderAddressInfo
import com.gallavio.features.domain.usecase.AddOrderAddress
import com.gallavio.features.domain.usecase.DeleteOrderAddress
import com.gallavio.features.domain.usecase.UpdateOrderAddress

import kotlinx.android.synthetic.main.layout_fragment_add_address.*

import javax.inject.Inject

@FragmentDestination(group = "order", url = "order/address/add")
class AddAddressFragment : BaseFragment() {

    @Inject
    lateinit var addOrderAddress: AddOrderAddress

    @Inject
    lateinit var updateOrderAddress: UpdateOrderAddress

    @Inject
    lateinit var deleteOrderAddress: DeleteOrderAddress

    @Inject
    lateinit var global: GlobalInterface

    /**
     * These keys must match the literal strings used in arguments() in the companion, since that
     * method does not reference these fields.
     */
    private val PARAMS_ADDRESS = "address"
    private val PARAMS_SETTING = "setting"

    /**
     * If no arguments or no parcelable is present, this falls back to an empty address, and that
     * empty value is what puts the screen into add mode.
     */
    private val item: OrderAddressInfo by lazy {
        arguments?.getParcelable(PARAMS_ADDRESS) ?: OrderAddressInfo.empty()
    }

    private val setting: Boolean by lazy {
        arguments?.getBoolean(PARAMS_SETTING) ?: false
    }

    /**
     * Holds the picker's result as mutable fields. An id of -1 and empty names mean nothing has
     * been picked yet.
     */
    data class LocationData(
        var provinceId: Int = -1,
        var province: String = String.empty(),
        var cityId: Int = -1,
        var city: String = String.empty(),
        var countryId: Int = -1,
        var country: String = String.empty()
    ) {
        /**
         * Names are joined with no separator, so province "A", city "B" and country "C" give
         * "ABC".
         */
        fun location() = "$province$city$country"
    }

    /**
     * Seeded from the argument address, so editing without re-picking keeps the original ids and
     * names. In add mode it copies the empty address's fields.
     */
    internal val data: LocationData by lazy {
        LocationData(
            item.provinceId,
            item.province,
            item.cityId,
            item.city,
            item.countryId,
            item.country
        )
    }

    /**
     * Built once, on the first delete tap. The confirm action dismisses the popup first and only
     * then starts deleteAddress.
     */
    private val deletePopup: AlertPopup by lazy {
        AlertPopup(this, ThemeType.PRIMARY)
            .title(R.string.title_delete_order_address)
            .message(R.string.text_alert_delete_address)
            .confirmText(R.string.action_delete)
            .cancelText(R.string.action_cancel)
            .withConfirmAction {
                it.dismissWith { deleteAddress() }
            }
    }

    companion object {
        /**
         * The defaults yield add mode with setting false.
         */
        fun arguments(address: OrderAddressInfo = OrderAddressInfo.empty(), setting: Boolean = false) = bundleOf(
            "address" to address,
            "setting" to setting
        )
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_add_address
    }

    override fun path(): String {
        return "order/address/add"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        toolbar.setBackgroundResource(R.drawable.bg_border_bottom)

        backButton.click { findNavController().navigateUp() }
        toolbarTitle.setText(R.string.title_shipping_address)
        toolbarButton.setText(R.string.action_save)
        toolbarButton.click { save() }

        // The name takes 1 to 15 characters matching HAN_ALPHA_NUMBER_REGEX, the phone exactly 11
        // digits that must also pass isMobile, and the address up to 30 characters of any kind.
        // Each field calls updateButtonState on every change.
        name.matchInputEx(R.string.text_addressee, HAN_ALPHA_NUMBER_REGEX, 1, 15)
        phoneNumber.matchInputEx(R.string.text_phone_number, NUMBER_REGEX, 11, 11, check = { it.isMobile() })
        address.matchInputEx(R.string.text_detail_address, maxLimit = 30)
        // The keyboard is hidden before the picker opens, and the picker is seeded with the
        // current names. The callback overwrites all six location fields, then re-checks the
        // button because location is a required field.
        locationLayout.click {
            hideKeyboard()
            navigator.toLocationPicker(
                requireActivity(),
                data.province,
                data.city,
                data.country
            ) { province, city, country ->
                data.provinceId = province.id
                data.province = province.name
                data.cityId = city.id
                data.city = city.name
                data.countryId = country.id
                data.country = country.name

                location.text = data.location()

                arrowFlag.gone()
                updateButtonState()
            }
        }

        // The pre-filled fields are aligned to the start because they already hold text. The
        // delete click is wired only in this branch, so deleteAddress is reachable only in edit
        // mode.
        if (item.isNotEmpty()) {
            name.setText(item.name)
            name.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            phoneNumber.setText(item.phoneNumber)
            phoneNumber.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            location.text = item.location()
            arrowFlag.gone()
            address.setText(item.address)
            address.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            defaultButton.setChecked(item.isDefault)
            deleteButton.click { deletePopup.showPopupWindow() }
        } else {
            deleteButton.gone()
            name.requestFocus()
            name.showKeyboard()
        }

        // Sets the initial save state; in add mode every field is empty, so saving starts
        // disabled.
        updateButtonState()
    }

    override fun onHidden() {
        super.onHidden()

        hideKeyboard()
    }

    // Focused or filled fields align to the start, empty unfocused ones to the end.
    private fun updateFocus(v: View?, hasFocus: Boolean) {
        // A view losing focus that is not an EditText keeps its current alignment.
        if (hasFocus) {
            v?.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        } else if (v is EditText) {
            if (v.text.isNotEmpty()) {
                v.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            } else {
                v.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
        }
    }

    /**
     * All four checks must pass. For example, a 10-digit phone makes isPhoneNumberInvalid true and
     * disables save even when the other fields are filled.
     */
    internal fun updateButtonState() {
        toolbarButton.isEnabled = name.text.isNullOrBlank().not()
            && isPhoneNumberInvalid().not()
            && location.text.isNullOrBlank().not()
            && address.text.isNullOrBlank().not()
    }

    /**
     * The mode is chosen by the argument address, not by what the form currently holds.
     */
    private fun save() {
        if (item.isEmpty()) addAddress()
        else updateAddress()
    }

    /**
     * The picker's country fields are sent as the district fields of the request.
     */
    private fun addAddress() {
        val item = SubmitOrderAddressInfo(
            customerName = name.text.toString(),
            customerMobile = phoneNumber.text.toString(),
            provinceId = data.provinceId,
            provinceName = data.province,
            cityId = data.cityId,
            cityName = data.city,
            districtId = data.countryId,
            districtName = data.country,
            addr = address.text.toString(),
            isDefault = defaultButton.isChecked
        )

        addOrderAddress(AddOrderAddress.Params(item)).async(this, object : Callback<OrderAddressInfo> {
            override fun success(result: OrderAddressInfo) {
                // When setting is true, the new address is also selected through global and
                // announced as SetOrderAddress; otherwise it is announced as UpdateOrderAddress.
                if (setting) {
                    global.selectAddress(result)
                    RxBus.send(Event.SetOrderAddress(result))
                } else {
                    RxBus.send(Event.UpdateOrderAddress(result))
                }

                findNavController().navigateUp()
            }

            override fun failed(throwable: Throwable) {
                toast(R.string.warning_address_save_failed)
            }
        })
    }

    private fun updateAddress() {
        // copy keeps the id and any other fields of the argument address that are not overwritten
        // here.
        val newItem = item.copy(
            name = name.text.toString(),
            address = address.text.toString(),
            provinceId = data.provinceId,
            province = data.province,
            cityId = data.cityId,
            city = data.city,
            countryId = data.countryId,
            country = data.country,
            phoneNumber = phoneNumber.text.toString(),
            isDefault = defaultButton.isChecked
        )

        updateOrderAddress(UpdateOrderAddress.Params(newItem))
            .async(this, object : Callback<OrderAddressInfo> {
                override fun success(result: OrderAddressInfo) {
                    RxBus.send(Event.UpdateOrderAddress(result))
                    findNavController().navigateUp()
                }

                override fun failed(throwable: Throwable) {
                    toast(R.string.warning_address_save_failed)
                }
            })
    }

    internal fun deleteAddress() {
        // The id comes from the argument address. On success the event carries that original
        // address with true as its second argument.
        deleteOrderAddress(DeleteOrderAddress.Params(item.id))
            .async(this, object : Callback<Unit> {
                override fun success(result: Unit) {
                    toast(R.string.text_address_deleted)

                    RxBus.send(Event.UpdateOrderAddress(item, true))

                    findNavController().navigateUp()
                }

                override fun failed(throwable: Throwable) {
                    toast(R.string.warning_delete_address_failed)
                }
            })
    }

    /**
     * Hides the keyboard for each of the three text fields, because any one of them may hold
     * focus.
     */
    override fun hideKeyboard() {
        name.hideKeyboard()
        phoneNumber.hideKeyboard()
        address.hideKeyboard()
    }

    /**
     * The length test runs first, so for "123" isMobile is never called.
     */
    private fun isPhoneNumberInvalid() = phoneNumber.text.toString().let { it.length != 11 || it.isMobile().not() }

    /**
     * Wraps matchInput and passes updateFocus as the focus callback, so alignment follows focus
     * and content. action defaults to re-checking the save button.
     */
    private fun ExtendedEditText.matchInputEx(
        labelRes: Int,
        regex: Regex? = null,
        minLimit: Int = 0,
        maxLimit: Int = Int.MAX_VALUE,
        action: () -> Unit = { updateButtonState() },
        check: (String) -> Boolean = { true }
    ) {
        matchInput(labelRes, regex, minLimit, maxLimit, action, check) { hasFocus ->
            updateFocus(this, hasFocus)
        }
    }

    private fun initializeViewModel() {}

}
