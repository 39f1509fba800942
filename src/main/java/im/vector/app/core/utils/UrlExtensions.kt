package im.vector.app.core.utils

/**
 * This URL without its trailing slash, if it has one: "https://chat.example.org/" becomes
 * "https://chat.example.org". Only one slash is dropped.
 */
fun String.ensureNotEndWithSlash(): String = if (endsWith("/")) dropLast(1) else this
