package com.viterbi.common.base;

/**
 * Stand-in for the maker's base presenter: released when its screen is destroyed.
 */
public interface BasePresenter {
    void release();
}
