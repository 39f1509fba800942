/*
 * Holds, as a package-level constant, the four call event types: invite, answer, reject and
 * hangup.
 */
package im.vector.app.features.home.room.detail.timeline.factory;

import java.util.List;

import unnamed.CollectionUtils;

public final class TimelineFactoryKt {
  static final List<String> secondaryTimelineAllowedTypes = CollectionUtils.listOf(new String[] {"m.call.hangup", "m.call.invite", "m.call.reject", "m.call.answer"});
}
