package com.brinovio.shopprr.view;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Hands the errors to show the user to an observer for as long as its lifecycle is started.
 */
public final class UserErrorCallback {
    private final MutableLiveData<Throwable> error = new MutableLiveData<>();

    public void observe(Lifecycle lifecycle, Observer<Throwable> observer) {
        error.observe(() -> lifecycle, observer);
    }

    void notifyUserError(Throwable t) {
        error.postValue(t);
    }
}
