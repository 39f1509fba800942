package com.aldatia.base_app.task;

import dagger.MembersInjector;

/**
 * Declares no members of its own and only implements y51 for ScheduledSessionTriggered.
 */
public final class ScheduledSessionTriggered_MembersInjector implements MembersInjector<ScheduledSessionTriggered> {
}
