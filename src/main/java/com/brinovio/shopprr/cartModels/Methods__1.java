/*
 * Empty Gson model; Gson skips every JSON key it receives here, so no data is kept.
 */
package com.brinovio.shopprr.cartModels;

@SuppressWarnings("unused")
public class Methods__1 {

}
