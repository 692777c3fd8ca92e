/*
 * Renders one question card of a ticket form and records the user's choices as option ids in a
 * per-position set passed in through the constructor. Each bind clears the option container and
 * rebuilds it. Multi-select questions get a stack of checkboxes, and all other questions get a
 * radio group. Both paths read answerList[position] to restore checked state and write to it from
 * check listeners, so answerList must hold a set for every bound position.
 */
package com.gallavio.features.presentation.ask

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatRadioButton

import com.gallavio.R
import com.gallavio.core.extension.colorMask_1P
import com.gallavio.core.extension.dividerHeight
import com.gallavio.core.extension.dp
import com.gallavio.core.extension.textColor
import com.gallavio.core.ui.adapter.BaseItemBinder
import com.gallavio.core.ui.widget.MediumBoldTextView
import com.gallavio.features.domain.bean.AskTicketItemInfo

import java.util.ArrayList
import java.util.TreeSet

/**
 * answerList is indexed by adapter position and changed in place by the listeners, so its owner
 * sees the answers without any callback.
 */
class AskTicketBinder(private val answerList: ArrayList<TreeSet<Int>>) : BaseItemBinder<AskTicketItemInfo> {

    override fun layoutId() = R.layout.layout_fragment_ask_ticket_item

    override fun bind(itemView: View, item: AskTicketItemInfo, position: Int) {
        // The mark shows only for required questions, and GONE also removes the space it would
        // take.
        itemView.findViewById<MediumBoldTextView>(R.id.mark).visibility =
            if (item.isMustAnswer) View.VISIBLE else View.GONE
        itemView.findViewById<MediumBoldTextView>(R.id.title).text = item.title
        // Item views are recycled, so old option rows are removed first; otherwise the options
        // from an earlier bind would pile up here.
        itemView.findViewById<LinearLayout>(R.id.optionList).removeAllViews()
        if (item.isMultiSelect()) {
            for ((index, option) in item.options.withIndex()) {
                // A divider goes only before the second and later options, so three options give
                // two dividers and five children in total.
                if (index > 0) {
                    View(itemView.context).also {
                        it.setBackgroundColor(itemView.context.colorMask_1P)
                    }.also {
                        itemView.findViewById<LinearLayout>(R.id.optionList).addView(
                            it,
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                itemView.context.dividerHeight.toInt()
                            )
                        )
                    }
                }
                AppCompatCheckBox(itemView.context).also {
                    it.textSize = 16f
                    it.text = option.content
                    // The tag carries the option id so the listener can tell which option changed.
                    it.tag = option.id
                    it.setTextColor(itemView.context.textColor)
                    it.setPadding(
                        4.dp,
                        12.dp,
                        0,
                        12.dp
                    )
                    it.setButtonDrawable(R.drawable.ic_checkbox_normal_selector_12dp)
                    // Checked state is restored before the listener is attached, so this restore
                    // does not change answerList.
                    it.isChecked = answerList[position].contains(option.id)
                    it.setOnCheckedChangeListener { buttonView, isChecked ->
                        val answer = answerList[position]
                        if (isChecked) {
                            answer.add(buttonView.tag as Int)
                        } else {
                            // remove is given the tag object itself, and an id that is not in the
                            // set leaves it unchanged.
                            answer.remove(buttonView.tag)
                        }
                    }
                }.also {
                    itemView.findViewById<LinearLayout>(R.id.optionList).addView(
                        it,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).also {
                            it.marginStart = 8.dp
                            it.marginEnd = 8.dp
                        }
                    )
                }
            }
        } else {
            // Single-select options live inside a RadioGroup, which keeps only one of its buttons
            // checked at a time.
            RadioGroup(itemView.context).also {
                it.orientation = RadioGroup.VERTICAL
            }.also {
                itemView.findViewById<LinearLayout>(R.id.optionList).addView(
                    it, LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }.also { radioGroup ->
                for ((index, option) in item.options.withIndex()) {
                    if (index > 0) {
                        View(itemView.context).also {
                            it.setBackgroundColor(itemView.context.colorMask_1P)
                        }.also {
                            radioGroup.addView(
                                it,
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    itemView.context.dividerHeight.toInt()
                                )
                            )
                        }
                    }
                    AppCompatRadioButton(itemView.context).also {
                        it.textSize = 16f
                        it.text = option.content
                        it.tag = option.id
                        it.setTextColor(itemView.context.textColor)
                        it.setPadding(
                            3.dp,
                            12.dp,
                            0,
                            12.dp
                        )
                        it.setButtonDrawable(R.drawable.ic_checkbox_gray_selector_12dp)
                        // When the group unchecks the previous button, that button's listener
                        // removes its id, so the old id leaves the set as the new one enters.
                        it.setOnCheckedChangeListener { buttonView, isChecked ->
                            val answer = answerList[position]
                            if (isChecked) {
                                answer.add(buttonView.tag as Int)
                            } else {
                                answer.remove(buttonView.tag)
                            }
                        }
                    }.also {
                        radioGroup.addView(
                            it,
                            RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT,
                                RadioGroup.LayoutParams.WRAP_CONTENT
                            ).also {
                                it.marginStart = 7.dp
                                it.marginEnd = 7.dp
                            }
                        )
                        // Checked state is restored only after the button joins the group, so the
                        // group treats it as its checked button. The listener is already attached,
                        // so this re-adds an id the TreeSet already holds, which changes nothing.
                        it.isChecked = answerList[position].contains(option.id)
                    }
                }
            }
        }
    }
}
