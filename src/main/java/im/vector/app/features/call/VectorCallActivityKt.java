/*
 * Holds a package-visible logger tag named VectorCallActivity, built with LoggerTag's shared
 * parent tag.
 */
package im.vector.app.features.call;

import unnamed.LoggerTag;

public final class VectorCallActivityKt {
  static final LoggerTag loggerTag = new LoggerTag("VectorCallActivity", LoggerTag.Companion.parentTag);
}
