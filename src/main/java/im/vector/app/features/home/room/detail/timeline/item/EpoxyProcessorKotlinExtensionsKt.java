/*
 * Lets callers fill a ModelCollector with timeline rows through one static function per row type,
 * each pairing a Builder interface with its concrete model class. The collector is the first
 * argument, so Kotlin callers can use these functions as extensions on it. The initializer sees
 * only the Builder interface, while the collector receives the concrete model. The functions share
 * no state, and each call hands over exactly one model, so the order of calls sets the order in
 * which models are added.
 */
package im.vector.app.features.home.room.detail.timeline.item;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.airbnb.epoxy.ModelCollector;
import kotlin.Unit;

/**
 * Builder functions, one per timeline model type. Each takes a receiver and an initializer and
 * follows the same steps: it passes both arguments to Intrinsics.checkNotNullParameter, makes a new model, runs the
 * initializer on it, then adds it.
 */
public final class EpoxyProcessorKotlinExtensionsKt {

    /**
     * CallTileTimelineItem epoxy model builder extension
     */
    public static final void callTileTimelineItem(ModelCollector $this$callTileTimelineItem, Function1<? super CallTileTimelineItemBuilder, Unit> modelInitializer) {
        // A null collector fails here, before any model exists; "<this>" is the name reported for
        // the receiver.
        Intrinsics.checkNotNullParameter($this$callTileTimelineItem, "<this>");
        // A null initializer also fails before construction, so a failed check never leaves a
        // half-built model behind.
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        // A new instance is made on every call, so two calls with the same initializer add two
        // separate models.
        CallTileTimelineItem_ _epoxyModel_ = new CallTileTimelineItem_();
        // The parameter is typed as CallTileTimelineItemBuilder, so the initializer can use only
        // the setters that interface declares.
        modelInitializer.invoke(_epoxyModel_);
        // The model is added only after the initializer returns; if the initializer throws, this
        // line is never reached and the model is dropped.
        $this$callTileTimelineItem.add(_epoxyModel_);
    }

    /**
     * DaySeparatorItem epoxy model builder extension
     */
    public static final void daySeparatorItem(ModelCollector $this$daySeparatorItem, Function1<? super DaySeparatorItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$daySeparatorItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        DaySeparatorItem_ _epoxyModel_ = new DaySeparatorItem_();
        // The Unit that invoke returns is ignored; the model itself carries everything the
        // initializer set.
        modelInitializer.invoke(_epoxyModel_);
        $this$daySeparatorItem.add(_epoxyModel_);
    }

    /**
     * DefaultItem epoxy model builder extension
     */
    public static final void defaultItem(ModelCollector $this$defaultItem, Function1<? super DefaultItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$defaultItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        // DefaultItem_ is the model shown above, so each setter the initializer calls goes through
        // onMutation while the model is not yet in the collector.
        DefaultItem_ _epoxyModel_ = new DefaultItem_();
        modelInitializer.invoke(_epoxyModel_);
        // The collector receives the concrete DefaultItem_ with its listeners, attributes,
        // highlighted and leftGuideline as the initializer left them.
        $this$defaultItem.add(_epoxyModel_);
    }

    /**
     * MergedRoomCreationItem epoxy model builder extension
     */
    public static final void mergedRoomCreationItem(ModelCollector $this$mergedRoomCreationItem, Function1<? super MergedRoomCreationItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$mergedRoomCreationItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        MergedRoomCreationItem_ _epoxyModel_ = new MergedRoomCreationItem_();
        // An initializer that sets nothing still yields a model, which is added as it was
        // constructed.
        modelInitializer.invoke(_epoxyModel_);
        $this$mergedRoomCreationItem.add(_epoxyModel_);
    }

    /**
     * MessageFileItem epoxy model builder extension
     */
    public static final void messageFileItem(ModelCollector $this$messageFileItem, Function1<? super MessageFileItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$messageFileItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        MessageFileItem_ _epoxyModel_ = new MessageFileItem_();
        modelInitializer.invoke(_epoxyModel_);
        // Models reach the collector in call order, so swapping two of these calls swaps the order
        // in which their models are added.
        $this$messageFileItem.add(_epoxyModel_);
    }

    /**
     * MessageImageVideoItem epoxy model builder extension
     */
    public static final void messageImageVideoItem(ModelCollector $this$messageImageVideoItem, Function1<? super MessageImageVideoItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$messageImageVideoItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        // The concrete MessageImageVideoItem_ is created here, so callers never have to name the
        // underscore class themselves.
        MessageImageVideoItem_ _epoxyModel_ = new MessageImageVideoItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$messageImageVideoItem.add(_epoxyModel_);
    }

    /**
     * MessageTextItem epoxy model builder extension
     */
    public static final void messageTextItem(ModelCollector $this$messageTextItem, Function1<? super MessageTextItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$messageTextItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        MessageTextItem_ _epoxyModel_ = new MessageTextItem_();
        // The initializer may call any mix of setters, or none, and in any order, before this
        // model is handed over.
        modelInitializer.invoke(_epoxyModel_);
        $this$messageTextItem.add(_epoxyModel_);
    }

