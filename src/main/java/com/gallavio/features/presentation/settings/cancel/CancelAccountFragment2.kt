/*
 * Shows the second cancel-account step: a toolbar with a fixed title, a vertical list of three
 * fixed ListItemInfo entries, and a button that opens the third step by its route. Pressing back
 * or tapping the back button both navigate up. The lazily built adapter is shared by the view
 * setup, which attaches it to the list, and by initializeData, which fills its collection.
 */
package com.gallavio.features.presentation.settings.cancel

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ListItemInfo

@FragmentDestination(group = "user", url = "user/settings/cancel_account_2")
class CancelAccountFragment2 : BaseFragment() {

    /**
     * Built on first use, so the same adapter instance is both attached to the RecyclerView and
     * given the items, whichever of those two calls runs first.
     */
    private val adapter by lazy {
        RecyclerViewAdapter().register(ListItemInfo::class.java, ListItemBinder())
    }

    /**
     * Writes each item's title into the title view of the row layout named below.
     */
    internal class ListItemBinder : BaseItemBinder<ListItemInfo> {
        override fun bind(itemView: View, item: ListItemInfo, position: Int) {
            itemView.findViewById<MediumBoldTextView>(R.id.title)
                .setText(item.title)
        }

        override fun layoutId(): Int {
            return R.layout.layout_fragment_cancel_account_2_item
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    private fun initializeViews() {
        setOnBackPressed {
            findNavController().navigateUp()
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.text_cancel_account)
        // A default LinearLayoutManager stacks the rows vertically.
        requireView().findViewById<RecyclerView>(R.id.itemList).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.itemList).adapter = adapter
        requireView().findViewById<MediumBoldTextView>(R.id.nextStepButton).click {
            navigator.toFragment(this, "user/settings/cancel_account_3")
        }
    }

    override fun initializeData() {
        super.initializeData()
        // The three entries appear in this order.
        adapter.collection = listOf(ListItemInfo.DESC_1, ListItemInfo.DESC_2, ListItemInfo.DESC_3)
    }

    private fun initializeViewModel() {}

    override fun layoutId(): Int = R.layout.layout_fragment_cancel_account_2

    /**
     * The same route string as the url in the FragmentDestination annotation above.
     */
    override fun path(): String = "user/settings/cancel_account_2"
}
