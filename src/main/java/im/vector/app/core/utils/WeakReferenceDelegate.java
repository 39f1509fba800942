/*
 * Kotlin property delegate that holds its value only through a WeakReference. A read can return
 * null once the value has been garbage collected, and each assignment replaces the reference
 * object.
 */
package im.vector.app.core.utils;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WeakReferenceDelegate<T> {
   private WeakReference<T> weakReference;

   public WeakReferenceDelegate(T value) {
      this.weakReference = new WeakReference<>(value);
   }

   public final T getValue(Object thisRef, KProperty<?> property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      // This can return null even if setValue was never called, once the referent has been
      // collected.
      return this.weakReference.get();
   }

   public final void setValue(Object thisRef, KProperty<?> property, T value) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      this.weakReference = new WeakReference<>(value);
   }
}
