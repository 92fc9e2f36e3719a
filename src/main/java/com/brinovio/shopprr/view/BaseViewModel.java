/*
 * Base for view models that start requests under integer ids: registerRequest stores each
 * Disposable, and cancelRequest, cancelAllRequests and onCleared dispose them. Progress changes
 * and user errors go out through the two holders that the screen observes.
 */
package com.brinovio.shopprr.view;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * Keeps one running request per request id, the progress state and the errors to show the user.
 */
public abstract class BaseViewModel extends androidx.lifecycle.ViewModel implements ViewModel {
    private final Map<Integer, Disposable> requests = new HashMap<>();
    private final UserErrorCallback userErrorCallback = new UserErrorCallback();
    private final ProgressLiveData progressLiveData = new ProgressLiveData();

    @Override
    public void cancelAllRequests() {
        for (Disposable request : requests.values()) {
            request.dispose();
        }
        // Cleared after disposing, so later ids start fresh.
        requests.clear();
    }

    @Override
    public void cancelRequest(int request) {
        // Removing first means a second cancel of the same id finds nothing and does nothing.
        Disposable disposable = requests.remove(request);
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public UserErrorCallback errorErrorCallback() {
        return userErrorCallback;
    }

    @Override
    public ProgressLiveData progressLiveData() {
        return progressLiveData;
    }

    /**
     * A new request under the same id cancels the one before it.
     */
    protected void registerRequest(int requestId, Disposable request) {
        cancelRequest(requestId);
        requests.put(requestId, request);
    }

    protected void showProgress(int requestId) {
        progressLiveData.show(requestId);
    }

    protected void hideProgress(int requestId) {
        progressLiveData.hide(requestId);
    }

    protected void notifyUserError(int requestId, Throwable t) {
        userErrorCallback.notifyUserError(t);
    }

    @Override
    protected void onCleared() {
        // Runs once the owning screen is gone for good, so every registered request is disposed
        // along with the model.
        cancelAllRequests();
    }
}
