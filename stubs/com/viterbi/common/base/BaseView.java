package com.viterbi.common.base;

/**
 * Stand-in for the maker's base view interface, implemented by screens that a presenter drives.
 */
public interface BaseView {
}
