/*
 * Maps each TrackType ordinal to a switch case number: AUDIO to 1, VIDEO to 2, any other constant
 * to 0.
 */
package unnamed;

import com.otaliastudios.transcoder.common.TrackType;

public final class TrackTypeMapping {
   public static final int[] $SwitchMap$com$otaliastudios$transcoder$common$TrackType = new int[TrackType.values().length];

   static {
      $SwitchMap$com$otaliastudios$transcoder$common$TrackType[TrackType.AUDIO.ordinal()] = 1;
      $SwitchMap$com$otaliastudios$transcoder$common$TrackType[TrackType.VIDEO.ordinal()] = 2;
   }
}
