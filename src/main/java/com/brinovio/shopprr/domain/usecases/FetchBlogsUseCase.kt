/*
 * Declares a paged, cancelable fetch of articles that reports its results through a callback.
 */
package com.brinovio.shopprr.domain.usecases

import com.brinovio.shopprr.core.UseCase
import com.brinovio.shopprr.domain.model.Article

interface FetchBlogsUseCase {
    fun execute(
        cursor: String?,
        perPage: Int,
        callback: UseCase.Callback1<List<Article>>
    ): UseCase.Cancelable
}
