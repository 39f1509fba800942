/*
 * Identifies a stream category by its numeric id alone: equals and hashCode use only categoryId,
 * so two categories with the same id but a different label or icon count as the same map key. The
 * desc argument is accepted but not kept.
 */
package com.aldatia.base_app.data;

import androidx.annotation.Nullable;

public final class StreamCategory {
    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion companion = new Companion();

    public static int defaultValue = 7;

    public int categoryId;
    public String label;
    public final String icon;
    public boolean hidden;
    public boolean selected;

    public StreamCategory(String label, int categoryId, String icon, String desc) {
        this.categoryId = categoryId;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return (obj instanceof StreamCategory)
                && categoryId == ((StreamCategory) obj).categoryId;
    }

    @Override
    public int hashCode() {
        return categoryId;
    }

}
