package org.gallarel.android.sdk.api.session.initsync

/**
 * A step of the first sync after sign-in, reported with its progress to [unnamed.InitSyncListener].
 */
enum class InitSyncStep {
    ImportingAccountGroups
}
