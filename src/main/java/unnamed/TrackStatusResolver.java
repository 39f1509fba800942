/*
 * Single-method strategy that returns a TrackStatus for a MediaFormat, given an untyped list of
 * tracks. Every argument and the result are marked non-null.
 */
package unnamed;

import android.media.MediaFormat;

import androidx.annotation.NonNull;

import com.otaliastudios.transcoder.common.TrackStatus;

import java.util.ArrayList;

public interface TrackStatusResolver {

  @NonNull TrackStatus resolveTrackStatus(@NonNull ArrayList tracks, @NonNull MediaFormat trackFormat);
}
