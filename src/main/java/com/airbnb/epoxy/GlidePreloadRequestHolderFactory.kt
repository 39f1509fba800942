package com.airbnb.epoxy

import com.bumptech.glide.RequestManager

/**
 * Factory class that is used to create [GlidePreloadRequestHolder] instances.
 */
internal class GlidePreloadRequestHolderFactory(
  private val requestManager: RequestManager
) : () -> GlidePreloadRequestHolder {
  /**
   * Each call builds a new holder, and every holder shares one request manager.
   */
  override fun invoke(): GlidePreloadRequestHolder = GlidePreloadRequestHolder(requestManager)
}
