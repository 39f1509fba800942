/*
 * Plans a transcode by resolving an output format and a TrackStatus for the audio and video
 * tracks. The main constructor asks the strategy for each track type to choose a status from the
 * source formats. It forces video to COMPRESSING when passthrough is possible but transcoding was
 * requested, then stores the statuses, the formats and a map of only the transcoding statuses.
 * resolveTrackFormat gathers one format per source, completing partial formats by running a
 * MediaCodec decoder until it reports its output format. The other constructors reuse the same
 * four fields for plain option values.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.media.MediaCodec;
import android.media.MediaFormat;

import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.common.TrackType;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

/**
 * Information to setup for track format.
 */
public final class TrackPlan {

    /**
     * Typed as Object because each constructor stores different kinds here (track maps, Booleans,
     * Doubles, OptionValues), so a reader must know which constructor built the instance before
     * casting.
     */
    public final Object logger;
    public final Object trackStatuses;
    public final Object trackFormats;
    public final Object transcodingTracks;

    public TrackPlan(
            TrackTypeMap statusResolver,
            TrackSources tracks,
            int isTranscodeRequired
    ) {
        logger = new Layouts("Tracks");

        // Audio is resolved before video; a track type with no sources comes back as ABSENT with
        // an empty MediaFormat.
        Pair<MediaFormat, TrackStatus> audioFormatStatus = resolveTrackFormat(
                TrackType.AUDIO,
                (TrackStatusResolver) statusResolver.getAudio(),
                (List<TrackSource2>) tracks.getAudioSources()
        );
        MediaFormat audioFormat = audioFormatStatus.component1();
        TrackStatus audioStatus = audioFormatStatus.component2();

        Pair<MediaFormat, TrackStatus> videoFormatStatus = resolveTrackFormat(
                TrackType.VIDEO,
                (TrackStatusResolver) statusResolver.getVideo(),
                (List<TrackSource2>) tracks.getVideoSources()
        );
        MediaFormat videoFormat = videoFormatStatus.component1();
        TrackStatus videoStatus = videoFormatStatus.component2();

        // E.g. video PASS_THROUGH with isTranscodeRequired 1 becomes COMPRESSING; with 0 it stays
        // PASS_THROUGH, and any other video status is never changed.
        var isVideoPassthrough = videoStatus == TrackStatus.PASS_THROUGH;
        TrackStatus finalVideoStatus = videoStatus;
        if (isVideoPassthrough && isTranscodeRequired != 0) {
            // Transcoding was requested, so the video is compressed even if it could pass through.
            finalVideoStatus = TrackStatus.COMPRESSING;
        }

        // TrackTypeMap takes the video value first and the audio value second.
        trackStatuses = new TrackTypeMap(finalVideoStatus, audioStatus);
        trackFormats = new TrackTypeMap(videoFormat, audioFormat);
        Objects.toString(videoStatus);
        Objects.toString((TrackStatus) ((TrackValues) trackStatuses).getVideo());
        Objects.toString(videoFormat);
        Objects.toString(audioStatus);
        Objects.toString((TrackStatus) ((TrackValues) trackStatuses).getAudio());
        Objects.toString(audioFormat);

        // transcodingTracks keeps a status only for a track whose isTranscoding() is true and null
        // otherwise; e.g. transcoding video with passthrough audio gives (video status, null).
        Object resolvedVideoStatus = ((TrackValues) trackStatuses).getVideo();
        Object transcodedVideo = !((TrackStatus) resolvedVideoStatus).isTranscoding() ? null : resolvedVideoStatus;

        Object resolvedAudioStatus = ((TrackValues) trackStatuses).getAudio();
        Object transcodedAudio = ((TrackStatus) resolvedAudioStatus).isTranscoding() ? resolvedAudioStatus : null;

        transcodingTracks = new TrackTypeMap<>(transcodedVideo, transcodedAudio);
    }

    /**
     * Delegates with a FALSE second flag and a null second value, so trackFormats always ends up
     * false.
     */
    public TrackPlan(Boolean flag, Double value) {
        this(flag, value, Boolean.FALSE, null);
    }

    /**
     * Stores the four option values in the same order they are passed.
     */
    public TrackPlan(OptionValue first, OptionValue second, OptionValue third, OptionValue fourth) {
        logger = first;
        trackStatuses = second;
        trackFormats = third;
        transcodingTracks = fourth;
    }

    /**
     * trackFormats holds flag && secondFlag, which unboxes both; a null Boolean throws
     * NullPointerException. E.g. (TRUE, 1.5, FALSE, 2.0) stores false there.
     */
    public TrackPlan(Boolean flag, Double value, Boolean secondFlag, Double secondValue) {
        logger = flag;
        trackStatuses = value;
        trackFormats = flag && secondFlag;
        transcodingTracks = secondValue;
    }

