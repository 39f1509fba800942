/*
 * Appends values to a caller-supplied StringBuilder and returns a `toString` snapshot. The builder
 * is changed in place, so repeated calls on one builder build up text. Null strings, Booleans and
 * messages are appended as "null". The map helpers return new maps and leave their input
 * unchanged. The two hash helpers compute the same formula.
 */
package unnamed

import androidx.fragment.app.Fragment

object StringBuildUtils {
  @JvmStatic
  fun appendFragmentName(fragment: Fragment, sb: StringBuilder, separator: Char): String {
    sb.append(fragment.javaClass.simpleName)
    sb.append(separator)
    return sb.toString()
  }

  @JvmStatic
  fun appendExceptionMessage(ex: Exception, sb: StringBuilder): String {
    sb.append(ex.message)
    return sb.toString()
  }

  @JvmStatic
  fun concatWithChar(text: String?, suffix: Char): String {
    // A null text becomes "null", so `concatWithChar(null, '!')` returns "null!".
    return text + suffix
  }

  @JvmStatic
  fun appendBooleanAndChar(sb: StringBuilder, value: Boolean?, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
  }

  @JvmStatic
  fun appendStringAndChar(sb: StringBuilder, text: String?, suffix: Char): String {
    sb.append(text)
    sb.append(suffix)
    return sb.toString()
  }

  @JvmStatic
  fun appendTwoStrings(sb: StringBuilder, first: String?, second: String?): String {
    sb.append(first)
    sb.append(second)
    return sb.toString()
  }

  @JvmStatic
  fun putPairIntoMap(key: String?, value: Int?, map: Map<String?, Int?>): Map<String?, Int?> {
    // Returns a new map; an existing entry for `key` is replaced, and `map` itself is not changed.
    return map + (key to value)
  }

  @JvmStatic
  fun singletonStringMap(key: String?, value: String?): Map<String?, String?> {
    return mapOf(key to value)
  }

  @JvmStatic
  fun combineHash(value: String, hashCode: Int, i: Int): Int {
    // For example "a" (hash 97) with hashCode 0 and i 31 gives 3007; large values wrap around in
    // Int arithmetic.
    return (value.hashCode() + hashCode) * i
  }

  @JvmStatic
  fun hashStep(value: String, hashCode: Int, i: Int): Int {
    return (value.hashCode() + hashCode) * i
  }

  @JvmStatic
  fun concat(sb: StringBuilder, first: String?, second: String?): String {
    sb.append(first)
    sb.append(second)
    return sb.toString()
  }

  @JvmStatic
  fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
  }

  @JvmStatic
  fun appendAndClose(sb: StringBuilder, value: Any?, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
  }

  /** Appends the exception itself: its class name and message. */
  @JvmStatic
  fun appendException(ex: Exception, sb: StringBuilder): String {
    sb.append(ex)
    return sb.toString()
  }

  @JvmStatic
  fun appendMessage(ex: Exception, sb: StringBuilder): String {
    // A null message is appended as "null".
    sb.append(ex.message)
    return sb.toString()
  }
}
