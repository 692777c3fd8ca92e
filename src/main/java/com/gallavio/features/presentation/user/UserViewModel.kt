/*
 * Turns user actions into screen state for a user profile screen. Each action type is filtered
 * from the actions stream and run through a domain use case. The result becomes a Change, and an
 * error becomes a Failure instead of ending the stream. The reducer folds each Change into State
 * and keeps the latest Change, so the view can tell what just happened. Because of switchMap, a
 * new action of one type drops the pending result of the previous action of that type.
 */
package com.gallavio.features.presentation.user

import com.gallavio.core.platform.BaseViewModel
import com.gallavio.features.domain.usecase.CleanDisableLike
import com.gallavio.features.domain.usecase.GetCleanLikeCount
import com.gallavio.features.domain.usecase.GetUserProfile
import com.gallavio.features.domain.usecase.SaveBirthday
import com.gallavio.features.domain.usecase.SaveGender
import com.gallavio.features.domain.usecase.SaveLocation

import javax.inject.Inject

class UserViewModel @Inject constructor(
	private val getUserProfile: GetUserProfile,
	private val getCleanLikeCount: GetCleanLikeCount,
	private val cleanDisableLike: CleanDisableLike,
	private val saveGender: SaveGender,
	private val saveBirthday: SaveBirthday,
	private val saveLocation: SaveLocation
) : BaseViewModel<Action, State, Change>() {

	override val initialState: State = State.idle

	override val reducer: (State, Change) -> State = { state, change ->
		when (change) {
			// Starting a load clears any earlier failure, so an old error is not shown during the
			// new request.
			Change.Loading -> state.copy(change = change, failure = null)
			is Change.UserProfile -> state.copy(change = change, profile = change.profile)
			is Change.CleanLikeCount -> state.copy(change = change, cleanLikeCount = change.count)
			// After disabled likes are cleaned, the count is set to 0 locally rather than fetched
			// again.
			Change.DisableCleaned -> state.copy(change = change, cleanLikeCount = 0)
			is Change.Failure -> state.copy(change = change, failure = change.failure)
			else -> state.copy(change = change)
		}
	}

	/**
	 * Every change stream is added to changes before commit runs as the last step.
	 */
	init {

		//get user profile
		changes.add(actions.ofType(Action.GetUserProfile::class.java)
			.switchMap { action ->
				getUserProfile(GetUserProfile.Params(action.userId))
					.map { Change.UserProfile(it) as Change }
					.onErrorReturn { throwable -> Change.Failure(throwable, true) }
					.startWith(Change.Loading)
			})

		//get clean like count
		changes.add(actions.ofType(Action.GetCleanLikeCount::class.java)
			.switchMap {
				// No Loading is emitted here, so the count updates without a loading state.
				getCleanLikeCount()
					.map { Change.CleanLikeCount(it) as Change }
					.onErrorReturn { throwable -> Change.Failure(throwable) }
			})

		//clean disable like
		changes.add(actions.ofType(Action.CleanDisableLike::class.java)
			.switchMap {
				cleanDisableLike()
					.map { Change.DisableCleaned as Change }
					.onErrorReturn { throwable -> Change.Failure(throwable) }
			})

		//update user profile
		changes.add(actions.ofType(Action.UpdateUserProfile::class.java)
			.switchMap { action ->
				getUserProfile(GetUserProfile.Params(action.userId))
					.map { Change.UserProfile(it) as Change }
					.onErrorReturn { throwable -> Change.Failure(throwable) }
			})

		//save gender
		changes.add(actions.ofType(Action.SaveGender::class.java)
			.switchMap {
				// Each save emits Saving first and then Saved or Failure. Both Saving and Saved go
				// through the reducer's else branch, which only updates state.change.
				saveGender(SaveGender.Params(it.gender))
					.map { Change.Saved as Change }
					.onErrorReturn { throwable -> Change.Failure(throwable) }
					.startWith(Change.Saving)
			})

		//save birthday
		changes.add(actions.ofType(Action.SaveBirthday::class.java)
			.switchMap {
				saveBirthday(SaveBirthday.Params(it.birthday))
					.map { Change.Saved as Change }
					.onErrorReturn { throwable -> Change.Failure(throwable) }
					.startWith(Change.Saving)
			})

		//save location
		changes.add(actions.ofType(Action.SaveLocation::class.java)
			.switchMap {
				saveLocation(SaveLocation.Params(it.province, it.city))
					.map { Change.Saved as Change }
					.onErrorReturn { throwable -> Change.Failure(throwable) }
					.startWith(Change.Saving)
			})

		//commit changes
		commit(changes)
	}
}
