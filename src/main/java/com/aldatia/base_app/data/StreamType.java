/*
 * Enumerates the stream types with fixed numeric ids. Some constants carry a content uri and
 * column projection, and some also carry an intent action, package name and download path, while
 * the rest use Uri.EMPTY and null. Each constant also holds an enabled flag persisted in the
 * default shared preferences under "status_stream_" plus its id. The flag is read when the enum is
 * initialised and written by markAsDisabled and markAsEnabled. fromId maps stored ids back to
 * constants, and StreamManager consults isActive when building reading intervals.
 */
package com.aldatia.base_app.data;

import android.content.SharedPreferences;
import android.net.Uri;

import androidx.preference.PreferenceManager;

import im.vector.app.VectorApplication;

import com.aldatia.shared.cache.provider.BrowsingHistoryColumns;
import com.aldatia.shared.cache.provider.CallLogColumns;
import unnamed.AuditColumns;
import com.aldatia.shared.cache.provider.SessionContentUris;
import unnamed.CoroutineUtils;
import com.aldatia.shared.cache.provider.UserContentUris;

/**
 * The predefined stream types, each with its id and, for external streams,
 * its content uri, projection, action, package name and download path.
 */
public enum StreamType {


    /**
     * Ids skip 12, 17 and 22, and CLOUD_BASED uses -1; fromId lists them by hand, so a new or
     * changed id needs a matching case there.
     */
    ACCELEROMETER(Uri.EMPTY, null, 1),
    AMBIENT_TEMPERATURE(Uri.EMPTY, null, 2),
    GYROSCOPE(Uri.EMPTY, null, 3),
    GRAVITY(Uri.EMPTY, null, 4),
    LIGHT(Uri.EMPTY, null, 5),
    LINEAR_ACCELERATION(Uri.EMPTY, null, 6),
    MAGNETOMETER(Uri.EMPTY, null, 7),
    ORIENTATION(Uri.EMPTY, null, 8),
    PRESSURE(Uri.EMPTY, null, 9),
    PROXIMITY(Uri.EMPTY, null, 10),
    RELATIVE_HUMIDITY(Uri.EMPTY, null, 11),
    WIFI(Uri.EMPTY, null, 13),
    BLUETOOTH_PROXIMITY(Uri.EMPTY, null, 14),
    GPS(Uri.EMPTY, null, 15),
    BATTERY(Uri.EMPTY, null, 16),
    /**
     * The only constant with Uri.EMPTY that passes an empty projection array instead of null.
     */
    AMBIENT_NOISE(Uri.EMPTY, new String[0], 18),
    AMBIENT_AUDIO(Uri.EMPTY, null, 19),
    /**
     * The extra arguments are the action and the package name; with no sixth argument the download
     * path is empty.
     */
    APP_USAGE(UserContentUris.CONTENT_URI, UserContentUris.PROJECTION, 20,
            "com.aldatia.logger.externalstreams.APP_USAGE",
            "com.aldatia.logger.externalstreams.appusage"),
    BROWSING_HIST(BrowsingHistoryColumns.CONTENT_URI, BrowsingHistoryColumns.PROJECTION, 21,
            "com.aldatia.logger.externalstreams.BROWSING_HIST",
            "com.aldatia.logger.externalstreams.browsinghist"),
    LOG_MESSAGE(AuditColumns.CONTENT_URI, AuditColumns.PROJECTION, 23),
    SCREEN_STATE(Uri.EMPTY, null, 24),
    PEDOMETER(Uri.EMPTY, null, 25),
    MOTIONS_BASED_ACTIVTY_RECOGNITION(Uri.EMPTY, null, 26),
    BEACON(Uri.EMPTY, null, 27),
    /**
     * CALL_LOGS and SMS_LOGS share one package name and one download path.
     */
    CALL_LOGS(CallLogColumns.CONTENT_URI, CallLogColumns.PROJECTION, 28,
            "com.aldatia.logger.externalstreams.CALLS",
            "com.aldatia.logger.externalstreams.telephonycomms",
            "media/public/AldatiaTelephonyComms.apk"),
    SMS_LOGS(SessionContentUris.CONTENT_URI, SessionContentUris.PROJECTION, 29,
            "com.aldatia.logger.externalstreams.SMS",
            "com.aldatia.logger.externalstreams.telephonycomms",
            "media/public/AldatiaTelephonyComms.apk"),
    CLOUD_BASED(Uri.EMPTY, null, -1);

