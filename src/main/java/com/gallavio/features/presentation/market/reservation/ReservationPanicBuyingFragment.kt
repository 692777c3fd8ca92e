/*
 * Shows one reservation and panic-buying activity, chosen by the activity id in the fragment's
 * arguments, and lets the user reserve, buy or share it. initializeData fetches the activity
 * through GetReservationPanicBuying and, in the async callback, logs the browse record, fills the
 * shared fields, wires the share popup and jump button, then branches on info.status to set up a
 * three-step timeline and the bottom button. In status 1 the bottom button submits a reservation
 * for info.cycle.id and calls reload() from that request's callback. A single lazily built
 * AlertPopup is reused for both alerts the screen can show, and each use sets its own title and
 * confirm action.
 */
package com.gallavio.features.presentation.market.reservation

import android.graphics.Paint.ANTI_ALIAS_FLAG
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.bold
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.loadLargeImage
import com.gallavio.core.extension.price
import com.gallavio.core.extension.setBottomPadding
import com.gallavio.core.extension.setTopMargin
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.ui.widget.RatioImageView
import com.gallavio.features.data.BrowseRecord
import com.gallavio.features.data.GoodsType
import com.gallavio.features.data.ShareType
import com.gallavio.features.domain.bean.CustomMessageInfo
import com.gallavio.features.domain.usecase.GetReservationPanicBuying
import com.gallavio.features.domain.usecase.SubmitReservation
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import me.grantland.widget.AutofitTextView

@FragmentDestination(
        url = "market/reservation",
        args = [ReservationPanicBuyingFragment.PARAMS_ACTIVITY_ID],
        group = "market")
class ReservationPanicBuyingFragment : BaseFragment() {

    companion object {
        const val PARAMS_ACTIVITY_ID = "activity_id"

        /**
         * The id is stored as a String, so arguments(42) puts "42" under PARAMS_ACTIVITY_ID, and
         * activityId parses it back to 42.
         */
        fun arguments(activityId: Int) = bundleOf(PARAMS_ACTIVITY_ID to activityId.toString())
    }

    @Inject lateinit var browseRecord: BrowseRecord
    @Inject lateinit var getReservationPanicBuying: GetReservationPanicBuying
    @Inject lateinit var submitReservation: SubmitReservation

