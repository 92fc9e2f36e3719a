/*
 * An RxJava observer built by chaining forTarget, delegateOnNext, delegateOnError and then create;
 * it keeps only a weak reference to the target, so its subscription does not keep that target
 * alive.
 */
package com.brinovio.shopprr.util;

import java.lang.ref.WeakReference;

import io.reactivex.observers.DisposableObserver;

/**
 * An observer that holds its target weakly and hands each event to the target's delegate; once
 * the target is collected the events are dropped.
 */
public final class WeakObserver<T, R> extends DisposableObserver<R> {

    public interface Delegate<T, V> {
        void apply(T target, V value);
    }

    private final WeakReference<T> targetRef;
    private final Delegate<T, R> onNext;
    private final Delegate<T, Throwable> onError;

    private WeakObserver(T target, Delegate<T, R> onNext, Delegate<T, Throwable> onError) {
        this.targetRef = new WeakReference<>(target);
        this.onNext = onNext;
        this.onError = onError;
    }

    /**
     * Starts with no delegates and Object as the value type, which delegateOnNext then replaces.
     */
    public static <T> Builder<T, Object> forTarget(T target) {
        return new Builder<>(target, null, null);
    }

    @Override public void onNext(R value) {
        T target = targetRef.get();
        // A missing delegate drops the event just as a collected target does; the observer itself
        // stays subscribed.
        if (target != null && onNext != null) {
            onNext.apply(target, value);
        }
    }

    @Override public void onError(Throwable t) {
        T target = targetRef.get();
        if (target != null && onError != null) {
            onError.apply(target, t);
        }
    }

    /**
     * Completion is ignored, and no delegate can be set for it.
     */
    @Override public void onComplete() {
    }

    public static final class Builder<T, R> {
        private final T target;
        private final Delegate<T, R> onNext;
        private final Delegate<T, Throwable> onError;

        private Builder(T target, Delegate<T, R> onNext, Delegate<T, Throwable> onError) {
            this.target = target;
            this.onNext = onNext;
            this.onError = onError;
        }

        /**
         * Each step returns a new builder, so a builder can be reused; the value type becomes that
         * of onNext, and onError is carried over.
         */
        public <V> Builder<T, V> delegateOnNext(Delegate<T, V> onNext) {
            return new Builder<>(target, onNext, onError);
        }

        public Builder<T, R> delegateOnError(Delegate<T, Throwable> onError) {
            return new Builder<>(target, this.onNext, onError);
        }

        public WeakObserver<T, R> create() {
            return new WeakObserver<>(target, onNext, onError);
        }
    }
}
