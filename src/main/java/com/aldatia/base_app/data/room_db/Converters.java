/*
 * Supplies a Room type converter that turns a comma-separated text value into a LinkedHashSet of
 * Integers, keeping the order in which numbers first appear and dropping duplicates.
 */
package com.aldatia.base_app.data.room_db;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import unnamed.ArrayUtils;

public final class Converters {
  // Parses a comma-separated list of integers into an ordered set
  @TypeConverter
  public static LinkedHashSet<Integer> stringToIntSet(String list) {
    // A null argument throws a NullPointerException here; an empty string returns an empty set
    // instead of reaching parseInt with "".
    if (list.length() == 0) {
      return new LinkedHashSet<>();
    } else {
      // Splits at every comma with no limit, so "1,,2" or a trailing comma gives an empty part
      // that makes parseInt throw.
      List<String> parts = StringsKt.split(list, new String[]{","}, false, 0);
      ArrayList<Integer> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
      for (String part : parts) {
        // Each part must be a plain integer with an optional sign: " 2" with a space throws
        // NumberFormatException.
        result.add(Integer.parseInt(part));
      }

      Integer[] resultArray = result.toArray(new Integer[0]);
      // Capacity is sized from the element count so adding every element needs no rehash.
      LinkedHashSet<Integer> set = new LinkedHashSet<>(MapsKt.mapCapacity(resultArray.length));
      // Elements are added in list order, so duplicates keep their first position, e.g. "3,1,3"
      // becomes [3, 1].
      ArrayUtils.addAll(set, resultArray);
      return set;
    }
  }
}
