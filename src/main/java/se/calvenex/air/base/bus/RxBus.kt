package se.calvenex.air.base.bus

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide event bus. Events are delivered at once on the publishing thread to the subscribers of
 * their code; nothing is kept for later subscribers.
 */
@Singleton
class RxBus @Inject constructor() {

    private val bus = PublishSubject.create<Pair<Int, Any>>()

    private val subscriptions = HashMap<Any, CompositeDisposable>()

    /**
     * The subscription is kept under the subscriber until unregister is called with it.
     */
    fun subscribe(code: Int, subscriber: Any, action: Consumer<Any>) {
        val disposable = bus
            .filter { it.first == code }
            .map { it.second }
            .subscribe(action)
        subscriptions.getOrPut(subscriber) { CompositeDisposable() }.add(disposable)
    }

    fun unregister(subscriber: Any) {
        subscriptions.remove(subscriber)?.dispose()
    }

    /**
     * For events without data: the code itself is sent as the payload.
     */
    fun publish(code: Int) {
        publish(code, code)
    }

    fun publish(code: Int, data: Any) {
        bus.onNext(Pair(code, data))
    }

    fun navigateTo(navigationEvent: NavigationEvent) {
        publish(navigationEvent.navigationCode, navigationEvent)
    }
}
