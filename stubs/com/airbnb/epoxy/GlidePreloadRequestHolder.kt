// Stand-in for GlidePreloadRequestHolder of epoxy-glide-preloading (com.airbnb.android, not served here): the
// preload target that the first commit's GlidePreloadRequestHolderFactory creates.
package com.airbnb.epoxy

import android.graphics.drawable.Drawable
import com.airbnb.epoxy.preload.PreloadRequestHolder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * The target of one preload request: Glide loads the image into its caches and nothing shows it,
 * so a ready resource is dropped. [clear] cancels the request, which frees the target for the next
 * preload.
 */
internal class GlidePreloadRequestHolder(
  private val requestManager: RequestManager
) : CustomTarget<Any>(), PreloadRequestHolder {

  override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
    // Only the cache needs the resource.
  }

  override fun onLoadCleared(placeholder: Drawable?) {
    // No view holds the resource.
  }

  override fun clear() {
    requestManager.clear(this)
  }
}
