package com.aldatia.base_app.task;

import unnamed.y51;

/**
 * Declares no members of its own and only implements y51 for ScheduledSessionTriggered.
 */
public final class ScheduledSessionTriggered_MembersInjector implements y51<ScheduledSessionTriggered> {
}
