/*
 * Shows a private-settings screen as a list of three text rows, each opening a popup that
 * preselects a current value and writes the user's choice back. The like and attention rows share
 * one popup and save through use cases run asynchronously against this fragment, toasting only on
 * success. The personalized-recommendation row uses a separate open/close popup and writes the
 * preference directly. Views are wired in onViewCreated and the adapter receives its rows in
 * initializeData; both go through lazy properties, so the adapter and menu list are built on first
 * access.
 */
package com.gallavio.features.presentation.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.empty
import com.gallavio.core.extension.layout
import com.gallavio.core.extension.toast
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.decoration.DividerItemDecoration
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.data.StillPrefs
import com.gallavio.features.domain.bean.MenuItemInfo
import com.gallavio.features.domain.bean.TextMenuItemInfo
import com.gallavio.features.domain.bean.UserProfileInfo
import com.gallavio.features.domain.usecase.SetAttentionPrivate
import com.gallavio.features.domain.usecase.SetLikePrivate
import com.gallavio.features.presentation.menu.TextMenuItemBinder
import javax.inject.Inject

@FragmentDestination(group = "user", url = "user/settings/private")
class PrivateSettingsFragment : BaseFragment() {

    @Inject
    lateinit var setAttentionPrivate: SetAttentionPrivate
    @Inject
    lateinit var setLikePrivate: SetLikePrivate
    @Inject
    lateinit var still: StillPrefs
    /**
     * Built lazily because requireContext fails before the fragment is attached. Both profile rows
     * reuse this one instance, so each tap sets title, action and value provider again before
     * showing it.
     */
    private val settingsPopup: PrivateSettingsPopup by lazy {
        PrivateSettingsPopup(requireContext())
    }
    /**
     * Offers only the open and close choices for the recommendation switch.
     */
    private val switchPopup: PrivateSettingsPopup by lazy {
        PrivateSettingsPopup(requireContext()).withItems(R.string.action_open, R.string.action_close)
    }

    /**
     * Each row's action runs on tap and builds nothing until then, so the popup reads the value
     * current at that moment.
     */
    private val menus: List<TextMenuItemInfo> by lazy {
        listOf(
                MenuItemInfo.Text(
                        R.string.label_like_settings,
                        { String.empty() },
                        action = {
                            settingsPopup.title(R.string.label_like_settings)
                                    .withAction {
                                        // it is the value picked in the popup, wrapped into the
                                        // use case's params; the success toast runs only in the
                                        // async callback.
                                        setLikePrivate(SetLikePrivate.Params(it)).async(this@PrivateSettingsFragment) {
                                            toast(R.string.text_setting_success)
                                        }
                                    }
                                    .withValue { profile.isLikePrivate }
                                    .showPopupWindow()
                        }),
                MenuItemInfo.Text(
                        R.string.label_attention_and_funs_settings,
                        { String.empty() },
                        action = {
                            settingsPopup.title(R.string.label_attention_and_funs_settings)
                                    .withAction {
                                        setAttentionPrivate(SetAttentionPrivate.Params(it)).async(this@PrivateSettingsFragment) {
                                            toast(R.string.text_setting_success)
                                        }
                                    }
                                    .withValue { profile.isAttentionPrivate }
                                    .showPopupWindow()
                        }),
                MenuItemInfo.Text(
                        R.string.label_personalized_recommendation,
                        { String.empty() },
                        action = {
                            switchPopup.title(R.string.label_personalized_recommendation)
                                    .withAction {
                                        // The popup works on the negated flag, so the choice is
                                        // negated again before storing: with the preference true
                                        // the popup starts at false, and picking true stores
                                        // false.
                                        still.setPersonalizedRecommendationOpen(!it)
                                        // The toast follows the preference write directly, with no
                                        // async success callback.
                                        toast(R.string.text_setting_success)
                                    }
                                    .withValue { !still.isPersonalizedRecommendationOpen() }
                                    .showPopupWindow()
                        })
        )
    }
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(TextMenuItemInfo::class.java, object : TextMenuItemBinder() {
            override fun bind(itemView: View, item: TextMenuItemInfo, position: Int) {
                // Keeps the base row binding, then swaps the arrow icon on every bind.
                super.bind(itemView, item, position)
                itemView.findViewById<AppCompatImageView>(R.id.arrow).apply {
                    setImageResource(R.drawable.ic_arrow_right_12dp)
                    // Wrap-content width and a fixed 12dp height suit the 12dp right-arrow
                    // drawable.
                    layout { it.width = ViewGroup.LayoutParams.WRAP_CONTENT; it.height = 12.dp }
                }
            }
        })
    }

    /**
     * A getter, not a stored value, so each access reads remote.currentUserProfile again.
     */
    private val profile: UserProfileInfo
        get() = remote.currentUserProfile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        // The toolbar back button and the system back press both call navigateUp.
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        setOnBackPressed { findNavController().navigateUp() }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.text_menu_private_settings)
        requireView().findViewById<RecyclerView>(R.id.settings).run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PrivateSettingsFragment.adapter
            // The predicate returns true for every position, so a divider is drawn after each row.
            addItemDecoration(DividerItemDecoration(requireContext(), predicate = { _, _, _ -> true }).apply {
                setDrawable(R.drawable.bg_list_divider_padding_16dp)
            })
        }

    }

    override fun initializeData() {
        super.initializeData()
        // Reading menus here builds the three rows on first access and hands them to the adapter.
        adapter.collection = menus
    }

    override fun layoutId() = R.layout.layout_fragment_private_settings
    /**
     * Matches the url given in the FragmentDestination annotation.
     */
    override fun path() = "user/settings/private"
}