    /**
     * MessageVoiceItem epoxy model builder extension
     */
    public static final void messageVoiceItem(ModelCollector $this$messageVoiceItem, Function1<? super MessageVoiceItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$messageVoiceItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        MessageVoiceItem_ _epoxyModel_ = new MessageVoiceItem_();
        // The receiver is checked at entry but not used again until this add, the final step.
        modelInitializer.invoke(_epoxyModel_);
        $this$messageVoiceItem.add(_epoxyModel_);
    }

    /**
     * NoticeItem epoxy model builder extension
     */
    public static final void noticeItem(ModelCollector $this$noticeItem, Function1<? super NoticeItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$noticeItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        NoticeItem_ _epoxyModel_ = new NoticeItem_();
        // In every function the receiver is checked first and the initializer second, so a call
        // with both null reports the receiver.
        modelInitializer.invoke(_epoxyModel_);
        $this$noticeItem.add(_epoxyModel_);
    }

    /**
     * PollItem epoxy model builder extension
     */
    public static final void pollItem(ModelCollector $this$pollItem, Function1<? super PollItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$pollItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        PollItem_ _epoxyModel_ = new PollItem_();
        modelInitializer.invoke(_epoxyModel_);
        // Nothing is returned to the caller; the only result is the model added to the collector.
        $this$pollItem.add(_epoxyModel_);
    }

    /**
     * ReadReceiptsItem epoxy model builder extension
     */
    public static final void readReceiptsItem(ModelCollector $this$readReceiptsItem, Function1<? super ReadReceiptsItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$readReceiptsItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        ReadReceiptsItem_ _epoxyModel_ = new ReadReceiptsItem_();
        // The initializer gets the same object that is added next, so changes it makes are the
        // ones the collector sees.
        modelInitializer.invoke(_epoxyModel_);
        $this$readReceiptsItem.add(_epoxyModel_);
    }

    /**
     * RedactedMessageItem epoxy model builder extension
     */
    public static final void redactedMessageItem(ModelCollector $this$redactedMessageItem, Function1<? super RedactedMessageItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$redactedMessageItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        RedactedMessageItem_ _epoxyModel_ = new RedactedMessageItem_();
        modelInitializer.invoke(_epoxyModel_);
        // An exception from the check calls or the initializer propagates to the caller unchanged.
        $this$redactedMessageItem.add(_epoxyModel_);
    }

    /**
     * RoomCreateItem epoxy model builder extension
     */
    public static final void roomCreateItem(ModelCollector $this$roomCreateItem, Function1<? super RoomCreateItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$roomCreateItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        RoomCreateItem_ _epoxyModel_ = new RoomCreateItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$roomCreateItem.add(_epoxyModel_);
    }

    /**
     * StatusTileTimelineItem epoxy model builder extension
     */
    public static final void statusTileTimelineItem(ModelCollector $this$statusTileTimelineItem, Function1<? super StatusTileTimelineItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$statusTileTimelineItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        // The Builder type in the Function1 bound accepts initializers written for any supertype
        // of StatusTileTimelineItemBuilder as well.
        StatusTileTimelineItem_ _epoxyModel_ = new StatusTileTimelineItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$statusTileTimelineItem.add(_epoxyModel_);
    }

    /**
     * TimelineReadMarkerItem epoxy model builder extension
     */
    public static final void timelineReadMarkerItem(ModelCollector $this$timelineReadMarkerItem, Function1<? super TimelineReadMarkerItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$timelineReadMarkerItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        TimelineReadMarkerItem_ _epoxyModel_ = new TimelineReadMarkerItem_();
        // Once it has been passed to invoke, the model is not touched again here before it is
        // added.
        modelInitializer.invoke(_epoxyModel_);
        $this$timelineReadMarkerItem.add(_epoxyModel_);
    }

    /**
     * VerificationRequestItem epoxy model builder extension
     */
    public static final void verificationRequestItem(ModelCollector $this$verificationRequestItem, Function1<? super VerificationRequestItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$verificationRequestItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        VerificationRequestItem_ _epoxyModel_ = new VerificationRequestItem_();
        modelInitializer.invoke(_epoxyModel_);
        // Each call builds and adds exactly one VerificationRequestItem_, with no deduplication
        // against models already in the collector.
        $this$verificationRequestItem.add(_epoxyModel_);
    }

    /**
     * WidgetTileTimelineItem epoxy model builder extension
     */
    public static final void widgetTileTimelineItem(ModelCollector $this$widgetTileTimelineItem, Function1<? super WidgetTileTimelineItemBuilder, Unit> modelInitializer) {
        Intrinsics.checkNotNullParameter($this$widgetTileTimelineItem, "<this>");
        Intrinsics.checkNotNullParameter(modelInitializer, "modelInitializer");
        WidgetTileTimelineItem_ _epoxyModel_ = new WidgetTileTimelineItem_();
        modelInitializer.invoke(_epoxyModel_);
        // The last function in the class follows the same sequence, here with the
        // WidgetTileTimelineItem_ model.
        $this$widgetTileTimelineItem.add(_epoxyModel_);
    }
}