    /**
     * Returns the output format and status for one track type. A null source list or a list with
     * no source carrying this type gives ABSENT. A list where only some sources carry it throws.
     * Otherwise the strategy decides from all the formats.
     */
    public static Pair<MediaFormat, TrackStatus> resolveTrackFormat(
            TrackType type,
            TrackStatusResolver currentStrategy,
            List<TrackSource2> trackSources
    ) {
        if (trackSources == null) {
            return new Pair<>(new MediaFormat(), TrackStatus.ABSENT);
        }

        ArrayList<MediaFormat> formats = new ArrayList<>();
        for (TrackSource2 source : trackSources) {
            // A null format means this source has no track of the type, and it is left out of
            // formats.
            MediaFormat format = source.getTrackFormat(type);
            boolean filtered = false;
            if (format != null) {
                // An incomplete format is completed by decoding samples until the decoder reports its output format.
                if (!TrackUtil.isComplete(type, format)) {
                    MediaCodec decoder;
                    int index;
                    ByteBuffer input;
                    // The track is selected so that readTrack below yields samples of this type.
                    source.selectTrack(type);
                    // Need to create a decoder!
                    try {
                        // If the decoder can't decode this format, this will throw an exception
                        decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
                        // Configured with no output surface, no crypto and flags 0, which sets up
                        // a decoder rather than an encoder.
                        decoder.configure(format, null, null, 0);
                    } catch (IOException e) {
                        throw new RuntimeException("Can't decode this track", e);
                    }
                    // Started outside the try, so a failure in start() skips the stop and release
                    // below.
                    decoder.start();
                    try {
                        DecoderWrapper decoderWrapper = new DecoderWrapper(decoder);
                        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                        TrackSource2.SampleChunk chunk = new TrackSource2.SampleChunk();
                        // Cleared so the loop runs until the decoder reports a real output format,
                        // replacing the partial one.
                        format = null;
                        while (format == null) {
                            // The output side is polled before each input is fed; once it returns
                            // a format, continue re-checks the loop condition and exits.
                            format = TrackUtil.readOutputFormat(decoder, decoderWrapper, info);
                            if (format != null) {
                                continue;
                            }

                            // If the source has no samples left before the decoder produced a
                            // format, the probe can't finish and fails.
                            if (!source.canReadTrack(type)) {
                                throw new RuntimeException("This should never happen!");
                            }

                            // Timeout 0 polls without waiting; a negative index means no input
                            // buffer is free yet, so the loop goes back to polling the output.
                            index = decoder.dequeueInputBuffer(0);
                            if (index < 0) {
                                continue;
                            }

                            input = decoderWrapper.codec.getInputBuffer(index);
                            chunk.buffer = input;
                            // readTrack fills the chunk's buffer, timestamp and end-of-stream
                            // flag; the buffer's position and remaining count give the offset and
                            // size that are queued.
                            source.readTrack(chunk);
                            decoder.queueInputBuffer(
                                    index,
                                    chunk.buffer.position(),
                                    chunk.buffer.remaining(),
                                    chunk.timeUs,
                                    chunk.endOfStream ? 1 : 0
                            );
                        }
                    } finally {
                        // Runs even when reading or decoding throws, so the codec is always
                        // stopped and released once it has started.
                        decoder.stop();
                        decoder.release();
                    }

                    // Probing consumed samples from the selected track, so the source is
                    // deinitialized and initialized again before it is used.
                    source.deinitialize();

                    // This is a second initialization!
                    source.initialize();

                    // Anyway here checks to pretty-print an error.
                    if (!TrackUtil.isComplete(type, format)) {
                        // The message reports which required keys were present, e.g. a video
                        // format lacking a frame rate ends with hasFrameRate:false.
                        String msg = "Could not get a complete format!";
                        msg += (" hasMimeType:" + format.containsKey(MediaFormat.KEY_MIME));
                        if (type == TrackType.VIDEO) {
                            msg += (" hasWidth:" + format.containsKey(MediaFormat.KEY_WIDTH));
                            msg += (" hasHeight:" + format.containsKey(MediaFormat.KEY_HEIGHT));
                            msg += (" hasFrameRate:" + format.containsKey(MediaFormat.KEY_FRAME_RATE));
                        } else if (type == TrackType.AUDIO) {
                            msg += (" hasChannels:" + format.containsKey(MediaFormat.KEY_CHANNEL_COUNT));
                            msg += (" hasSampleRate:" + format.containsKey(MediaFormat.KEY_SAMPLE_RATE));
                        }
                        throw new RuntimeException(msg);
                    }
                }
                filtered = true;
            }

            if (filtered) {
                formats.add(format);
            }
        }

        // All sources must agree: e.g. with three sources, two audio formats throw
        // IllegalStateException, while none gives ABSENT.
        int size = formats.size();
        if (size == 0) {
            return new Pair<>(new MediaFormat(), TrackStatus.ABSENT);
        }

        if (size != trackSources.size()) {
            String msg = "Of all " + type + " sources, some have a " + type + " track, some don't.";
            throw new IllegalStateException(msg.toString());
        }

        // The strategy fills this fresh format in place and returns the status; a null status
        // fails the check below.
        MediaFormat output = new MediaFormat();
        TrackStatus status = currentStrategy.resolveTrackStatus(formats, output);
        Intrinsics.checkNotNullExpressionValue(status, "strategy.createOutputFormat(inputs, output)");
        return new Pair<>(output, status);
    }
}
