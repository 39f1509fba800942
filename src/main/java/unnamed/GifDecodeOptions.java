/*
 * Two static values from hf1.a, each given a default and a name string: DecodeFormat.DEFAULT for
 * the decode format, false for disabling animation.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifDecodeOptions {
   public static final hf1<DecodeFormat> decodeFormat;
   public static final hf1<Boolean> disableAnimation;

   static {
      decodeFormat = hf1.a(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
      disableAnimation = hf1.a(Boolean.valueOf(false), "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
   }
}
