/*
 * Callback shared by the discover adapters: the five-argument form for product taps, the
 * two-argument form for group or selector positions.
 */
package com.brinovio.shopprr.view.home.discover;

import android.view.View;

import com.brinovio.shopprr.domain.model.Product;

public interface ItemClickListener {
    void onItemCLickListener(View view, int position,String id,String title,Product product);
    void onItemCLickListener(View view, int position);
}
