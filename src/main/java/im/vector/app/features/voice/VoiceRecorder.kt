package im.vector.app.features.voice

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import timber.log.Timber
import java.io.File

/**
 * Records one voice message at a time with Android's MediaRecorder, into a file of the app's cache, in
 * the [format] its provider chose for the device. A recording's file stays until it is cancelled: a
 * sent one is left to the upload, and to the system clearing the cache.
 */
class VoiceRecorder(
        private val context: Context,
        private val format: Format
) {

    /** How the recording is encoded and stored. */
    class Format(
            val outputFormat: Int,
            val audioEncoder: Int,
            val mimeType: String,
            val fileExtension: String
    )

    private var mediaRecorder: MediaRecorder? = null
    private var outputFile: File? = null

    val mimeType: String
        get() = format.mimeType

    /** Starts a new recording for the room [roomId]; the previous one ends, its file stays. */
    fun startRecord(roomId: String) {
        stopRecord()
        val directory = File(context.cacheDir, RECORDS_DIRECTORY).apply { mkdirs() }
        val file = File(directory, "voice_${roomId.hashCode().toUInt()}_${System.currentTimeMillis()}.${format.fileExtension}")
        @Suppress("DEPRECATION")
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(format.outputFormat)
            recorder.setAudioEncoder(format.audioEncoder)
            recorder.setAudioChannels(1)
            recorder.setAudioSamplingRate(SAMPLING_RATE)
            recorder.setAudioEncodingBitRate(BIT_RATE)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
        } catch (failure: Exception) {
            recorder.release()
            file.delete()
            throw failure
        }
        mediaRecorder = recorder
        outputFile = file
    }

    /** Ends the recording under way, if any; its file stays for [getVoiceMessageFile]. */
    fun stopRecord() {
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        try {
            recorder.stop()
        } catch (failure: RuntimeException) {
            // Stopped right after starting: nothing was recorded.
            Timber.w(failure, "Voice recording stopped without data")
            outputFile?.delete()
            outputFile = null
        } finally {
            recorder.release()
        }
    }

    /** Ends the recording under way, if any, and deletes its file. */
    fun cancelRecord() {
        stopRecord()
        outputFile?.delete()
        outputFile = null
    }

    /** The loudest sample since the last call, 0 when nothing is being recorded. */
    fun getMaxAmplitude(): Int = mediaRecorder?.maxAmplitude ?: 0

    /** The file of the last recording, null when there is none or it has been cancelled. */
    fun getVoiceMessageFile(): File? = outputFile?.takeIf { mediaRecorder == null && it.exists() }

    companion object {
        private const val RECORDS_DIRECTORY = "voice_records"
        private const val SAMPLING_RATE = 48_000
        private const val BIT_RATE = 24_000
    }
}
