package se.calvenex.domain.interactor;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import se.calvenex.domain.schedulers.SchedulerProvider;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * <p>
 * Each UseCase implementation returns its result using a {@link Single}
 * that executes its job on the io scheduler and posts the result on the UI scheduler.
 */
public abstract class SingleUseCase<T, Params> {

    protected SchedulerProvider schedulerProvider;
    protected CompositeDisposable compositeDisposable;

    public SingleUseCase(SchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Builds a Single which will be used when the current UseCase is executed.
     */
    public abstract Single<T> buildUseCase(Params params);

    /**
     * Execute a use case and return the result to the given consumers.
     */
    public void execute(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError, Params params) {
        Single<T> singleObservable = buildUseCase(params);
        // A null Single from buildUseCase is skipped silently, and neither consumer is ever
        // called.
        if (singleObservable != null) {
            Single<T> singleScheduler = singleObservable.subscribeOn(schedulerProvider.io()) // Execute in bg thread.
                    .observeOn(schedulerProvider.ui()); // Then return the result in UI thread.
            // Subscriptions are held so they can be cancelled later. Once dispose has run, the
            // container disposes anything added at once, so later executes deliver nothing.
            compositeDisposable.add(singleScheduler.subscribe(onSuccess, onError));
        }
    }

    /**
     * This cancels pending work but leaves the use case reusable; dispose is final.
     */
    public void clearDisposable() {
        compositeDisposable.clear();
    }

    public void dispose() {
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
