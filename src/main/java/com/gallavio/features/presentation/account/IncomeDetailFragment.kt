/*
 * Shows the detail of one income withdrawal. A caller builds the arguments bundle with the income
 * id, and initializeData runs GetIncomeDetail asynchronously to fill the title, amount and status
 * and a list of cash-out steps. View setup attaches the lazily created adapter to the list, and
 * the load callback later replaces that same adapter's collection, so both paths share one
 * instance.
 */
package com.gallavio.features.presentation.account

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hongx.lib_nav_annotation.FragmentDestination
import com.gallavio.R
import com.gallavio.core.extension.async
import com.gallavio.core.extension.click
import com.gallavio.core.platform.BaseFragment
import com.gallavio.core.ui.adapter.RecyclerViewAdapter
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.CashOutStepInfo
import com.gallavio.features.domain.usecase.GetIncomeDetail
import javax.inject.Inject

@FragmentDestination(group = "account", url = "income_detail")
class IncomeDetailFragment : BaseFragment() {
    companion object {
        private const val PARAMS_INCOME_ID = "income_id"

        fun arguments(incomeId: Int): Bundle {
            return bundleOf(PARAMS_INCOME_ID to incomeId)
        }
    }

    @Inject
    lateinit var getIncomeDetail: GetIncomeDetail

    /**
     * Read once on first use; a missing key yields -1 rather than the exception, which is thrown
     * only when the fragment has no arguments bundle at all.
     */
    private val incomeId by lazy {
        arguments?.getInt(PARAMS_INCOME_ID, -1)
            ?: throw IllegalArgumentException("Need params $PARAMS_INCOME_ID")
    }

    private val adapter by lazy {
        RecyclerViewAdapter()
            .register(CashOutStepInfo::class.java, CashOutStepBinder())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews()
    }

    private fun initializeViews() {
        // System back and the toolbar back button both pop the navigation stack in the same way.
        setOnBackPressed {
            findNavController().navigateUp()
        }

        requireView().findViewById<AppCompatImageView>(R.id.backButton).click {
            findNavController().navigateUp()
        }

        requireView().findViewById<RecyclerView>(R.id.itemList).run {
            layoutManager = LinearLayoutManager(requireContext())
        }

        requireView().findViewById<RecyclerView>(R.id.itemList).run {
            adapter = this@IncomeDetailFragment.adapter
        }
    }

    override fun initializeData() {
        super.initializeData()

        // The callback reads requireView(), which throws if the fragment has no view when the
        // result arrives.
        getIncomeDetail(GetIncomeDetail.Params(incomeId)).async(
            this,
            true
        ) { incomeDetail ->
            requireView().apply {
                val amount = findViewById<MediumBoldTextView>(R.id.amount)
                findViewById<MediumBoldTextView>(R.id.toolbarTitle).setText(incomeDetail.title())
                // Formats with two decimals in the default locale, so 12.5 shows as 12.50, and
                // some locales use a comma as the separator.
                amount.text = String.format("%.2f", incomeDetail.withdrawAmount)
                findViewById<MediumBoldTextView>(R.id.status).setText(incomeDetail.status())
            }

            // Replacing the collection hands each CashOutStepInfo step to the CashOutStepBinder
            // registered on the adapter.
            adapter.collection = incomeDetail.steps
        }
    }

    override fun layoutId(): Int {
        return R.layout.layout_fragment_income_detail
    }

    override fun path(): String {
        return "income_detail"
    }
}
