/*
 * Returns the first subject, or FishSubjectInfo.empty() for an empty list, so an empty response
 * never causes an index error.
 */
package com.gallavio.features.data

import com.gallavio.features.domain.bean.FishSubjectInfo

object FishSubjectFirst : (List<FishSubjectInfo>) -> FishSubjectInfo {

    override fun invoke(subjects: List<FishSubjectInfo>): FishSubjectInfo {
        return if (subjects.isNotEmpty()) subjects[0] else FishSubjectInfo.empty()
    }


}
