/*
 * Runtime cast checks that end in a ClassCastException. castToMutableMap and checkFunctionArity
 * test their argument and, when the test fails, pass it to throwClassCastException with the
 * expected type name, which builds the message and throws. An argument that passes goes through
 * unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class CastUtilsKt {
  /**
   * Returns the same map unless it implements KMappedMarker; in that case the cast to
   * "kotlin.collections.MutableMap" is reported as failed.
   */
  public static final Map castToMutableMap(Map map) {
    if (map instanceof KMappedMarker) {
      throwClassCastException(map, "kotlin.collections.MutableMap");
      // Never reached, because the call above always throws; the throw statement ends this path
      // for the compiler.
      throw null;
    }
    return map;
  }
  
  /**
   * Builds "<class name> cannot be cast to <targetType>" ("null" for a null value), passes the
   * exception to Intrinsics.sanitizeStackTrace, then always throws it.
   */
  public static final void throwClassCastException(Object value, String targetType) {
    String str;
    if (value == null) {
      str = "null";
    } else {
      str = value.getClass().getName();
    } 
    str = StringBuilderFactory.concat(str, " cannot be cast to ", targetType);
    ClassCastException exception = new ClassCastException(str);
    // Passing this class's name lets Kotlin's sanitizer drop the helper's own stack frames, so the
    // trace starts at the code that asked for the cast.
    Intrinsics.sanitizeStackTrace(exception, CastUtilsKt.class.getName());
    throw exception;
  }
  
  /**
   * A null function always passes. Otherwise the first matching test sets the arity: FunctionBase
   * reports its own, Function0 to Function22 give 0 to 22, and anything else gets -1. A value that
   * is not a Function fails for any arity. Example: a Function2 checked with arity 2 returns
   * normally, but checked with arity 1 it throws "... cannot be cast to
   * kotlin.jvm.functions.Function1".
   */
  public static final void checkFunctionArity(int arity, Object function) {
    if (function == null)
      return;
    boolean matches;
    if (!(function instanceof Function)) {
      matches = false;
    } else {
      int actualArity;
      if (function instanceof FunctionBase) {
        actualArity = ((FunctionBase)function).getArity();
      } else if (function instanceof Function0) {
        actualArity = 0;
      } else if (function instanceof Function1) {
        actualArity = 1;
      } else if (function instanceof Function2) {
        actualArity = 2;
      } else if (function instanceof Function3) {
        actualArity = 3;
      } else if (function instanceof Function4) {
        actualArity = 4;
      } else if (function instanceof Function5) {
        actualArity = 5;
      } else if (function instanceof Function6) {
        actualArity = 6;
      } else if (function instanceof Function7) {
        actualArity = 7;
      } else if (function instanceof Function8) {
        actualArity = 8;
      } else if (function instanceof Function9) {
        actualArity = 9;
      } else if (function instanceof Function10) {
        actualArity = 10;
      } else if (function instanceof Function11) {
        actualArity = 11;
      } else if (function instanceof Function12) {
        actualArity = 12;
      } else if (function instanceof Function13) {
        actualArity = 13;
      } else if (function instanceof Function14) {
        actualArity = 14;
      } else if (function instanceof Function15) {
        actualArity = 15;
      } else if (function instanceof Function16) {
        actualArity = 16;
      } else if (function instanceof Function17) {
        actualArity = 17;
      } else if (function instanceof Function18) {
        actualArity = 18;
      } else if (function instanceof Function19) {
        actualArity = 19;
      } else if (function instanceof Function20) {
        actualArity = 20;
      } else if (function instanceof Function21) {
        actualArity = 21;
      } else if (function instanceof Function22) {
        actualArity = 22;
      } else {
        actualArity = -1;
      } 
      matches = actualArity == arity;
    } 
    if (matches)
      return; 
    throwClassCastException(function, "kotlin.jvm.functions.Function" + arity);
    throw null;
  }
}
