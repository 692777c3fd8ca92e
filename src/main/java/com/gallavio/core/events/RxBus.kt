/*
 * Event bus built on a serialized RxJava PublishSubject, shared through a lazily created
 * singleton. Plain events reach only current subscribers, while sticky events are also stored by
 * exact class and replayed into later observeSticky streams. Overloads that take a LifecycleOwner
 * compose with an AndroidLifecycle provider, so subscriptions end with the owner's lifecycle.
 * Companion functions forward to getInstance(), and its reified observe helpers move delivery to
 * the Android main thread.
 */
package com.gallavio.core.events

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import com.gallavio.features.utils.Constant
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.ConcurrentHashMap

/**
 * EventBus wrapper based on Rxjava ,owners can automatically break sticky bindings
 * */
class RxBus private constructor() {

    /**
     * toSerialized keeps calls to onNext from several threads from overlapping. PublishSubject
     * keeps no history, so late subscribers miss earlier events.
     */
    private val mBus: Subject<Event> = PublishSubject.create<Event>().toSerialized()
    /**
     * Keyed by the event's runtime class, so a second sticky event of the same class replaces the
     * first.
     */
    private val mStickyEventMap : MutableMap<Class<*>, Event> = ConcurrentHashMap()

    fun send(event: Event) {
        mBus.onNext(event)
    }

    fun <T> observe(eventType: Class<T>): Observable<T> {
        // ofType is an instance check, so observing a supertype also receives its subclasses.
        return mBus.ofType(eventType)
    }

    fun <T> observe(owner: LifecycleOwner,eventType: Class<T>): Observable<T> {
        val provider = AndroidLifecycle.createLifecycleProvider(owner)
        return mBus.ofType(eventType).compose(provider.bindToLifecycle())
    }

    fun hasObservers(): Boolean {
        return mBus.hasObservers()
    }

    fun reset() {
        // Clears only the shared reference; the next getInstance() builds a new bus with an empty
        // sticky map, and existing subscribers stay on this one.
        mDefaultInstance = null
    }

    fun sendSticky(event: Event){
        synchronized(mStickyEventMap){
            // Stored before it is emitted, so a subscriber arriving afterwards still finds it in
            // the map.
            mStickyEventMap[event.javaClass] = event
        }
        send(event)
    }

    fun <T> observeSticky(owner : LifecycleOwner, eventType: Class<T>) : Observable<T> {
        synchronized(mStickyEventMap){
            val provider = AndroidLifecycle.createLifecycleProvider(owner)
            var observable = mBus.ofType(eventType).compose(provider.bindToLifecycle())
            // Exact-class lookup: a sticky event stored under a subclass is not found when
            // observing its supertype.
            val event = mStickyEventMap[eventType]

            // The stored value is read once here, and the created source emits it on every
            // subscription, merged with live events.
            event?.let {
                // Replay the stored sticky event to each new subscriber
                observable = observable.mergeWith(
                    Observable.create<T> { subscriber ->
                        subscriber.onNext(eventType.cast(event))
                    }
                )
            }
            return observable
        }
    }

    fun <T> getStickyEvent(eventType: Class<T>): T? {
        // Casting null yields null, so a type with no stored event returns null.
        synchronized(mStickyEventMap) { return eventType.cast(mStickyEventMap[eventType]) }
    }

    fun <T> removeStickyEvent(eventType: Class<T>): T? {
        synchronized(mStickyEventMap) { return eventType.cast(mStickyEventMap.remove(eventType)) }
    }

    fun removeAllStickyEvents() {
        synchronized(mStickyEventMap) { mStickyEventMap.clear() }
    }

    companion object {
        @Volatile
        private var mDefaultInstance: RxBus? = null

        val instance: RxBus
            @JvmName("defaultInstance") get() = getInstance()

        fun getInstance(): RxBus {
            // Double-checked locking on the @Volatile field creates one instance even under
            // concurrent first calls.
            if (mDefaultInstance == null) {
                synchronized(RxBus::class.java) {
                    if (mDefaultInstance == null) {
                        mDefaultInstance = RxBus()
                    }
                }
            }
            return mDefaultInstance!!
        }

        /**
         * Easier way to send a message to a subscriber
         */
        fun send(event: Event) {
            if (Constant.isLogOpen) {
                Log.d("RocWorld", "Send event: $event")
            }
            getInstance().send(event)
        }

        /**
         * Swap event thread to main thread, easier to Observetive
         */
        inline fun <reified T> observe(): Observable<T> {
            return getInstance().observe(T::class.java).observeOn(AndroidSchedulers.mainThread())
        }

        inline fun <reified T> observe(owner: LifecycleOwner): Observable<T> {
            return getInstance().observe(owner, T::class.java).observeOn(AndroidSchedulers.mainThread())
        }

        /**
         * Determine if Observer is existed
         */
        fun hasObservers(): Boolean {
            return getInstance().hasObservers()
        }

        fun reset() {
            mDefaultInstance = null
        }

        fun sendSticky(event: Event) {
            getInstance().sendSticky(event)
        }

        inline fun <reified T> observeSticky(owner: LifecycleOwner): Observable<T> {
            // Unlike the observe helpers, this adds no observeOn, so events arrive on the thread
            // that sends or subscribes.
            return getInstance().observeSticky(owner,T::class.java)
        }

        fun <T> getStickyEvent(eventType: Class<T>): T? {
            return getInstance().getStickyEvent(eventType)
        }

        fun <T> removeStickyEvent(eventType: Class<T>): T? {
            return getInstance().removeStickyEvent(eventType)
        }

        fun removeAllStickyEvents() {
            getInstance().removeAllStickyEvents()
        }
    }
}
