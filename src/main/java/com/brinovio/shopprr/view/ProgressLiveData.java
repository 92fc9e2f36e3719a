/*
 * Carries the latest progress change, tagged with its request id, to observers.
 */
package com.brinovio.shopprr.view;

import androidx.lifecycle.LiveData;

/**
 * Whether the progress of a request is showing.
 */
public final class ProgressLiveData extends LiveData<ProgressLiveData.Progress> {

    void show(int requestId) {
        // postValue works from any thread; if show and hide are both posted before the main thread
        // runs, observers see only the last.
        postValue(new Progress(requestId, true));
    }

    void hide(int requestId) {
        postValue(new Progress(requestId, false));
    }

    public static final class Progress {
        public final int requestId;
        public final boolean show;

        Progress(int requestId, boolean show) {
            this.requestId = requestId;
            this.show = show;
        }
    }
}
