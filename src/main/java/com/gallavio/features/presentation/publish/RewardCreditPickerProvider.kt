/*
 * Builds the reward credit picker from the fragment's reward list. Each selection is dispatched as
 * SetReward to the view model.
 */
package com.gallavio.features.presentation.publish

internal class RewardCreditPickerProvider(
        private val fragment: PublishFragment
) : () -> RewardCreditPicker {
    override fun invoke(): RewardCreditPicker =
            RewardCreditPicker(fragment, fragment.getRewardList)
                    .selectListener { fragment.viewModel.dispatch(Action.SetReward(it)) }
}
