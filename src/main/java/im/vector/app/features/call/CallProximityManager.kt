package im.vector.app.features.call

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager
import androidx.core.content.getSystemService
import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider

/**
 * Turns the screen off while the phone is held to the ear during a voice call, so the cheek
 * presses nothing, through the proximity wake lock. [start] when the call screen shows, [stop] when
 * it goes; devices without a proximity sensor are left alone.
 */
class CallProximityManager(
        context: Context,
        private val stringProvider: StringProvider
) : SensorEventListener {

    private val powerManager = context.getSystemService<PowerManager>()
    private val sensorManager = context.getSystemService<SensorManager>()
    private val proximitySensor: Sensor? = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

    private var wakeLock: PowerManager.WakeLock? = null

    fun start() {
        val sensor = proximitySensor ?: return
        sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stop() {
        sensorManager?.unregisterListener(this)
        releaseWakeLock()
    }

    override fun onSensorChanged(event: SensorEvent) {
        val sensor = proximitySensor ?: return
        // Near when the reported distance is below the sensor's range (many report only 0 or max).
        val isNear = event.values.isNotEmpty() && event.values[0] < sensor.maximumRange
        if (isNear) acquireWakeLock() else releaseWakeLock()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private fun acquireWakeLock() {
        if (wakeLock?.isHeld == true) return
        val pm = powerManager ?: return
        if (!pm.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) return
        wakeLock = pm.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, stringProvider.getString(R.string.call_proximity_wake_lock_tag))
                .apply {
                    setReferenceCounted(false)
                    // Held at most for an hour, in case the call screen never stops it.
                    acquire(60 * 60 * 1000L)
                }
    }

    private fun releaseWakeLock() {
        wakeLock?.takeIf { it.isHeld }?.release()
        wakeLock = null
    }
}
