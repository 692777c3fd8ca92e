/*
 * Runs the cash-out screen. It loads the account, the cash counts the user can pick and the Alipay
 * account, then shows the counts in a grid. It enables the apply button only for a selected count
 * the balance covers. An apply tap checks mobile binding, real-name status and Alipay binding in
 * that order, and shows a popup for the first check that fails. The ObservableData holders push
 * every value change into the views. The pendingApply flag, together with the RxBus
 * UserBindChanged subscription, lets an unfinished apply go ahead once a binding changes.
 */
package com.gallavio.features.presentation.account

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.colorAccent
import com.gallavio.core.extension.color
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.realSize
import com.gallavio.core.extension.secret
import com.gallavio.core.extension.toHtml
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AccountInfo
import com.gallavio.features.domain.bean.CashCountInfo
import com.gallavio.features.domain.bean.ItemInfo
import com.gallavio.features.domain.usecase.ApplyCashOutByThird
import com.gallavio.features.domain.usecase.BindByMobile
import com.gallavio.features.domain.usecase.GetAccount
import com.gallavio.features.domain.usecase.GetAliPayAccount
import com.gallavio.features.domain.usecase.GetCashCountList
import com.gallavio.features.domain.usecase.GetCashOutStatement
import com.gallavio.features.presentation.settings.AuthBindingHelper
import com.gallavio.features.data.LoginPlatform
import com.gallavio.features.utils.IThirdPartAccountBinding

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.layout_fragment_cash_out.*

import javax.inject.Inject

/**
 * Registers the fragment under the "account" group with PAGE_NAME as its url, the same value
 * path() returns.
 */
@FragmentDestination(group = "account", url = CashOutFragment.PAGE_NAME)
class CashOutFragment : BaseFragment() {

    override fun layoutId() = R.layout.layout_fragment_cash_out

    @Inject
    lateinit var getAccount: GetAccount

    @Inject
    lateinit var getCashCountList: GetCashCountList

    @Inject
    lateinit var getCashOutStatement: GetCashOutStatement

    @Inject
    lateinit var getAliPayAccount: GetAliPayAccount

    @Inject
    lateinit var applyCashOut: ApplyCashOutByThird

    @Inject
    lateinit var bindByMobile: BindByMobile

    /**
     * Set to true on every apply tap and cleared only inside applyCashOut. While it stays true, a
     * later bind-change event can submit the application.
     */
    private var pendingApply = false

    /**
     * Each new value writes amountBalance with two decimals into balance (12.5 becomes "12.50"),
     * re-checks the apply button and broadcasts AccountUpdated over RxBus.
     */
    val account by lazy {
        ObservableData(AccountInfo.empty()).withChangedAction { value, _ ->
            balance.setContent(String.format("%.2f", value.amountBalance))
            updateApplyButtonState()
            RxBus.send(Event.AccountUpdated(value))
        }
    }

    /**
     * A new list sets the adapter's refresh flag before the adapter's collection is replaced with
     * that list.
     */
    private val cashCounts by lazy {
        ObservableData(emptyList<CashCountInfo>()).withChangedAction { value, _ ->
            adapter.apply {
                refresh = true
            }.collection = value
        }
    }

    /**
     * Acts only when the selection really changes. Both the newly selected row and the old row are
     * redrawn with a payload, and the button is re-checked, because the balance test depends on
     * the selected count.
     */
    private val selected by lazy {
        ObservableData(CashCountInfo.empty()).withChangedAction { value, old ->
            if (value != old) {
                notifyCashCountChanged(value)
                notifyCashCountChanged(old)
                updateApplyButtonState()
            }
        }
    }

    /**
     * Its single binder is given the same selected holder, so every cash-count row reads the
     * selection from this one shared holder.
     */
    val adapter by lazy {
        RecyclerViewAdapter()
            .register(CashCountInfo::class.java, CashCountBinder(selected))
    }

    internal val helper by lazy {
        AuthBindingHelper(navigator, this, bindByMobile)
    }

