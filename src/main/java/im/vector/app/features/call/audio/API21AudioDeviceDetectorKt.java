package im.vector.app.features.call.audio;

import unnamed.LoggerTag;

/**
 * Holds the static API21AudioDeviceDetector logger tag, created once at class load.
 */
public final class API21AudioDeviceDetectorKt {
  // Child tag of the companion's base tag
  static final LoggerTag loggerTag = new LoggerTag("API21AudioDeviceDetector", LoggerTag.Companion.parentTag);
}
