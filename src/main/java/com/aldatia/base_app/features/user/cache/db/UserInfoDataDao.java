/*
 * Room DAO over the UserInfoResponse table. Its reads treat the table as holding one record.
 */
package com.aldatia.base_app.features.user.cache.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.aldatia.base_app.features.user.domain.models.UserInfoResponse;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

@Dao
public interface UserInfoDataDao {
  /**
   * With REPLACE, inserting a row whose key already exists overwrites that row instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public abstract Object insert(UserInfoResponse data, Continuation<? super Unit> $completion);

  @Query(value = "DELETE FROM UserInfoResponse")
  public abstract Object delete(Continuation<? super Unit> $completion);

  /**
   * Sorting by userId and taking one row returns the entry with the smallest userId when several
   * rows exist.
   */
  @Query(value = "SELECT * FROM UserInfoResponse order by userId limit 1")
  public abstract Object getUserInfoData(Continuation<? super UserInfoResponse> $completion);

  /**
   * Same query as LiveData. Room re-runs it and emits again whenever the table changes.
   */
  @Query(value = "SELECT * FROM UserInfoResponse order by userId limit 1")
  public abstract LiveData<UserInfoResponse> getUserInfoLiveData();
}