    /**
     * The only mutable field, shared by every user of the constant.
     */
    private boolean mIsActive;
    private final Uri mContentUri;
    private final String[] mColumnsProjection;
    private final int mId;
    private final String mAction;
    private final String mPackageName;
    private final String mDownloadUri;
    private final SharedPreferences mSharedPref;
    private final String mSpIsActiveKey;

    /**
     * The shorter constructors pass empty strings, so getAction, getPackageName and the path in
     * getDownloadUrl give "" rather than null.
     */
    StreamType(Uri uri, String[] projection, int id) {
        this(uri, projection, id, "", "");
    }

    StreamType(Uri uri, String[] projection, int id, String action, String packageName) {
        this(uri, projection, id, action, packageName, "");
    }

    StreamType(Uri uri, String[] projection, int id, String action, String packageName,
               String downloadUri) {
        mContentUri = uri;
        mColumnsProjection = projection;
        mId = id;
        mAction = action;
        mPackageName = packageName;
        mDownloadUri = downloadUri;
        // For example, GPS with id 15 uses the key "status_stream_15".
        mSpIsActiveKey = "status_stream_" + mId;
        mSharedPref = PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext());
        // Each constant reads its flag once, while the enum is initialised, through
        // VectorApplication's context; a missing key counts as active.
        mIsActive = mSharedPref.getBoolean(mSpIsActiveKey, true);
    }

    /**
     * Returns null for any unlisted id, such as 0, 12, 17 or 22, so callers must handle null;
     * fromId(24) gives SCREEN_STATE.
     */
    public static StreamType fromId(int id) {
        switch (id) {
            case -1:
                return CLOUD_BASED;
            case 1:
                return ACCELEROMETER;
            case 2:
                return AMBIENT_TEMPERATURE;
            case 3:
                return GYROSCOPE;
            case 4:
                return GRAVITY;
            case 5:
                return LIGHT;
            case 6:
                return LINEAR_ACCELERATION;
            case 7:
                return MAGNETOMETER;
            case 8:
                return ORIENTATION;
            case 9:
                return PRESSURE;
            case 10:
                return PROXIMITY;
            case 11:
                return RELATIVE_HUMIDITY;
            case 13:
                return WIFI;
            case 14:
                return BLUETOOTH_PROXIMITY;
            case 15:
                return GPS;
            case 16:
                return BATTERY;
            case 18:
                return AMBIENT_NOISE;
            case 19:
                return AMBIENT_AUDIO;
            case 20:
                return APP_USAGE;
            case 21:
                return BROWSING_HIST;
            case 23:
                return LOG_MESSAGE;
            case 24:
                return SCREEN_STATE;
            case 25:
                return PEDOMETER;
            case 26:
                return MOTIONS_BASED_ACTIVTY_RECOGNITION;
            case 27:
                return BEACON;
            case 28:
                return CALL_LOGS;
            case 29:
                return SMS_LOGS;
            default:
                return null;
        }
    }

    public String getAction() {
        return mAction;
    }

    public String[] getColumnsProjection() {
        return mColumnsProjection;
    }

    public String getDownloadUrl() {
        // Appends the stored path to the base url, so types without a path get the base url alone.
        return CoroutineUtils.getBaseUrl(false) + mDownloadUri;
    }

    public Uri getContentUri() {
        return mContentUri;
    }

    public int getId() {
        return mId;
    }

    public String getPackageName() {
        return mPackageName;
    }


    public boolean isActive() {
        return mIsActive;
    }

    /**
     * The in-memory flag changes at once, while apply writes the preference in the background;
     * StreamManager sees the change only when updateReadingIntervals runs again.
     */
    public void markAsDisabled() {
        mIsActive = false;
        mSharedPref.edit().putBoolean(mSpIsActiveKey, false).apply();
    }

    public void markAsEnabled() {
        mIsActive = true;
        mSharedPref.edit().putBoolean(mSpIsActiveKey, true).apply();
    }
}
