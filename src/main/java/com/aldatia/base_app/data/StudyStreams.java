/*
 * Wraps one study's list of streams together with an index of them by category. The constructor
 * stores the list and builds the index at once through groupByCategory. Because the list is a
 * public field, later changes to it are not reflected in streamsByCategory until groupByCategory
 * runs again. Equality and hash depend only on the stream list.
 */
package com.aldatia.base_app.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class StudyStreams {

    /**
     * Builds a new map and assigns it only at the end, so an exception midway leaves the previous
     * index in place. Keys compare by categoryId alone, so streams sharing an id share one entry
     * whose label and icon come from the first such stream. For streams in categories 3, 3 and 5,
     * this gives two keys with lists of two and one. A stream missing its category label, icon or
     * description throws an exception naming that field.
     */
    public void groupByCategory() {
        HashMap<StreamCategory, ArrayList<Stream>> map = new HashMap<>();

        for (Stream stream : streams) {
            int categoryId = stream.categoryId;
            String categoryLabel = stream.categoryLabel;
            if (categoryLabel != null) {
                String categoryIcon = stream.categoryIcon;
                if (categoryIcon != null) {
                    String categoryDesc = stream.categoryDesc;
                    if (categoryDesc != null) {
                        StreamCategory category = new StreamCategory(categoryLabel, categoryId, categoryIcon, categoryDesc);
                        ArrayList<Stream> list;
                        if (!map.containsKey(category)) {
                            list = new ArrayList<>();
                            map.put(category, list);
                        } else {
                            list = map.get(category);
                        }
                        if (list != null) {
                            list.add(stream);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("categoryDesc");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("categoryIcon");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("categoryLabel");
                throw null;
            }
        }
        streamsByCategory = map;
    }

    public ArrayList<Stream> streams;
    public HashMap<StreamCategory, ArrayList<Stream>> streamsByCategory;

    /**
     * Grouping runs at once, so every stream passed in must have its category label, icon and
     * description set; an empty list gives an empty map.
     */
    public StudyStreams(@NonNull ArrayList<Stream> streams) {

        Intrinsics.checkNotNullParameter(streams, "streams");
        this.streams = streams;
        this.streamsByCategory = new HashMap<>();
        groupByCategory();
    }

    public StudyStreams() {
        this(new ArrayList<Stream>());
    }

    @NonNull
    public String toString() {
        return "StudyStreams(streams=" + streams + ')';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StudyStreams)) {
            return false;
        }
        StudyStreams other = (StudyStreams) obj;
        // Stream keeps the default equals, so the lists match only when they hold the same Stream
        // objects in the same order.
        if (!Intrinsics.areEqual(streams, other.streams)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return streams.hashCode();
    }

}
