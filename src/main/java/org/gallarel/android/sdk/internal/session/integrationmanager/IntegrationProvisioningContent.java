/*
 * Immutable holder for a single "enabled" flag, with value equality, a readable string form and a
 * copy method.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import com.squareup.moshi.JsonClass;
import unnamed.StringBuilderFactory;
import unnamed.StringFormat;
import com.squareup.moshi.Json;

/**
 * Moshi's codegen looks up the matching IntegrationProvisioningContentJsonAdapter by name for this
 * class.
 */
@JsonClass(generateAdapter = true)
public final class IntegrationProvisioningContent {
    public final boolean enabled;
    
    public IntegrationProvisioningContent(@Json(name = "enabled") final boolean enabled) {
        super();
        this.enabled = enabled;
    }
    
    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, consistent with equals, which compares only the flag.
        boolean b = this.enabled;
        if (!b) {
            return 0;
        } else {
            return 1;
        }
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof IntegrationProvisioningContent &&
                this.enabled == ((IntegrationProvisioningContent) obj).enabled;
    }
    
    @Override
    public final String toString() {
        return StringFormat.appendAndBuild(
                StringBuilderFactory.create("IntegrationProvisioningContent(enabled="),
                        this.enabled, ')');
    }

    /**
     * Uses only the argument, never this instance's state.
     */
    public final IntegrationProvisioningContent copy(@Json(name = "enabled") final boolean enabled) {
        return new IntegrationProvisioningContent(enabled);
    }
}
