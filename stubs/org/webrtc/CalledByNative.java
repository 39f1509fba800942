// Stands in for WebRTC's org.webrtc.CalledByNative (google-webrtc is native-only and not served): marks
// Java methods that the native library calls; here only a marker, as in the real library.
package org.webrtc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface CalledByNative {
    /** Name of the inner class the native side looks the method up in, if any. */
    String value() default "";
}
