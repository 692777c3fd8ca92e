/*
 * Shows a list of push-notification switches, loads them through getPushSettings and saves each
 * change through updatePushSettings. Every toggle goes through the callback given to
 * SwitchMenuItemBinder. The "all" switch checks the system notification permission before it turns
 * on and asks for confirmation before it turns off. Other switches apply at once. mainSwitch holds
 * the master state and is shared with the binder, and onResume checks the system notification
 * state again so the page reflects it after the user returns from system settings.
 */
package com.gallavio.features.presentation.settings

import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Fade
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.events.Event
import com.gallavio.core.events.RxBus
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.expandTouchDelegate
import com.gallavio.core.extension.gone
import com.gallavio.core.extension.visible
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.ObservableData
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.popup.AlertPopup
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.core.utils.isNotificationOpened
import com.gallavio.core.utils.toOpenNotification
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.SwitchMenuItemInfo
import com.gallavio.features.domain.usecase.GetPushSettings
import com.gallavio.features.domain.usecase.UpdatePushSettings
import com.gallavio.features.presentation.menu.SwitchMenuItemBinder
import javax.inject.Inject

@FragmentDestination(url = "user/settings/push", group = "user")
class PushSettingsFragment : BaseFragment() {
    @Inject
    lateinit var getPushSettings: GetPushSettings
    @Inject
    lateinit var updatePushSettings: UpdatePushSettings

    /**
     * Animates both the bounds change and the fade when the close button hides the top panel.
     */
    private val transition = TransitionSet().addTransition(ChangeBounds()).addTransition(Fade())

    /**
     * Built once, on first use. The confirm and cancel actions are attached again before each
     * showing, so they always act on the item that was just toggled.
     */
    private val alertPopup by lazy {
        AlertPopup(this)
            .title(R.string.title_close_confirm)
            .message(R.string.text_alert_close_push_settings)
            .cancelText(R.string.action_give_up)
            .confirmText(R.string.action_ok)
    }

    /**
     * Starts as true until initializeData replaces it with the loaded value.
     */
    private val mainSwitch = ObservableData(true)

    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(
                SwitchMenuItemInfo::class.java,
                SwitchMenuItemBinder(mainSwitch) { item, checked ->
                    if (item.label == R.string.label_push_settings_all) {
                        if (checked) {
                            // If system notifications are off, this only opens the system
                            // settings. The mainSwitch value and the item stay the same, and
                            // nothing is saved.
                            if (!requireContext().isNotificationOpened()) {
                                requireContext().toOpenNotification()
                            } else {
                                mainSwitch.value = checked
                                setItemChecked(item, checked)
                            }
                        } else {
                            // Turning the master off needs confirmation. Cancel resets the item to
                            // mainSwitch.value, which still holds the old state because only
                            // confirm changes it.
                            alertPopup
                                .withConfirmAction { it.dismissWith { mainSwitch.value = checked; setItemChecked(item, checked) } }
                                .withCancelAction { it.dismissWith { setItemChecked(item, mainSwitch.value) } }
                                .showPopupWindow()
                        }
                    } else {
                        // Switches other than the master skip the permission check and the
                        // confirmation.
                        setItemChecked(item, checked)
                    }
                }
            )
    }

    override fun layoutId() = R.layout.layout_fragment_settings_push_settings
    override fun path() = "user/settings/push"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
        initializeData()
    }

    override fun onResume() {
        super.onResume()
        // The top panel prompts the user to enable notifications, so it is hidden once they are
        // enabled.
        if (requireContext().isNotificationOpened()) {
            requireView().findViewById<ConstraintLayout>(R.id.topPanel).gone()
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.topPanel).visible()
        }
        // Rebinds position 0 so its switch matches the current state after the user comes back
        // from system settings.
        adapter.notifyItemChanged(0)
    }

    private fun initializeViews() {
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click { findNavController().navigateUp() }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.title_push_notification)

        requireView().findViewById<RecyclerView>(R.id.switchList).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PushSettingsFragment.adapter
            // The two decorations split on the divider flag. Items without it get the thin divider
            // and items with it get the 10dp one. Positions that are out of range or not a
            // MenuItemInfo get none, because getOrNull returns null.
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    predicate = { _, pos, _ ->
                        this@PushSettingsFragment.adapter.collection.getOrNull(pos).let { it is MenuItemInfo && !it.divider }
                    }
                ).apply {
                    drawable = R.drawable.bg_list_divider
                }
            )
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    predicate = { _, pos, _ ->
                        this@PushSettingsFragment.adapter.collection.getOrNull(pos).let { it is MenuItemInfo && it.divider }
                    }
                ).apply {
                    drawable = R.drawable.bg_list_divider_10_dp
                }
            )
        }

        requireView().findViewById<AppCompatTextView>(R.id.openButton).click { requireContext().toOpenNotification() }
        requireView().findViewById<AppCompatImageView>(R.id.closeButton).run {
            // Makes the touch area of the small close icon 8dp larger on each side.
            expandTouchDelegate(8.dp)
            click {
                // The transition must begin before gone() so that the layout change is animated.
                TransitionManager.beginDelayedTransition(requireView().findViewById(R.id.rootLayout), transition)
                requireView().findViewById<ConstraintLayout>(R.id.topPanel).gone()
            }
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Shows a loading indicator while the settings load. The result sets the master state
        // first, then marks the adapter for refresh and replaces its items.
        async(getPushSettings(), owner = this, showLoading = true) { pushSettings ->
            mainSwitch.value = pushSettings.all
            adapter.refresh = true
            adapter.collection = pushSettings.toMenuItems()
        }
    }

    /**
     * Changes the item in memory and redraws the whole list before saving. The saved result then
     * goes to RxBus, and the event's flag is true only when both all and private are true.
     */
    private fun setItemChecked(item: SwitchMenuItemInfo, checked: Boolean) {
        item.switch(checked)
        adapter.notifyDataSetChanged()

        async(updatePushSettings(), owner = this) { pushSettings ->
            RxBus.send(Event.IMPushSettingsChanged(pushSettings.all && pushSettings.private))
        }
    }
}
