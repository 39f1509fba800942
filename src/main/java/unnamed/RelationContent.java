/*
 * Read-only view of an event relation: its type, target event id, default content and raw content
 * map.
 */
package unnamed;

import java.util.Map;

import org.gallarel.android.sdk.api.session.room.model.relation.RelationDefaultContent;

public interface RelationContent {
    RelationDefaultContent getDefaultContent();
    String getRelationType();
    String getEventId();
    Map<String, Object> getContent();
}
