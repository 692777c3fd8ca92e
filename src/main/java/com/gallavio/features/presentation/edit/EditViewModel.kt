/*
 * Turns Save actions into screen states by running the SaveText use case for each one. Every save
 * emits Loading first, then either Complete with the saved item or Failure with the error. The
 * reducer maps each change straight to the matching State and ignores the previous state.
 */
package com.gallavio.features.presentation.edit

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.SaveText
import javax.inject.Inject

class EditViewModel @Inject constructor(private val saveText: SaveText) :
    BaseViewModel<Action, State, Change>() {

  override val initialState = State.Idle

  override val reducer: (State, Change) -> State = { _, change ->
    when (change) {
      is Change.Loading -> State.Loading
      is Change.Complete -> State.Complete(change.result)
      is Change.Failure -> State.Error(change.failure)
    }
  }

  init {
    val complete = actions.ofType(Action.Save::class.java)
        .switchMap {
          saveText(SaveText.Params(it.type, it.id,
              it.text)).map<Change>(Change::Complete)
              .onErrorReturn(Change::Failure)
              .startWith(Change.Loading)
        }
    changes.add(complete)
    commit(changes)
  }
}
