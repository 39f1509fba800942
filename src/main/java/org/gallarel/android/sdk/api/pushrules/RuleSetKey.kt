package org.gallarel.android.sdk.api.pushrules

/**
 * The kinds of push rules, in the order the homeserver evaluates them; [value] is the kind's name in
 * the `/pushrules` paths.
 */
enum class RuleSetKey(val value: String) {
    CONTENT("content"),
    OVERRIDE("override"),
    ROOM("room"),
    SENDER("sender"),
    UNDERRIDE("underride")
}
