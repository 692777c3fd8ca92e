/*
 * Runs the first step of account cancellation. It lists three fixed conditions, each with a
 * checkbox, and enables the next-step button only when every condition is true. initializeViews
 * sets up the list with an all-false starting state, so the button starts disabled. initializeData
 * fetches the real states asynchronously. The conditions array is shared between the fetch
 * callback, the item binder and the button check. Assigning it redraws the list, and the callback
 * then re-evaluates the button.
 */
package com.gallavio.features.presentation.settings.cancel

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.ListItemInfo
import com.gallavio.features.domain.usecase.GetCancelConditionList
import javax.inject.Inject
import kotlin.properties.Delegates

@FragmentDestination(group = "user", url = "user/settings/cancel_account_1")
class CancelAccountFragment1 : BaseFragment() {

    override fun layoutId(): Int = R.layout.layout_fragment_cancel_account_1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViewModel()
        initializeViews()
    }

    @Inject
    lateinit var getCancelConditionList: GetCancelConditionList

    /**
     * Only reassigning the whole array triggers notifyDataSetChanged, while changing a single
     * element does not. The initial three entries line up with the three items set at 139.
     */
    private var conditions by Delegates.observable(arrayOf(false, false, false)) { _, _, _ ->
        adapter.notifyDataSetChanged()
    }

    private fun initializeViews() {
        // The system back action and the toolbar back button both navigate up.
        setOnBackPressed {
            findNavController().navigateUp()    //返回上个页面
        }
        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {    //点击返回按钮
            findNavController().navigateUp()   //返回
        }
        requireView().findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(R.string.text_cancel_account)

        requireView().findViewById<RecyclerView>(R.id.itemList).layoutManager =    //列表
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.itemList).adapter = adapter
        requireView().findViewById<MediumBoldTextView>(R.id.nextStepButton).click {   //下一步按钮
            navigator.toFragment(this, "user/settings/cancel_account_2")  //转向新的Fragment
        }

        // The item order fixes what each index in conditions means, because bind reads
        // conditions[position].
        adapter.collection = listOf(ListItemInfo.CONDITION_1, ListItemInfo.CONDITION_2, ListItemInfo.CONDITION_3)
        updateNextStepButtonState()
    }

    override fun initializeData() {
        super.initializeData()
        // The result array replaces conditions, so it needs at least three entries or bind will
        // index past its end.
        getCancelConditionList().async(this) {
            conditions = it.values
            // requireView throws if this callback runs while the fragment has no view.
            updateNextStepButtonState()
        }
    }

    private fun updateNextStepButtonState() {
        // For [true, false, true] the array contains false, so the button is disabled. It is
        // enabled only for all true.
        requireView().findViewById<MediumBoldTextView>(R.id.nextStepButton).isEnabled = !conditions.contains(false)
    }

    /**
     * Declared inner so that bind can read the fragment's current conditions.
     */
    private inner class ListItemBinder : BaseItemBinder<ListItemInfo> {

        override fun layoutId(): Int = R.layout.layout_fragment_cancel_account_1_item

        override fun bind(itemView: View, item: ListItemInfo, position: Int) {
            itemView.findViewById<MediumBoldTextView>(R.id.title).setText(item.title)
            // No listener is attached here, so conditions changes only through the fetch in
            // initializeData.
            itemView.findViewById<AppCompatCheckBox>(R.id.checked).isChecked = conditions[position]
        }
    }

    /**
     * lazy gives the observable callback and initializeViews the same single adapter instance.
     */
    private val adapter: RecyclerViewAdapter by lazy {
        RecyclerViewAdapter().register(ListItemInfo::class.java, ListItemBinder())
    }

    private fun initializeViewModel() {
    }

    /**
     * Must match the url in the FragmentDestination annotation above.
     */
    override fun path(): String = "user/settings/cancel_account_1"
}
