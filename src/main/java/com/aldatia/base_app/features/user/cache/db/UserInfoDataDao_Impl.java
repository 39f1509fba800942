/*
 * Stores one user profile record in the UserInfoResponse table of a Room database and reads it
 * back, either once as a suspend call or as observable LiveData. Writes go through an insertion
 * adapter that binds all 33 model properties onto a positional INSERT OR REPLACE statement. Reads
 * run SELECT * limited to one row and rebuild the model column by column from the cursor. Nullable
 * numbers, strings and booleans round-trip as SQL NULL, booleans are stored as 1 or 0, and the
 * notification-medium set is turned into text on write and parsed back through Converters on read.
 * Both writes run inside their own transaction on Room's coroutine executor, and the statements
 * built in the constructor are shared across calls.
 */
package com.aldatia.base_app.features.user.cache.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.aldatia.base_app.data.room_db.Converters;
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import unnamed.CollectionOutlines;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Implements the UserInfoDataDao contract on top of the RoomDatabase passed to the constructor;
 * every operation hands its work to that database, either through CoroutinesRoom for suspend calls
 * or through its invalidation tracker for the LiveData read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDataDao_Impl implements UserInfoDataDao {
  // Database that every query and transaction in this class runs against; it also supplies the
  // executors used by CoroutinesRoom and the invalidation tracker that drives the LiveData.
  private final RoomDatabase __db;
  
  // Built once in the constructor and reused for each insert, so the column list in its SQL and
  // the bind indexes in its bind method must stay in step.
  private final EntityInsertionAdapter<UserInfoResponse> __insertionAdapterOfUserInfoResponse;
  
  private final Converters __converters = new Converters();
  
  // Shared DELETE statement; each use must pair acquire with release so the single statement can
  // be handed out again by a later call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  
  // Wires the insert adapter and the delete statement to the given database, which must be the one
  // that holds the UserInfoResponse table.
  public UserInfoDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfoResponse = new EntityInsertionAdapter<UserInfoResponse>(__db) {
      // INSERT OR REPLACE means a row that clashes with an existing row on a unique or primary key
      // replaces it instead of raising a constraint error, so saving a profile with the same key
      // overwrites the stored one. The 33 placeholders map one to one, in order, onto the column
      // list; adding a column means adding a placeholder and a bind at the matching index.
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `UserInfoResponse` (`userId`,`age`,`age_id`,`api_key`,`avatar`,`date_joined`,`education`,`education_id`,`email`,`first_name`,`gender`,`gender_id`,`is_email_verified`,`is_account_deletion_revoked`,`is_phone_verified`,`language`,`last_name`,`marital_status`,`marital_status_id`,`matrix_password`,`mfa_enabled`,`occupation`,`occupation_id`,`org_name`,`phone`,`role`,`role_id`,`salary`,`salary_id`,`show_demo_studies`,`timezone`,`username`,`preferred_notification_medium_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the placeholders by 1-based position in the same order as the column list. Nullable
      // properties bind SQL NULL when absent, so no default value is written in their place;
      // userId and the three non-null flags are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfoResponse value) {
        stmt.bindLong(1, value.getUserId());
        // The null check has to come before bindLong, because passing a null Integer to bindLong
        // would unbox it and throw a NullPointerException.
        if (value.getAge() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAge());
        }
        if (value.getAgeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getAgeId());
        }
        if (value.getApiKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getApiKey());
        }
        if (value.getAvatarUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatarUrl());
        }
        if (value.getDateJoined() == null) {
          stmt.bindNull(6);
        } else {
          // date_joined is a Long and is bound as a full 64-bit value, whereas the Integer columns
          // fit in an int.
          stmt.bindLong(6, value.getDateJoined());
        }
        if (value.getEducation() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getEducation());
        }
        if (value.getEducationId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getEducationId());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFirstName());
        }
        if (value.getGender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGender());
        }
        if (value.getGenderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getGenderId());
        }
        // Non-null booleans are stored as integers: true binds 1 and false binds 0, since SQLite
        // has no separate boolean type.
        final int _tmp;
        _tmp = value.isEmailVerified() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAccountDeletionRevoked() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isPhoneVerified() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getLanguageCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLanguageCode());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLastName());
        }
        if (value.getMaritalStatus() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMaritalStatus());
        }
        if (value.getMaritalStatusId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getMaritalStatusId());
        }
        if (value.getMatrixPassword() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMatrixPassword());
        }
        // mfa_enabled is a nullable Boolean, so it keeps three states: null binds NULL, true binds
        // 1 and false binds 0; turning null into 0 would make an unknown setting read back as
        // false.
        final Integer _tmp_3;
        if (value.getFaEnabled() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getFaEnabled() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_3);
        }
        if (value.getMccupation() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getMccupation());
        }
        if (value.getOccupationId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getOccupationId());
        }
        if (value.getOrgName() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getOrgName());
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPhoneNumber());
        }
        if (value.getRole() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRole());
        }
        if (value.getRoleId() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindLong(27, value.getRoleId());
        }
        if (value.getSalary() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getSalary());
        }
        if (value.getSalaryId() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getSalaryId());
        }
        // show_demo_studies uses the same three-state mapping as mfa_enabled: null stays NULL,
        // otherwise 1 or 0.
        final Integer _tmp_4;
        if (value.getShowDemoStudies() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getShowDemoStudies() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_4);
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getTimezone());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getUsername());
        }
        // The set is stored as a comma-separated list; an empty set becomes an empty string
        final Set<Integer> _tmp_5 = value.getPreferredNotificationMediums();
        // Column 33 always receives a string, never NULL, so getPreferredNotificationMediums must
        // not return null or the isEmpty call throws. Example: a set holding 2 and then 5 is
        // written as "2,5".
        stmt.bindString(33, _tmp_5.isEmpty() ? "" : CollectionOutlines.joinToString(_tmp_5, ",", null, null, null, 62));
      }
    };
    // Has no WHERE clause, so it removes every row in the table whatever its userId.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM UserInfoResponse";
        return _query;
      }
    };
  }

  // Suspend insert: CoroutinesRoom.execute runs the callable on Room's transaction executor, off
  // the caller's thread, and resumes the continuation with Unit once the write has committed.
  @Override
  public Object insert(final UserInfoResponse userInfoResponse,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction decides the outcome through setTransactionSuccessful; if the
        // insert throws, endTransaction in finally runs without that mark and the change is rolled
        // back.
        __db.beginTransaction();
        try {
          // The adapter binds this object through the bind method above and executes the shared
          // INSERT statement.
          __insertionAdapterOfUserInfoResponse.insert(userInfoResponse);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspend delete that clears the whole UserInfoResponse table inside a transaction and resumes
  // with Unit.
  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released in finally
        // after it ends, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows that executeUpdateDelete returns is ignored; deleting from
          // an empty table is not an error and still completes with Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // One-shot suspend read of the stored profile: it resolves to the row with the smallest userId,
  // or to null when the table is empty.
  @Override
  public Object getUserInfoData(
      Continuation<? super UserInfoResponse> $completion) {
    // ORDER BY userId with LIMIT 1 makes the choice fixed when more than one row exists: with rows
    // for userId 7 and 3, the row with 3 is returned.
    final String _sql = "SELECT * FROM UserInfoResponse order by userId limit 1";
    // Acquires a pooled query with zero bind arguments; it is released in the callable's finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The same cancellation signal goes both to CoroutinesRoom and to the query, so cancelling the
    // calling coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means the read does not open a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserInfoResponse>() {
      @Override
      public UserInfoResponse call() throws Exception {
        // The false argument asks DBUtil not to copy the cursor into memory; the cursor stays open
        // until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          // Column indexes are looked up by name once, before moving to the row;
          // getColumnIndexOrThrow throws if a column is missing, so renaming any of these columns
          // makes the read fail here instead of returning mismatched data.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfAgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "age_id");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "date_joined");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
          final int _cursorIndexOfIsAccountDeletionRevoked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_account_deletion_revoked");
          final int _cursorIndexOfIsPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_phone_verified");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
          final int _cursorIndexOfMaritalStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status_id");
          final int _cursorIndexOfMatrixPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_password");
          final int _cursorIndexOfFaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mfa_enabled");
          final int _cursorIndexOfMccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
          final int _cursorIndexOfSalaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "salary_id");
          final int _cursorIndexOfShowDemoStudies = CursorUtil.getColumnIndexOrThrow(_cursor, "show_demo_studies");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPreferredNotificationMediums = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_notification_medium_ids");
          final UserInfoResponse _result;
          // moveToFirst is false only when the query returned no row, which with LIMIT 1 means the
          // table is empty; that case yields null.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            // userId is read as a primitive int with no null check, unlike the nullable columns
            // after it.
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Integer _tmpAge;
            // Each nullable column is tested with isNull before reading, so the Integer stays null
            // instead of taking whatever number getInt returns for NULL.
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final Integer _tmpAgeId;
            if (_cursor.isNull(_cursorIndexOfAgeId)) {
              _tmpAgeId = null;
            } else {
              _tmpAgeId = _cursor.getInt(_cursorIndexOfAgeId);
            }
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            // date_joined is read with getLong into a Long, so values beyond the int range survive
            // the round trip from bind.
            final Long _tmpDateJoined;
            if (_cursor.isNull(_cursorIndexOfDateJoined)) {
              _tmpDateJoined = null;
            } else {
              _tmpDateJoined = _cursor.getLong(_cursorIndexOfDateJoined);
            }
            final Integer _tmpEducation;
            if (_cursor.isNull(_cursorIndexOfEducation)) {
              _tmpEducation = null;
            } else {
              _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
            }
            final Integer _tmpEducationId;
            if (_cursor.isNull(_cursorIndexOfEducationId)) {
              _tmpEducationId = null;
            } else {
              _tmpEducationId = _cursor.getInt(_cursorIndexOfEducationId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            final Integer _tmpGenderId;
            if (_cursor.isNull(_cursorIndexOfGenderId)) {
              _tmpGenderId = null;
            } else {
              _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
            }
            // Non-null flags decode as nonzero meaning true, so a stored 1, or any other nonzero
            // value such as 2, reads as true; only 0 reads as false.
            final boolean _tmpIsEmailVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
            _tmpIsEmailVerified = _tmp != 0;
            final boolean _tmpIsAccountDeletionRevoked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAccountDeletionRevoked);
            _tmpIsAccountDeletionRevoked = _tmp_1 != 0;
            final boolean _tmpIsPhoneVerified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPhoneVerified);
            _tmpIsPhoneVerified = _tmp_2 != 0;
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Integer _tmpMaritalStatus;
            if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getInt(_cursorIndexOfMaritalStatus);
            }
            final Integer _tmpMaritalStatusId;
            if (_cursor.isNull(_cursorIndexOfMaritalStatusId)) {
              _tmpMaritalStatusId = null;
            } else {
              _tmpMaritalStatusId = _cursor.getInt(_cursorIndexOfMaritalStatusId);
            }
            final String _tmpMatrixPassword;
            if (_cursor.isNull(_cursorIndexOfMatrixPassword)) {
              _tmpMatrixPassword = null;
            } else {
              _tmpMatrixPassword = _cursor.getString(_cursorIndexOfMatrixPassword);
            }
            // mfa_enabled decodes in two steps: NULL becomes a null Integer and then a null
            // Boolean, while 0 gives false and any other value true, matching the three-state
            // binding in bind.
            final Boolean _tmpFaEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFaEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFaEnabled);
            }
            if (_tmp_3 == null) {
              _tmpFaEnabled = null;
            } else {
              _tmpFaEnabled = _tmp_3 != 0;
            }
            final Integer _tmpMccupation;
            if (_cursor.isNull(_cursorIndexOfMccupation)) {
              _tmpMccupation = null;
            } else {
              _tmpMccupation = _cursor.getInt(_cursorIndexOfMccupation);
            }
            final Integer _tmpOccupationId;
            if (_cursor.isNull(_cursorIndexOfOccupationId)) {
              _tmpOccupationId = null;
            } else {
              _tmpOccupationId = _cursor.getInt(_cursorIndexOfOccupationId);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Integer _tmpRoleId;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmpRoleId = null;
            } else {
              _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            }
            final Integer _tmpSalary;
            if (_cursor.isNull(_cursorIndexOfSalary)) {
              _tmpSalary = null;
            } else {
              _tmpSalary = _cursor.getInt(_cursorIndexOfSalary);
            }
            final Integer _tmpSalaryId;
            if (_cursor.isNull(_cursorIndexOfSalaryId)) {
              _tmpSalaryId = null;
            } else {
              _tmpSalaryId = _cursor.getInt(_cursorIndexOfSalaryId);
            }
            // show_demo_studies decodes the same way as mfa_enabled, so a stored NULL comes back
            // as null and not as false.
            final Boolean _tmpShowDemoStudies;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowDemoStudies)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowDemoStudies);
            }
            if (_tmp_4 == null) {
              _tmpShowDemoStudies = null;
            } else {
              _tmpShowDemoStudies = _tmp_4 != 0;
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            // The text column may be NULL or the joined list written by bind; either is handed to
            // Converters.stringToIntSet, whose LinkedHashSet becomes the model's set.
            final LinkedHashSet<Integer> _tmpPreferredNotificationMediums;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPreferredNotificationMediums)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPreferredNotificationMediums);
            }
            _tmpPreferredNotificationMediums = Converters.stringToIntSet(_tmp_5);
            // Arguments are passed by position in the same order as the INSERT column list; the
            // model constructor's parameters must follow that order, because many neighbouring
            // values share a type, such as the Integers, and a mismatch would put values on the
            // wrong properties without a compile error.
            _result = new UserInfoResponse(_tmpUserId,_tmpAge,_tmpAgeId,_tmpApiKey,_tmpAvatarUrl,_tmpDateJoined,_tmpEducation,_tmpEducationId,_tmpEmail,_tmpFirstName,_tmpGender,_tmpGenderId,_tmpIsEmailVerified,_tmpIsAccountDeletionRevoked,_tmpIsPhoneVerified,_tmpLanguageCode,_tmpLastName,_tmpMaritalStatus,_tmpMaritalStatusId,_tmpMatrixPassword,_tmpFaEnabled,_tmpMccupation,_tmpOccupationId,_tmpOrgName,_tmpPhoneNumber,_tmpRole,_tmpRoleId,_tmpSalary,_tmpSalaryId,_tmpShowDemoStudies,_tmpTimezone,_tmpUsername,_tmpPreferredNotificationMediums);
          } else {
            // An empty table gives null rather than an exception, so callers must handle a missing
            // profile.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen in finally even
          // when mapping throws; after release the query object belongs to Room's pool and must
          // not be used again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Observable form of the same query: the LiveData recomputes the single-row result whenever the
  // UserInfoResponse table is invalidated, such as after the insert or delete above.
  @Override
  public LiveData<UserInfoResponse> getUserInfoLiveData() {
    final String _sql = "SELECT * FROM UserInfoResponse order by userId limit 1";
    // Acquired once for the lifetime of the LiveData rather than per run, since the callable below
    // may execute many times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array is what the invalidation tracker watches, so only writes to
    // UserInfoResponse trigger a new query; the false argument means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"UserInfoResponse"}, false, new Callable<UserInfoResponse>() {
      @Override
      public UserInfoResponse call() throws Exception {
        // No cancellation signal is passed, so a run that has started goes on to completion.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
          final int _cursorIndexOfAgeId = CursorUtil.getColumnIndexOrThrow(_cursor, "age_id");
          final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "api_key");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfDateJoined = CursorUtil.getColumnIndexOrThrow(_cursor, "date_joined");
          final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
          final int _cursorIndexOfEducationId = CursorUtil.getColumnIndexOrThrow(_cursor, "education_id");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfGenderId = CursorUtil.getColumnIndexOrThrow(_cursor, "gender_id");
          final int _cursorIndexOfIsEmailVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_email_verified");
          final int _cursorIndexOfIsAccountDeletionRevoked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_account_deletion_revoked");
          final int _cursorIndexOfIsPhoneVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "is_phone_verified");
          final int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfMaritalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status");
          final int _cursorIndexOfMaritalStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "marital_status_id");
          final int _cursorIndexOfMatrixPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "matrix_password");
          final int _cursorIndexOfFaEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "mfa_enabled");
          final int _cursorIndexOfMccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
          final int _cursorIndexOfOccupationId = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_id");
          final int _cursorIndexOfOrgName = CursorUtil.getColumnIndexOrThrow(_cursor, "org_name");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
          final int _cursorIndexOfRoleId = CursorUtil.getColumnIndexOrThrow(_cursor, "role_id");
          final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
          final int _cursorIndexOfSalaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "salary_id");
          final int _cursorIndexOfShowDemoStudies = CursorUtil.getColumnIndexOrThrow(_cursor, "show_demo_studies");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPreferredNotificationMediums = CursorUtil.getColumnIndexOrThrow(_cursor, "preferred_notification_medium_ids");
          final UserInfoResponse _result;
          // Same row mapping as the suspend read above; a change to one mapping must be repeated
          // here or the two reads will build different objects from the same row.
          if(_cursor.moveToFirst()) {
            final int _tmpUserId;
            _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
            final Integer _tmpAge;
            if (_cursor.isNull(_cursorIndexOfAge)) {
              _tmpAge = null;
            } else {
              _tmpAge = _cursor.getInt(_cursorIndexOfAge);
            }
            final Integer _tmpAgeId;
            if (_cursor.isNull(_cursorIndexOfAgeId)) {
              _tmpAgeId = null;
            } else {
              _tmpAgeId = _cursor.getInt(_cursorIndexOfAgeId);
            }
            final String _tmpApiKey;
            if (_cursor.isNull(_cursorIndexOfApiKey)) {
              _tmpApiKey = null;
            } else {
              _tmpApiKey = _cursor.getString(_cursorIndexOfApiKey);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final Long _tmpDateJoined;
            if (_cursor.isNull(_cursorIndexOfDateJoined)) {
              _tmpDateJoined = null;
            } else {
              _tmpDateJoined = _cursor.getLong(_cursorIndexOfDateJoined);
            }
            final Integer _tmpEducation;
            if (_cursor.isNull(_cursorIndexOfEducation)) {
              _tmpEducation = null;
            } else {
              _tmpEducation = _cursor.getInt(_cursorIndexOfEducation);
            }
            final Integer _tmpEducationId;
            if (_cursor.isNull(_cursorIndexOfEducationId)) {
              _tmpEducationId = null;
            } else {
              _tmpEducationId = _cursor.getInt(_cursorIndexOfEducationId);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final Integer _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            }
            final Integer _tmpGenderId;
            if (_cursor.isNull(_cursorIndexOfGenderId)) {
              _tmpGenderId = null;
            } else {
              _tmpGenderId = _cursor.getInt(_cursorIndexOfGenderId);
            }
            final boolean _tmpIsEmailVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsEmailVerified);
            _tmpIsEmailVerified = _tmp != 0;
            final boolean _tmpIsAccountDeletionRevoked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAccountDeletionRevoked);
            _tmpIsAccountDeletionRevoked = _tmp_1 != 0;
            final boolean _tmpIsPhoneVerified;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPhoneVerified);
            _tmpIsPhoneVerified = _tmp_2 != 0;
            final String _tmpLanguageCode;
            if (_cursor.isNull(_cursorIndexOfLanguageCode)) {
              _tmpLanguageCode = null;
            } else {
              _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final Integer _tmpMaritalStatus;
            if (_cursor.isNull(_cursorIndexOfMaritalStatus)) {
              _tmpMaritalStatus = null;
            } else {
              _tmpMaritalStatus = _cursor.getInt(_cursorIndexOfMaritalStatus);
            }
            final Integer _tmpMaritalStatusId;
            if (_cursor.isNull(_cursorIndexOfMaritalStatusId)) {
              _tmpMaritalStatusId = null;
            } else {
              _tmpMaritalStatusId = _cursor.getInt(_cursorIndexOfMaritalStatusId);
            }
            final String _tmpMatrixPassword;
            if (_cursor.isNull(_cursorIndexOfMatrixPassword)) {
              _tmpMatrixPassword = null;
            } else {
              _tmpMatrixPassword = _cursor.getString(_cursorIndexOfMatrixPassword);
            }
            final Boolean _tmpFaEnabled;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFaEnabled)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFaEnabled);
            }
            if (_tmp_3 == null) {
              _tmpFaEnabled = null;
            } else {
              _tmpFaEnabled = _tmp_3 != 0;
            }
            final Integer _tmpMccupation;
            if (_cursor.isNull(_cursorIndexOfMccupation)) {
              _tmpMccupation = null;
            } else {
              _tmpMccupation = _cursor.getInt(_cursorIndexOfMccupation);
            }
            final Integer _tmpOccupationId;
            if (_cursor.isNull(_cursorIndexOfOccupationId)) {
              _tmpOccupationId = null;
            } else {
              _tmpOccupationId = _cursor.getInt(_cursorIndexOfOccupationId);
            }
            final String _tmpOrgName;
            if (_cursor.isNull(_cursorIndexOfOrgName)) {
              _tmpOrgName = null;
            } else {
              _tmpOrgName = _cursor.getString(_cursorIndexOfOrgName);
            }
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            final Integer _tmpRoleId;
            if (_cursor.isNull(_cursorIndexOfRoleId)) {
              _tmpRoleId = null;
            } else {
              _tmpRoleId = _cursor.getInt(_cursorIndexOfRoleId);
            }
            final Integer _tmpSalary;
            if (_cursor.isNull(_cursorIndexOfSalary)) {
              _tmpSalary = null;
            } else {
              _tmpSalary = _cursor.getInt(_cursorIndexOfSalary);
            }
            final Integer _tmpSalaryId;
            if (_cursor.isNull(_cursorIndexOfSalaryId)) {
              _tmpSalaryId = null;
            } else {
              _tmpSalaryId = _cursor.getInt(_cursorIndexOfSalaryId);
            }
            final Boolean _tmpShowDemoStudies;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfShowDemoStudies)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfShowDemoStudies);
            }
            if (_tmp_4 == null) {
              _tmpShowDemoStudies = null;
            } else {
              _tmpShowDemoStudies = _tmp_4 != 0;
            }
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final LinkedHashSet<Integer> _tmpPreferredNotificationMediums;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfPreferredNotificationMediums)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfPreferredNotificationMediums);
            }
            _tmpPreferredNotificationMediums = Converters.stringToIntSet(_tmp_5);
            _result = new UserInfoResponse(_tmpUserId,_tmpAge,_tmpAgeId,_tmpApiKey,_tmpAvatarUrl,_tmpDateJoined,_tmpEducation,_tmpEducationId,_tmpEmail,_tmpFirstName,_tmpGender,_tmpGenderId,_tmpIsEmailVerified,_tmpIsAccountDeletionRevoked,_tmpIsPhoneVerified,_tmpLanguageCode,_tmpLastName,_tmpMaritalStatus,_tmpMaritalStatusId,_tmpMatrixPassword,_tmpFaEnabled,_tmpMccupation,_tmpOccupationId,_tmpOrgName,_tmpPhoneNumber,_tmpRole,_tmpRoleId,_tmpSalary,_tmpSalaryId,_tmpShowDemoStudies,_tmpTimezone,_tmpUsername,_tmpPreferredNotificationMediums);
          } else {
            // With no row the LiveData emits null, so observers see null after the delete above
            // clears the table.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement stays acquired because the callable runs
          // again on each invalidation.
          _cursor.close();
        }
      }

      // The query is released once the LiveData's callable is collected
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list, so this DAO reports no converter classes as required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
