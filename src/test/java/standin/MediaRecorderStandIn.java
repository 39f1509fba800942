package standin;

import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the device's MediaRecorder under Robolectric (registered in robolectric.properties): the host has
 * no microphone, so what it records is silence. An Ogg/Opus recording ends in a real Ogg/Opus file at the output
 * path, one Opus silence frame for each 20 ms between start and stop (the host's clock), and the device's media
 * metadata reader then gives that length. Other formats are written by nothing, as before.
 */
@Implements(MediaRecorder.class)
public class MediaRecorderStandIn extends ShadowMediaRecorder {

    /** An Opus packet of one 20 ms CELT frame of silence (TOC byte of a full-band mono frame, then the frame). */
    private static final byte[] SILENCE = {(byte) 0xF8, (byte) 0xFF, (byte) 0xFE};
    private static final int FRAME_MS = 20;
    private static final int SAMPLES_PER_FRAME = 960;
    private static final int PRE_SKIP = 312;
    private static final int SERIAL = 0x766F6963;

    private long startedAt;

    @Override
    @Implementation
    protected void start() {
        super.start();
        startedAt = SystemClock.uptimeMillis();
    }

    @Override
    @Implementation
    protected void stop() {
        super.stop();
        if (getOutputFormat() != MediaRecorder.OutputFormat.OGG || getAudioEncoder() != MediaRecorder.AudioEncoder.OPUS) {
            return;
        }
        long frames = Math.max(1, (SystemClock.uptimeMillis() - startedAt) / FRAME_MS);
        try (OutputStream out = new FileOutputStream(getOutputPath())) {
            writeOggOpus(out, frames);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.fromFile(new File(getOutputPath()))), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(frames * FRAME_MS));
    }

    /** The identification and comment headers, then the frames, up to 50 (a second) a page. */
    private void writeOggOpus(OutputStream out, long frames) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        head.write("OpusHead".getBytes(StandardCharsets.US_ASCII));
        head.write(1);
        head.write(Math.max(1, getAudioChannels()));
        littleEndian(head, PRE_SKIP, 2);
        littleEndian(head, getAudioSamplingRate(), 4);
        littleEndian(head, 0, 2);
        head.write(0);
        int sequence = 0;
        page(out, 0x02, 0, sequence++, head.toByteArray(), 1);
        byte[] vendor = "stand-in recorder".getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream tags = new ByteArrayOutputStream();
        tags.write("OpusTags".getBytes(StandardCharsets.US_ASCII));
        littleEndian(tags, vendor.length, 4);
        tags.write(vendor);
        littleEndian(tags, 0, 4);
        page(out, 0, 0, sequence++, tags.toByteArray(), 1);
        for (long written = 0; written < frames; ) {
            int count = (int) Math.min(50, frames - written);
            written += count;
            page(out, written == frames ? 0x04 : 0, PRE_SKIP + written * SAMPLES_PER_FRAME, sequence++, SILENCE, count);
        }
    }

    /** One Ogg page holding {@code count} packets, each {@code packet} (shorter than 255 bytes). */
    private static void page(OutputStream out, int headerType, long granule, int sequence, byte[] packet, int count) throws IOException {
        ByteArrayOutputStream page = new ByteArrayOutputStream();
        page.write("OggS".getBytes(StandardCharsets.US_ASCII));
        page.write(0);
        page.write(headerType);
        littleEndian(page, granule, 8);
        littleEndian(page, SERIAL, 4);
        littleEndian(page, sequence, 4);
        littleEndian(page, 0, 4);
        page.write(count);
        for (int i = 0; i < count; i++) {
            page.write(packet.length);
        }
        for (int i = 0; i < count; i++) {
            page.write(packet);
        }
        byte[] bytes = page.toByteArray();
        int crc = crc(bytes);
        for (int i = 0; i < 4; i++) {
            bytes[22 + i] = (byte) (crc >>> (8 * i));
        }
        out.write(bytes);
    }

    /** Ogg's CRC-32: polynomial 0x04C11DB7, not reflected, starting from 0. */
    private static int crc(byte[] bytes) {
        int crc = 0;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 24;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
            }
        }
        return crc;
    }

    private static void littleEndian(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
