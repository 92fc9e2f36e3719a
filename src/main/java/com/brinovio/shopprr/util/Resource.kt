/*
 * Holds a result together with its Status and either data or an error. The factories set the
 * status and leave the unused side null, and a loading result may still carry data.
 */
package com.brinovio.shopprr.util

data class Resource<out DATA, out ERROR>(
  val status: Status,
  val data: DATA?,
  val error: ERROR?
) {

  companion object {

    fun <DATA, ERROR> success(data: DATA?): Resource<DATA, ERROR> {
      return Resource(Status.SUCCESS, data, null)
    }

    fun <DATA, ERROR> error(error: ERROR?): Resource<DATA, ERROR> {
      return Resource(Status.ERROR, null, error)
    }

    fun <DATA, ERROR> loading(data: DATA?): Resource<DATA, ERROR> {
      return Resource(Status.LOADING, data, null)
    }
  }
}
