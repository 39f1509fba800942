/*
 * Specializes the self-typed options base for drawable values, adding no members.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableTarget extends SelfTypedOptions<DrawableTarget, Drawable> {
}
