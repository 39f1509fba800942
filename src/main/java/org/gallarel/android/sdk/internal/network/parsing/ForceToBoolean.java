/*
 * Marks a field, method or parameter so that Moshi routes it through the matching qualified
 * boolean adapter; runtime retention lets Moshi see the qualifier reflectively.
 */
package org.gallarel.android.sdk.internal.network.parsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import com.squareup.moshi.JsonQualifier;

@JsonQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ForceToBoolean {
}