    /**
     * The confirm action dismisses the popup first and only then calls sdkInit followed by
     * toBindingAuthDialog, so the helper is set up before its dialog opens.
     */
    private val bindMobilePopup by lazy {
        AlertPopup(this@CashOutFragment)
            .withoutTitle()
            .message(R.string.text_alert_binding_mobile_for_cash_out)
            .style {
                findViewById<AppCompatTextView>(R.id.message)?.also {
                    it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            }
            .cancelText(R.string.action_wait)
            .withCancelAction {
                it.dismiss()
            }
            .confirmText(R.string.action_to_bind)
            .withConfirmAction {
                it.dismissWith {
                    helper.sdkInit()
                    helper.toBindingAuthDialog()
                }
            }
    }

    private val bindWeChatPopup by lazy {
        AlertPopup(this@CashOutFragment)
            .title(R.string.title_alert_binding_wechat)
            .message(R.string.text_alert_binding_wechat)
            .cancelText(R.string.action_cancel)
            .withCancelAction {
                it.dismiss()
            }
            .confirmText(R.string.action_ok)
            .withConfirmAction {
                it.dismissWith {
                    (requireActivity() as IThirdPartAccountBinding).bindAccount(LoginPlatform.WEIXIN)
                }
            }

    }

    /**
     * The confirm action casts the host activity to IThirdPartAccountBinding. A host that does not
     * implement it makes the cast throw.
     */
    private val bindAliPayPopup by lazy {
        AlertPopup(this@CashOutFragment)
            .title(R.string.title_alert_binding_ali)
            .message(R.string.text_alert_binding_ali)
            .cancelText(R.string.action_cancel)
            .withCancelAction {
                it.dismiss()
            }
            .confirmText(R.string.action_ok)
            .withConfirmAction {
                it.dismissWith {
                    (requireActivity() as IThirdPartAccountBinding).bindAccount(LoginPlatform.ALI)
                }
            }
    }

    /**
     * Confirming dismisses the popup and then opens the real-name authentication screen.
     */
    private val realNameAuthPopup by lazy {
        AlertPopup(this@CashOutFragment)
            .withoutTitle()
            .message(R.string.text_alert_real_name_auth_for_cash_out)
            .style {
                findViewById<AppCompatTextView>(R.id.message)?.also {
                    it.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            }
            .cancelText(R.string.action_wait)
            .withCancelAction {
                it.dismiss()
            }
            .confirmText(R.string.action_to_auth)
            .withConfirmAction {
                it.dismissWith {
                    navigator.toRealNameAuthFragment(this@CashOutFragment)
                }
            }
    }

    /**
     * Built without a message. The toolbar button fills the text from the statement request the
     * first time the popup is opened.
     */
    internal val cashOutRulePopup by lazy {
        AlertPopup(this@CashOutFragment, inCenter = false)
            .title(R.string.label_cash_out_statement)
            .style {
                // Limit the statement text to half of the screen height
                findViewById<AppCompatTextView>(R.id.message)?.apply {
                    // With a screen 2340 px tall, for example, the message is capped at 1170 px.
                    maxHeight = this@style.context.realSize.y / 2
                }
                findViewById<MediumBoldTextView>(R.id.title)?.apply {
                    textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            }
            .withConfirmAction {
                it.dismiss()
            }
    }

    /**
     * Opened from a tap on the bound-account label with the masked Alipay name. Its action starts
     * Alipay binding again through the host activity.
     */
    private val rebindAliPayPopup by lazy {
        RebindAliPayPopup(requireContext())
            .withAction {
                (requireActivity() as IThirdPartAccountBinding).bindAccount(LoginPlatform.ALI)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bind-change subscription is set up before any view can trigger an apply.
        initializeViewModel()
        initializeViews()
    }


    private fun initializeViews() {
        backButton.click {
            findNavController().navigateUp()
        }

        toolbarTitle.setText(R.string.title_cash_out)

        toolbarButton.setText(R.string.label_cash_out_statement)
        toolbarButton.click {
            // The statement is requested only while the popup text is blank. The popup is shown at
            // once, and on the first open its text is set when the request completes.
            if (cashOutRulePopup.messageText().isNullOrBlank()) {
                getCashOutStatement().async(this) {
                    cashOutRulePopup.message(it.toHtml())
                }
            }
            cashOutRulePopup.padding(24.dp).showPopupWindow()
        }

        balance.bold()

        cashCountList.apply {
            // Cash counts are laid out three per row.
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = this@CashOutFragment.adapter
        }

        bindUserName.apply {
            // Hidden until updateBindUserId finds an Alipay binding.
            gone()
            click {
                // The tap does nothing unless Alipay is bound.
                remote.userInfo.also {
                    if (it.isAliBind()) {
                        rebindAliPayPopup.show(it.aliUserName.secret)
                    }

                }
            }

        }

        applyButton.apply {
            // Starts disabled; only updateApplyButtonState turns it on.
            isEnabled = false
        }.click {
            // The flag stays true if any check fails, so finishing the missing binding can still
            // lead to a submit through the bind-change event.
            pendingApply = true
            if (remote.userInfo.isMobileBind()) {
                if (remote.userInfo.isReal) {
                    if (hasBindAccount()) {
                        applyCashOut()
                    } else {
                        showBindPopup()
                    }
                } else {
                    realNameAuthPopup.showPopupWindow()
                }
            } else {
                bindMobilePopup.showPopupWindow()
            }
        }
    }

    /**
     * The three requests run independently of each other. The Alipay result itself is not used;
     * updateBindUserId reads remote.userInfo instead.
     */
    override fun initializeData() {
        super.initializeData()
        getAccount().async(this, true) {
            account.value = it
        }
        getCashCountList().async(this, true) {
            cashCounts.value = it
        }
        getAliPayAccount().async(this, true) {
            updateBindUserId()
        }
    }

    internal fun notifyCashCountChanged(item: ItemInfo) {
        // The row is found by equality in the current collection, so only an item equal to a
        // listed element maps to a real position.
        adapter.notifyItemChanged(adapter.collection.indexOf(item), PayloadsType.CashCountChanged)
    }

    internal fun updateApplyButtonState() {
        // The button is enabled only when a count is selected and that count does not exceed
        // amountBalance, the withdrawable balance shown. For example, a count of 50 with
        // amountBalance 30 keeps the button disabled.
        applyButton.isEnabled =
            selected.value.isNotEmpty() && selected.value.count <= account.value.amountBalance
    }

    /**
     * Clears pendingApply before submitting, so a later bind event does not submit a second time.
     * On success it reloads the account, which refreshes the balance and the button, and it opens
     * the income detail screen with the result.
     */
    internal fun applyCashOut() {
        pendingApply = false
        applyCashOut(ApplyCashOutByThird.Params(selected.value, 3)).async(this) {
            getAccount().async(this, true) {
                account.value = it
            }
            navigator.toIncomeDetailFragment(this, it)
        }

    }


    /**
     * Only an Alipay binding counts as a payout account here.
     */
    internal fun hasBindAccount(): Boolean {
        return remote.userInfo.isAliBind()
    }

    private fun showBindPopup() {
        bindAliPayPopup.showPopupWindow()
    }

    /**
     * Shows the masked Alipay name, or a placeholder when the name is blank, inside an
     * accent-coloured span. The formatted string is then parsed as HTML so the colour takes
     * effect.
     */
    internal fun updateBindUserId() {
        val userInfo = remote.userInfo
        if (userInfo.isAliBind()) {
            bindUserName.visible()
            val color = requireContext().colorAccent.color
            val userName = if (!userInfo.aliUserName.isBlank())
                userInfo.aliUserName.secret
            else
                getString(R.string.text_unname_account)
            bindUserName.text = getString(
                R.string.text_cash_to_ali_pay,
                "<span style=\"color:$color;\">$userName</span>"
            ).toHtml()
        } else {
            bindUserName.gone()
        }
    }


    private fun initializeViewModel() {
        // Events are delivered on the main thread, and the subscription is tied to this fragment's
        // observe scope.
        RxBus.instance.observe(this, Event.UserBindChanged::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                with(remote.userInfo) {
                    // A bind-change event after an unfinished apply tap resubmits the application
                    // without another tap, but only when the mobile binding, real-name check and
                    // Alipay binding all hold.
                    if (pendingApply && isMobileBind() && isReal && hasBindAccount()) {
                        applyCashOut()
                    }
                }
                // The label is refreshed on every bind event, whether or not an apply was pending.
                runOnUiThread {
                    updateBindUserId()
                }
            }
    }

    companion object {
        /**
         * Used both as the navigation url and as the value returned by path().
         */
        const val PAGE_NAME = "cash_out"
    }

    override fun path() = PAGE_NAME
}
