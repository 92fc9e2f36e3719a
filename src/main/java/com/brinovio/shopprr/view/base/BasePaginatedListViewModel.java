package com.brinovio.shopprr.view.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.brinovio.shopprr.Shop2AppApplication;
import com.brinovio.shopprr.core.UseCase;
import com.brinovio.shopprr.view.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a list page by page. Each response is appended to the pages loaded before; a page shorter
 * than Constant.PAGE_SIZE is the last one.
 */
public abstract class BasePaginatedListViewModel<T> extends ViewModel implements UseCase.Callback1<List<T>> {

    public enum State {
        IDLE, FETCHING, FETCH_COMPLETE, COMPLETED, ERROR
    }

    private final MutableLiveData<List<T>> data = new MutableLiveData<>();
    private final MutableLiveData<State> state = new MutableLiveData<>(State.IDLE);
    private List<T> loaded = new ArrayList<>();
    private UseCase.Cancelable request;
    private boolean completed;

    public LiveData<List<T>> data() {
        return data;
    }

    public LiveData<State> state() {
        return state;
    }

    /**
     * Asks for the first page unless a page has been loaded or is loading.
     */
    public void fetchDataIfNecessary() {
        if (loaded.isEmpty() && request == null && !completed) {
            fetch();
        }
    }

    public void fetchNextPage() {
        if (request == null && !completed) {
            fetch();
        }
    }

    /**
     * Drops the loaded pages and loads the first one again.
     */
    public void refresh() {
        cancelRequest();
        loaded = new ArrayList<>();
        completed = false;
        fetch();
    }

    private void fetch() {
        state.postValue(State.FETCHING);
        request = onFetchData(new ArrayList<>(loaded));
    }

    @Override
    public void onResponse(List<T> page) {
        request = null;
        List<T> list = new ArrayList<>(loaded);
        list.addAll(page);
        loaded = list;
        completed = page.size() < Constant.PAGE_SIZE;
        data.postValue(list);
        state.postValue(completed ? State.COMPLETED : State.FETCH_COMPLETE);
    }

    @Override
    public void onError(Throwable throwable) {
        request = null;
        state.postValue(State.ERROR);
    }

    protected Shop2AppApplication.UseCases useCases() {
        return Shop2AppApplication.useCases();
    }

    /**
     * Starts the request for the page after data, the items loaded so far.
     */
    protected abstract UseCase.Cancelable onFetchData(List<T> data);

    private void cancelRequest() {
        if (request != null) {
            request.cancel();
            request = null;
        }
    }

    @Override
    protected void onCleared() {
        cancelRequest();
    }
}
