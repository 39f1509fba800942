/*
 * Extends s61 with an accessor for the image's ImageInfo.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.room.model.message.ImageInfo;

public interface ImageContent2 extends s61 {

  ImageInfo getImageInfo();

}
