/*
 * Contract for a screen model: request cancellation, an error callback and progress data.
 */
package com.brinovio.shopprr.view;

public interface ViewModel {

    void cancelAllRequests();

    void cancelRequest(int request);

    UserErrorCallback errorErrorCallback();

    ProgressLiveData progressLiveData();
}
