/*
 * Holds one stream's settings in public mutable fields and writes them as a single row to the
 * content provider at StudyStreamsContract.CONTENT_URI. Companion.writeTo copies the fields into
 * ContentValues, turning the label and description into JSON text and the booleans into 1 or 0.
 * getLabelText and toString both read labelText, and hasAccess reads a per-stream flag from the
 * default shared preferences.
 */
package com.aldatia.base_app.data;

import android.content.ContentResolver;
import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.aldatia.base_app.tools.I18nString;

import im.vector.app.VectorApplication;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StudyStreamsContract;

/**
 * Holds one stream row; used for inserting it into the content provider.
 */
public final class Stream {
    public static final class Companion {
        /**
         * Required text fields are checked in a fixed order: labelText, descriptionText, mIcon,
         * categoryLabel, categoryDesc, categoryIcon. The first null one throws an exception naming
         * it, and resolver.insert is then never reached, so no partial row is written.
         * JSONException is passed to the caller.
         */
        public static void writeTo(Stream stream, ContentResolver resolver) throws JSONException {
            ContentValues values = new ContentValues();
            values.put("stream_id", stream.streamId);
            values.put("study_id", stream.studyId);
            I18nString labelText = stream.labelText;
            if (labelText != null) {
                values.put("label", labelText.toJson().toString());
                I18nString descriptionText = stream.descriptionText;
                if (descriptionText != null) {
                    values.put("desc", descriptionText.toJson().toString());
                    String streamIcon = stream.mIcon;
                    if (streamIcon != null) {
                        values.put("icon", streamIcon);
                        // Booleans are stored as integers, so a mandatory stream gets mandatory =
                        // 1 and an optional one 0.
                        values.put("mandatory", stream.mandatory ? 1 : 0);
                        values.put("is_cloud_based", stream.isCloudBased ? 1 : 0);
                        values.put("is_access_granted", stream.isAccessGranted ? 1 : 0);
                        values.put("category_id", stream.categoryId);
                        String categoryLabel = stream.categoryLabel;
                        if (categoryLabel != null) {
                            values.put("category_label", categoryLabel);
                            String categoryDesc = stream.categoryDesc;
                            if (categoryDesc != null) {
                                values.put("category_desc", categoryDesc);
                                String categoryIcon = stream.categoryIcon;
                                if (categoryIcon != null) {
                                    values.put("category_icon", categoryIcon);
                                    resolver.insert(StudyStreamsContract.CONTENT_URI, values);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("categoryIcon");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("categoryDesc");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("categoryLabel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mIcon");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("descriptionText");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("labelText");
            throw null;
        }

        private Companion() {
        }
    }

    public static final Companion companion = new Companion();
    public I18nString labelText;
    public String mIcon;
    public I18nString descriptionText;
    public int streamId;
    public int studyId;
    /**
     * Not written by writeTo; StreamManager.updateReadingIntervals skips streams whose type is
     * null.
     */
    public StreamType type;
    public boolean mandatory;
    public boolean isCloudBased;
    public boolean isAccessGranted;
    /**
     * categoryId together with the three category strings is what StudyStreams.groupByCategory
     * turns into a StreamCategory key.
     */
    public int categoryId;
    public String categoryLabel;
    public String categoryIcon;
    public String categoryDesc;

    @NonNull
    public String getLabelText() {
        // Throws NullPointerException when labelText was never set; toString behaves the same.
        return labelText.toString();
    }

    /**
     * Reads from the preferences whether access was granted for this stream
     *
     * @return true if access granted for this stream
     */
    public boolean hasAccess() {
        // The key is "has_access_stream_" followed by the id, so stream 20 reads
        // "has_access_stream_20"; a missing key means no access. The isAccessGranted field is not
        // consulted.
        return PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext())
                .getBoolean("has_access_stream_" + streamId, false);
    }

    @NonNull
    @Override
    public String toString() {
        return labelText.toString();
    }

}
