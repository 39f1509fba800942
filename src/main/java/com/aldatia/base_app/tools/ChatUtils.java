/*
 * Links a chat room to a study through the room's canonical alias. The study id is pulled out of
 * the alias, using the 's' and '_' markers, and parsed to an int. buildStudySuffix turns that id
 * into a display suffix, preferring the study's name over the raw alias text. saveCurrentStudyId
 * stores the id in default shared preferences, and Companion.getCurrentStudyId reads it back. Both
 * instance methods read the current session from activeSessionDataSource, and each missing link
 * (no session, no room, no alias) is passed on as null.
 */
package com.aldatia.base_app.tools;

import android.annotation.SuppressLint;

import androidx.preference.PreferenceManager;

import com.aldatia.base_app.features.study.domain.usecase.GetStudyParams;
import com.aldatia.base_app.features.study.domain.usecase.GetStudyUseCase;
import com.aldatia.base_app.server_comm.AldatiaStudy;

import im.vector.app.ActiveSessionDataSource;
import im.vector.app.VectorApplication;
import im.vector.app.core.utils.UrlUtilsKt;

import unnamed.KeyIdUtils;
import unnamed.OptionalValue;
import unnamed.Resource;
import org.gallarel.android.sdk.api.session.room.model.RoomSummary;
import org.gallarel.android.sdk.api.session.Session;

public final class ChatUtils {
    public static final Companion Companion = new Companion();

    /**
     * The preference key is shared by the save and read paths, so both must use the same string.
     */
    private static final String CURRENT_STUDY_ID = "current_chat_study_id";

    public final GetStudyUseCase studyUseCase;
    public final ActiveSessionDataSource activeSessionDataSource;

    public ChatUtils(GetStudyUseCase studyUseCase, ActiveSessionDataSource activeSessionDataSource) {
        this.studyUseCase = studyUseCase;
        this.activeSessionDataSource = activeSessionDataSource;
    }

    public final String buildStudySuffix(String roomId) {
        // The data source holds an optional session. Each step falls back to null, so a room
        // unknown to the session still yields a null alias.
        OptionalValue currentValue = (OptionalValue) activeSessionDataSource.getCurrentValue();
        Session session = currentValue != null ? (Session) currentValue.value() : null;
        RoomSummary roomMember = session != null ? session.getRoomMember(roomId) : null;
        String canonicalAlias = roomMember != null ? roomMember.canonicalAlias : null;
        String extractedString = UrlUtilsKt.extractFromCanonicalAlias(canonicalAlias, 's', '_');

        // The id comes from ExtensionsKt.parseIntOrZero, so an alias without a usable number gives
        // the study lookup whatever that helper returns.
        int studyId = ExtensionsKt.parseIntOrZero(extractedString);

        // The lookup goes through the study use case. A failed Resource counts as no study, so the
        // alias text is used instead.
        Resource result = studyUseCase.invoke(new GetStudyParams(studyId, true));
        AldatiaStudy study = (AldatiaStudy) (result.isSuccess() ? result.data : null);

        // Prefer the study title, fall back to the value taken from the alias
        String suffix = extractedString;
        if (study != null && study.name != null) {
            String title = study.name.toString();
            if (title != null) {
                suffix = title;
            }
        }
        // An empty suffix gives an empty string, so callers can append the result without checks.
        // Otherwise the suffix is joined to " | from " by KeyIdUtils.concat.
        return suffix.length() > 0 ? KeyIdUtils.concat(" | from ", suffix) : "";
    }

    @SuppressLint("CommitPrefEdits")
    public final void saveCurrentStudyId(String roomId) {
        OptionalValue currentValue = (OptionalValue) activeSessionDataSource.getCurrentValue();
        Session session = currentValue != null ? (Session) currentValue.value() : null;
        String canonicalAlias = null;
        if (session != null) {
            RoomSummary roomMember = session.getRoomMember(roomId);
            if (roomMember != null) {
                canonicalAlias = roomMember.canonicalAlias;
            }
        }
        // The id is parsed from the alias the same way as in buildStudySuffix, so a saved id
        // matches the one the suffix was built from.
        int studyId = ExtensionsKt.parseIntOrZero(UrlUtilsKt.extractFromCanonicalAlias(canonicalAlias, 's', '_'));

        // apply writes asynchronously. A read straight afterwards through getCurrentStudyId still
        // sees the new value, because the in-memory preferences update first.
        PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext())
                .edit()
                .putInt(CURRENT_STUDY_ID, studyId)
                .apply();
    }

    public static final class Companion {

        private Companion() {}

        @SuppressLint("CommitPrefEdits")
        public static int getCurrentStudyId() {
            // Returns -1 when no id was ever saved. This is distinct from the parsed value stored
            // for a room without a usable alias.
            return PreferenceManager.getDefaultSharedPreferences(VectorApplication.Companion.getAppContext())
                    .getInt(CURRENT_STUDY_ID, -1);
        }
    }
}
