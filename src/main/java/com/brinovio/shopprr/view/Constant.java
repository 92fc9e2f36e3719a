/*
 * Shared paging values: a page size of 10 and a threshold that is also 10.
 */
package com.brinovio.shopprr.view;

public interface Constant {
    int PAGE_SIZE = 10;
    int THRESHOLD = 10;
}
