/*
 * Base Glide module that leaves manifest module parsing on and changes no builder options;
 * subclasses override applyOptions to adjust the builder.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class GlideAppModule extends LibraryModule implements OptionsApplier {

    public boolean isManifestParsingEnabled() {
        return true;
    }
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {}
}
