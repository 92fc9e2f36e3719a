package com.brinovio.shopprr.core;

/**
 * Shared shapes of the use cases: a handle that cancels a pending request and a callback with
 * one result.
 */
public interface UseCase {

    interface Cancelable {
        void cancel();
    }

    interface Callback1<T> {
        void onResponse(T data);

        void onError(Throwable t);
    }
}
