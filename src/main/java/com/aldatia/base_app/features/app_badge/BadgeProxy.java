/*
 * A singleton that sets the launcher icon's badge count through ShortcutBadger. This happens only
 * below Android O; on O and newer, updateBadgeCount returns without doing anything.
 */
package com.aldatia.base_app.features.app_badge;

import android.content.Context;
import android.os.Build;

import me.leolin.shortcutbadger.ShortcutBadgeException;

import me.leolin.shortcutbadger.ShortcutBadger;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeProxy {
    public static final BadgeProxy INSTANCE = new BadgeProxy();

    private BadgeProxy() {
    }

    private final boolean useShortcutBadger() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public final void updateBadgeCount(Context context, int count) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!useShortcutBadger()) {
            return;
        }
        // A ShortcutBadgeException is caught and dropped, so a launcher that cannot show the count
        // leaves the badge as it is.
        try {
            ShortcutBadger.applyCountOrThrow(context, count);
        } catch (ShortcutBadgeException e) {
        }
    }
}
