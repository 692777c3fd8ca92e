package com.gallavio.features.presentation.fishpond.select

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.bean.FishpondPickInfo
import com.gallavio.features.domain.usecase.GetFishpondPickList
import com.gallavio.features.domain.usecase.SelectFishpond
import com.ww.roxie.Reducer
import javax.inject.Inject

class SelectFishpondViewModel @Inject constructor(
    private val getFishpondPickList: GetFishpondPickList,
    private val selectFishpond: SelectFishpond
) : BaseViewModel<Action, State, Change>() {

    override val initialState = State.idle
    override val reducer: Reducer<State, Change> = { s, c ->
        when (c) {
            is Change.Loading -> s.copy(c, pick = FishpondPickInfo.empty(), failure = null, needReload = false)
            is Change.FishpondPickList -> s.copy(c, pick = c.pick)
            is Change.Selected -> s.copy(c, fishpondId = c.fishpondId)
            is Change.Failure -> s.copy(c, failure = c.failure, needReload = c.needReload)
            else -> s.copy(c)
        }
    }

    init {
        changes += actions.ofType(Action.GetFishponds::class.java)
            .switchMap {
                getFishpondPickList()
                    .map<Change> { Change.FishpondPickList(it) }
                    .onErrorReturn{ Change.Failure(it, true) }
                    .startWith(Change.Loading)
            }
        changes += actions.ofType(Action.SelectFishpond::class.java)
            .switchMap {
                val fishpond_id = it.fishpondId
                selectFishpond(SelectFishpond.Params(fishpond_id))
                    .map<Change> { Change.Selected(fishpond_id) }
                    .onErrorReturn { Change.Failure(it) }
            }

        changes.commit()
    }
}