    /**
     * Read lazily on first use: a missing argument throws IllegalArgumentException, and a value
     * that is not a decimal integer makes toInt() throw NumberFormatException.
     */
    private val activityId: Int by lazy { this.arguments?.getString(PARAMS_ACTIVITY_ID)?.toInt() ?: throw IllegalArgumentException("Need params $PARAMS_ACTIVITY_ID") }
    /**
     * Formats the three timeline times as two-digit month and day, then 24-hour hour and minute,
     * with no year; Locale.ENGLISH fixes the digits whatever the device locale is.
     */
    private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH)

    /**
     * Built on first use, which here is the first share-button tap or the data callback that sets
     * its action, whichever comes first.
     */
    private val sharePopup: SharePopup by lazy { SharePopup(navigator, this) }
    /**
     * Only one instance exists per fragment, so the status 1 condition alert and the status 4
     * closed alert share it; settings made by one use, such as disableOutsideTouch, stay on it for
     * later shows.
     */
    private val alertPopup: AlertPopup by lazy {
        AlertPopup(requireContext())
                .withoutMessage()
                .style { findViewById<MediumBoldTextView>(R.id.title).maxLines = Int.MAX_VALUE }
                .confirmText(R.string.action_oks)
    }

    override fun layoutId() = R.layout.layout_fragment_reservation_panic_buying
    override fun path() = "market/reservation"

    /**
     * Insets can arrive when the fragment has no view; the null check keeps requireView() from
     * throwing in that case.
     */
    override fun onInsetsChanged(insets: Rect) {
        if (view != null) {
            requireView().findViewById<AppCompatImageView>(R.id.backButton).setTopMargin(insets.top)
            // Adds 12dp on top of the bottom inset, so with a 24px navigation inset the padding is
            // 24px plus 12dp.
            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).setBottomPadding(insets.bottom + 12.dp)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        // The system back action and the on-screen back button both navigate up the same way.
        setOnBackPressed { findNavController().navigateUp() }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        requireView().findViewById<AppCompatImageView>(R.id.shareButton).click { sharePopup.showPopupWindow() }
    }

    override fun initializeData() {
        super.initializeData()
        // activityId is resolved here, so bad or missing arguments fail when data loading starts.
        getReservationPanicBuying(GetReservationPanicBuying.Params(activityId))
                .async(this, true) { info ->
                    browseRecord.browseReservation(info.record)
                    requireView().findViewById<RatioImageView>(R.id.cover).loadLargeImage(info.cover)
                    requireView().findViewById<MediumBoldTextView>(R.id.activityPrice).text = getString(R.string.text_cash_count, info.activitySalePrice.price)
                    requireView().findViewById<AppCompatTextView>(R.id.salePrice).text = getString(R.string.text_cash_count, info.marketPrice.price)
                    // Assigning flags replaces every paint flag with just these two, so the market
                    // price is drawn struck through and anti-aliased.
                    requireView().findViewById<AppCompatTextView>(R.id.salePrice).paint.flags = STRIKE_THRU_TEXT_FLAG or ANTI_ALIAS_FLAG
                    requireView().findViewById<AutofitTextView>(R.id.issueText).text = getString(R.string.text_issue_count, info.issue)
                    requireView().findViewById<AutofitTextView>(R.id.issueText).bold()
                    requireView().findViewById<MediumBoldTextView>(R.id.title).text = info.goodsName
                    requireView().findViewById<AppCompatImageView>(R.id.descImage).loadLargeImage(info.ruleImage)

                    // Set inside the data callback because the share content depends on the loaded
                    // info; each later call replaces the previous action.
                    sharePopup.withAction {
                        // A private-message share goes through sharePrivate with a
                        // CustomMessageInfo built from the info; every other share type goes to
                        // shareTo.
                        if (it == ShareType.Message) {
                            this.navigator.sharePrivate(this, CustomMessageInfo.from(info))
                        } else {
                            (it as ShareType)
                            this.navigator.shareTo(
                                    it,
                                    requireActivity(),
                                    info.title,
                                    info.goodsName,
                                    "${info.shareDomain}/shoppingRush.html#/index?id=${info.id}",
                                    info.cover)
                        }
                    }

                    // This button opens the goods detail in every status, independent of the
                    // bottom button.
                    requireView().findViewById<AppCompatTextView>(R.id.jumpButton).click { navigator.toGoodsDetailFragment(this, info.goodsId, GoodsType.RESERVATION, activityId, true) }
                    // Statuses 1, 2, 3 and 5 each set all three timeline steps and the bottom
                    // button, and status 4 only shows the closed alert; any other value matches no
                    // branch, so the timeline and bottom button keep whatever state they already
                    // had.
                    when (info.status) {
                        // Status 1: the first step reads in progress and is enabled, while steps
                        // two and three are disabled and show the reservation close time and the
                        // buying start time.
                        1 -> {
                            requireView().findViewById<AppCompatTextView>(R.id.status1).setText(R.string.label_reservation_status_1)
                            requireView().findViewById<AppCompatTextView>(R.id.status1).isEnabled = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText1).setText(R.string.text_be_in_progress)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText1).isEnabled = true
                            requireView().findViewById<AppCompatImageView>(R.id.dots1).isEnabled = true

                            requireView().findViewById<AppCompatTextView>(R.id.status2).isEnabled = false

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText2).text = timeFormat.format(info.reservationCloseTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText2).isEnabled = false
                            requireView().findViewById<AppCompatImageView>(R.id.dots2).isEnabled = false

                            requireView().findViewById<AppCompatTextView>(R.id.status3).isEnabled = false

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText3).text = timeFormat.format(info.panicBuyingStartTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText3).isEnabled = false

                            // Text and enabled state both follow hasReservation: a user who has
                            // reserved sees the success text on a disabled button.
                            if (info.hasReservation) {
                                requireView().findViewById<AppCompatTextView>(R.id.bottomButton).setText(R.string.text_reservation_success)
                            } else {
                                requireView().findViewById<AppCompatTextView>(R.id.bottomButton).setText(R.string.action_reservation_immediately)
                            }
                            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).isEnabled = !info.hasReservation
                            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).click {
                                // allowReservation decides between submitting and showing the
                                // condition alert; hasReservation only controls the button's text
                                // and enabled state above.
                                if (info.allowReservation) {
                                    // Submits for the reservation cycle id, not for activityId,
                                    // and calls reload() from the request's callback so the screen
                                    // shows the new hasReservation state.
                                    submitReservation(SubmitReservation.Params(info.cycle.id))
                                            .async(this) {
                                                reload()
                                            }
                                } else {
                                    // Reuses the shared popup with the condition title; confirming
                                    // only dismisses it and the user stays on this screen.
                                    alertPopup.title(R.string.title_reservation_condition)
                                            .withConfirmAction { it.dismiss() }
                                            .showPopupWindow()
                                }
                            }
                        }
                        // Status 2: the first step is activated and shows the reservation start
                        // time, the second step is enabled with the close time, and the third is
                        // disabled with the buying start time.
                        2 -> {
                            requireView().findViewById<AppCompatTextView>(R.id.status1).setText(R.string.label_reservation_status_0)
                            requireView().findViewById<AppCompatTextView>(R.id.status1).isEnabled = true
                            requireView().findViewById<AppCompatTextView>(R.id.status1).isActivated = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText1).text = timeFormat.format(info.reservationStartTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText1).isEnabled = false
                            requireView().findViewById<AppCompatImageView>(R.id.dots1).isEnabled = true

                            requireView().findViewById<AppCompatTextView>(R.id.status2).isEnabled = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText2).text = timeFormat.format(info.reservationCloseTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText2).isEnabled = true
                            requireView().findViewById<AppCompatImageView>(R.id.dots2).isEnabled = true

                            requireView().findViewById<AppCompatTextView>(R.id.status3).isEnabled = false

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText3).text = timeFormat.format(info.panicBuyingStartTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText3).isEnabled = false

                            if (info.hasReservation) {
                                requireView().findViewById<AppCompatTextView>(R.id.bottomButton).setText(R.string.text_reservation_success)
                            } else {
                                requireView().findViewById<AppCompatTextView>(R.id.bottomButton).setText(R.string.text_start_soon)
                            }
                            // The button is disabled in status 2 whatever hasReservation is; only
                            // its text differs.
                            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).isEnabled = false
                        }
                        // Status 3: the first two steps are activated and show their times, and
                        // the third step is enabled and reads in progress.
                        3 -> {
                            requireView().findViewById<AppCompatTextView>(R.id.status1).setText(R.string.label_reservation_status_0)
                            requireView().findViewById<AppCompatTextView>(R.id.status1).isEnabled = true
                            requireView().findViewById<AppCompatTextView>(R.id.status1).isActivated = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText1).text = timeFormat.format(info.reservationStartTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText1).isEnabled = false
                            requireView().findViewById<AppCompatImageView>(R.id.dots1).isEnabled = true

                            requireView().findViewById<AppCompatTextView>(R.id.status2).isEnabled = true
                            requireView().findViewById<AppCompatTextView>(R.id.status2).isActivated = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText2).text = timeFormat.format(info.reservationCloseTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText2).isEnabled = false
                            requireView().findViewById<AppCompatImageView>(R.id.dots2).isEnabled = true

                            requireView().findViewById<AppCompatTextView>(R.id.status3).isEnabled = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText3).setText(R.string.text_be_in_progress)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText3).isEnabled = true

                            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).setText(R.string.action_snap_up_now)
                            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).isEnabled = true
                            // The button stays enabled for every user in status 3, so this handler
                            // makes the choice: users with a reservation open the goods detail,
                            // and others get a toast that includes info.issue.
                            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).click {
                                if (info.hasReservation) {
                                    // The qualified this is needed because a bare this inside this
                                    // lambda would not be the fragment.
                                    navigator.toGoodsDetailFragment(this@ReservationPanicBuyingFragment, info.goodsId, GoodsType.RESERVATION, activityId, true)
                                } else {
                                    toast(getString(R.string.toast_not_reservation, info.issue))
                                }
                            }
                        }
                        // Status 4 touches none of the timeline or bottom-button views and only
                        // shows the shared popup with the closed title.
                        4 -> {
                            // Outside touches cannot dismiss the popup, so the confirm button is
                            // the only way out, and navigation up runs only after the dismissal
                            // has completed.
                            alertPopup.disableOutsideTouch()
                                    .title(R.string.title_panic_buying_closed)
                                    .withConfirmAction { it.dismissWith { findNavController().navigateUp() } }
                                    .showPopupWindow()
                        }
                        // Status 5: all three steps are activated and show their times, and the
                        // bottom button shows the closed text and is disabled.
                        5 -> {
                            requireView().findViewById<AppCompatTextView>(R.id.status1).setText(R.string.label_reservation_status_0)
                            requireView().findViewById<AppCompatTextView>(R.id.status1).isEnabled = true
                            requireView().findViewById<AppCompatTextView>(R.id.status1).isActivated = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText1).text = timeFormat.format(info.reservationStartTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText1).isEnabled = false
                            requireView().findViewById<AppCompatImageView>(R.id.dots1).isEnabled = true

                            requireView().findViewById<AppCompatTextView>(R.id.status2).isEnabled = true
                            requireView().findViewById<AppCompatTextView>(R.id.status2).isActivated = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText2).text = timeFormat.format(info.reservationCloseTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText2).isEnabled = false
                            requireView().findViewById<AppCompatImageView>(R.id.dots2).isEnabled = true

                            requireView().findViewById<AppCompatTextView>(R.id.status3).isEnabled = true
                            requireView().findViewById<AppCompatTextView>(R.id.status3).isActivated = true

                            requireView().findViewById<MediumBoldTextView>(R.id.statusText3).text = timeFormat.format(info.panicBuyingStartTime)
                            requireView().findViewById<MediumBoldTextView>(R.id.statusText3).isEnabled = false

                            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).setText(R.string.text_activity_closed)
                            requireView().findViewById<AppCompatTextView>(R.id.bottomButton).isEnabled = false
                        }
                    }
                }
    }
}
