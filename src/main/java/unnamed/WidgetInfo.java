/*
 * Immutable snapshot of a widget: its content, source event, id, sender, type, and whether the
 * current user added it. It also holds a completeness flag and a title, both derived from the
 * content at construction. Equality, hashing and the text form cover the six constructor values
 * but not the two derived fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.api.session.events.model.Event;
import org.gallarel.android.sdk.api.session.widgets.model.WidgetContent;
import org.gallarel.android.sdk.api.session.widgets.model.WidgetType;

/**
 * This data class is a simplified data holder class for widget info
 */
public final class WidgetInfo {

    public final WidgetContent widgetContent;

    public final Event event; // the Matrix event related to this widget

    public final String widgetId;

    public final SenderInfo senderInfo;

    public final boolean isAddedByMe; /// `true` if the widget has been added by the current user

    public final boolean isComplete; // `true` if the widget is complete

    public final WidgetType type;

    public final String title;

    @Override
    public final String toString() {
        return StringBuilderFactory.create("Widget(widgetContent=").append(this.widgetContent).append(", event=")
                .append(this.event).append(", widgetId=").append(this.widgetId).append(", senderInfo=").append(this.senderInfo)
                .append(", isAddedByMe=").append(this.isAddedByMe).append(", type=").append(this.type).append(')')
                .toString();
    }

    /**
     * The event must be non-null. widgetContent is not checked but is dereferenced below, so null
     * content fails with a NullPointerException.
     */
    public WidgetInfo(WidgetContent widgetContent, Event event, String id, SenderInfo sender, boolean isMyAddition, WidgetType type) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.widgetContent = widgetContent;
        this.event = event;
        this.widgetId = id;
        this.senderInfo = sender;
        this.isAddedByMe = isMyAddition;
        this.type = type;
        // Complete only when both type and url are non-null. This is fixed at construction.
        this.isComplete = !(widgetContent.getType() == null || widgetContent.getUrl() == null);
        // The title is the content's human-readable name, read once here.
        this.title = widgetContent.getHumanName();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetInfo)) {
            return false;
        }
        WidgetInfo widgetInfo = (WidgetInfo) other;
        if (!Intrinsics.areEqual(this.widgetContent, widgetInfo.widgetContent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, widgetInfo.event)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetId, widgetInfo.widgetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderInfo, widgetInfo.senderInfo)) {
            return false;
        }
        if (this.isAddedByMe != widgetInfo.isAddedByMe) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, widgetInfo.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, in
        // declaration order. widgetContent, event and type are dereferenced, so they must be
        // non-null, while a null senderInfo counts as 0.
        int hashCode = this.widgetContent.hashCode() * 31;
        // combineHash folds widgetId into the running value after the event hash.
        int iC = StringBuildUtils.combineHash(this.widgetId, (hashCode + this.event.hashCode()) * 31, 31);
        SenderInfo senderInfo = this.senderInfo;
        int iHashCode = (iC + (senderInfo != null ? senderInfo.hashCode() : 0)) * 31;
        int i = 1;
        // isAddedByMe adds 1 when true and 0 when false, before the final multiply.
        int i2 = this.isAddedByMe ? 1 : 0;
        if (i2 == 0) {
            i = i2;
        }
        return this.type.hashCode() + ((iHashCode + i) * 31);
    }
}
