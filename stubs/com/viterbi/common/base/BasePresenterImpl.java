package com.viterbi.common.base;

/**
 * Stand-in for the maker's presenter base: holds the view that it drives.
 */
public class BasePresenterImpl<V extends BaseView> {
    protected V view;

    public BasePresenterImpl(V view) {
        this.view = view;
    }
}
