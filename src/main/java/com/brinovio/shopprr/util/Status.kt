/*
 * Lists the three states a Resource can report.
 */
package com.brinovio.shopprr.util

enum class Status {
  SUCCESS,
  ERROR,
  LOADING
}
