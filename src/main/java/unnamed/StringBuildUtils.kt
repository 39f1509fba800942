package unnamed

import androidx.fragment.app.Fragment
import com.ibm.icu.text.MessagePattern
import kotlin.jvm.internal.PropertyReference1Impl

object StringBuildUtils {
  /**
   * Appends the fragment's simple class name, then the separator, and returns the builder's entire
   * contents, not just the appended part.
   */
  fun appendFragmentName(fragment: Fragment, sb: StringBuilder, separator: Char): String {
    sb.append(fragment.javaClass.simpleName)
    sb.append(separator)
    return sb.toString()
  }

  fun appendPatternPart(pattern: MessagePattern, part: Int, sb: StringBuilder): String {
    sb.append(pattern.o(part))
    return sb.toString()
  }

  fun appendExceptionMessage(ex: Exception, sb: StringBuilder): String {
    sb.append(ex.message)
    return sb.toString()
  }

  /**
   * A null text becomes the four characters "null" before the suffix.
   */
  fun concatWithChar(text: String?, suffix: Char): String {
    return text + suffix
  }

  /**
   * A null value is appended as "null".
   */
  fun appendBooleanAndChar(sb: StringBuilder, value: Boolean?, suffix: Char): String {
    sb.append(value)
    sb.append(suffix)
    return sb.toString()
  }

  fun appendStringAndChar(sb: StringBuilder, text: String?, suffix: Char): String {
    sb.append(text)
    sb.append(suffix)
    return sb.toString()
  }

  fun appendTwoStrings(sb: StringBuilder, first: String?, second: String?): String {
    sb.append(first)
    sb.append(second)
    return sb.toString()
  }

  /**
   * Returns a new map and leaves the given one unchanged; an existing key takes the new value.
   */
  fun putPairIntoMap(key: String?, value: Int?, map: Map<String?, Int?>): Map<String?, Int?> {
    return map + (key to value)
  }

  fun singletonStringMap(key: String?, value: String?): Map<String?, String?> {
    return mapOf(key to value)
  }

  fun createPropertyReference(clazz: Class<*>, name: String?, desc: String?, ver: Int, reflectionObject: PropertyReferenceFactory): PropertyReference1Impl {
    return PropertyReference1Impl(clazz, name, desc, ver).apply { reflectionObject.javaClass }
  }

  fun putConfigEntry(intValue: Int, main: Int, source: HashMap<String?, ConfigEntry>, value: String?) {
    // A later entry with the same key replaces the earlier one, and HashMap allows a null key.
    source.put(value, ConfigEntry(intValue, main))
  }

  /**
   * Int arithmetic wraps on overflow. For example, "a" hashes to 97, so with hashCode 3 and i 31
   * the result is (97 + 3) * 31 = 3100.
   */
  fun combineHash(value: String, hashCode: Int, i: Int): Int {
    return (value.hashCode() + hashCode) * i
  }
}
