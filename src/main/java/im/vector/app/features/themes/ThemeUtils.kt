package im.vector.app.features.themes

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.aldatia.base_app.R

/**
 * Reads values from the theme applied to a context.
 */
object ThemeUtils {

    /**
     * True when the context's theme declares itself light (the material Light themes do). A theme
     * that does not say is taken as light unless the configuration is in night mode.
     */
    fun isLightTheme(context: Context): Boolean {
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(R.attr.isLightTheme, typedValue, true)) {
            return typedValue.data != 0
        }
        val nightMode = context.resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK
        return nightMode != android.content.res.Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The color the theme gives [attribute]. The attribute may hold a color directly or name a
     * color resource (or color state list, whose default color is returned). Throws when the theme
     * does not define the attribute.
     */
    @ColorInt
    fun getColor(context: Context, @AttrRes attribute: Int): Int {
        val typedValue = TypedValue()
        if (!context.theme.resolveAttribute(attribute, typedValue, true)) {
            throw IllegalArgumentException("The theme does not define the color attribute ${context.resources.getResourceName(attribute)}")
        }
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    /**
     * Tints a mutated copy of [drawable], so other users of the same resource keep their colors.
     */
    fun tintDrawableWithColor(drawable: Drawable, @ColorInt color: Int): Drawable {
        val tinted = DrawableCompat.wrap(drawable).mutate()
        DrawableCompat.setTint(tinted, color)
        return tinted
    }
}
