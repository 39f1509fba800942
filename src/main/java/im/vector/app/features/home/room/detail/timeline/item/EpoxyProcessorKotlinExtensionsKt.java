package im.vector.app.features.home.room.detail.timeline.item;

import unnamed.he0;
import unnamed.ht0;
import unnamed.k71;
import unnamed.kp2;

/**
 * Builder functions, one per timeline model type. Each takes a receiver and an initializer and
 * follows the same steps: it passes both arguments to ht0.f, makes a new model, runs the
 * initializer on it, then adds it.
 */
public final class EpoxyProcessorKotlinExtensionsKt {

    /**
     * BlankItem epoxy model builder extension
     */
    public static final void blankItem(k71 $this$blankItem, he0<? super BlankItemBuilder, kp2> modelInitializer) {
        // Both arguments go to ht0.f before any model exists, labelled "<this>" and
        // "modelInitializer".
        ht0.f($this$blankItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        // A new model is made on every call, so a model is never shared between two calls.
        BlankItem_ _epoxyModel_ = new BlankItem_();
        // The initializer runs before add, so every property is set while the model is not yet in
        // the controller, as the builder interfaces require.
        modelInitializer.invoke(_epoxyModel_);
        // The model is added last. If invoke throws, add is never reached and the receiver gets
        // nothing.
        $this$blankItem.add(_epoxyModel_);
    }

    /**
     * CallTileTimelineItem epoxy model builder extension
     */
    public static final void callTileTimelineItem(k71 $this$callTileTimelineItem, he0<? super CallTileTimelineItemBuilder, kp2> modelInitializer) {
        // The functions below repeat blankItem's order exactly. A change to that order belongs in
        // all of them.
        ht0.f($this$callTileTimelineItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        CallTileTimelineItem_ _epoxyModel_ = new CallTileTimelineItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$callTileTimelineItem.add(_epoxyModel_);
    }

    /**
     * DaySeparatorItem epoxy model builder extension
     */
    public static final void daySeparatorItem(k71 $this$daySeparatorItem, he0<? super DaySeparatorItemBuilder, kp2> modelInitializer) {
        ht0.f($this$daySeparatorItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        DaySeparatorItem_ _epoxyModel_ = new DaySeparatorItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$daySeparatorItem.add(_epoxyModel_);
    }

    /**
     * DefaultItem epoxy model builder extension
     */
    public static final void defaultItem(k71 $this$defaultItem, he0<? super DefaultItemBuilder, kp2> modelInitializer) {
        ht0.f($this$defaultItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        DefaultItem_ _epoxyModel_ = new DefaultItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$defaultItem.add(_epoxyModel_);
    }

    /**
     * MergedRoomCreationItem epoxy model builder extension
     */
    public static final void mergedRoomCreationItem(k71 $this$mergedRoomCreationItem, he0<? super MergedRoomCreationItemBuilder, kp2> modelInitializer) {
        ht0.f($this$mergedRoomCreationItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        MergedRoomCreationItem_ _epoxyModel_ = new MergedRoomCreationItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$mergedRoomCreationItem.add(_epoxyModel_);
    }

    /**
     * MergedSimilarEventsItem epoxy model builder extension
     */
    public static final void mergedSimilarEventsItem(k71 $this$mergedSimilarEventsItem, he0<? super MergedSimilarEventsItemBuilder, kp2> modelInitializer) {
        ht0.f($this$mergedSimilarEventsItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        MergedSimilarEventsItem_ _epoxyModel_ = new MergedSimilarEventsItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$mergedSimilarEventsItem.add(_epoxyModel_);
    }

    /**
     * MessageFileItem epoxy model builder extension
     */
    public static final void messageFileItem(k71 $this$messageFileItem, he0<? super MessageFileItemBuilder, kp2> modelInitializer) {
        ht0.f($this$messageFileItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        MessageFileItem_ _epoxyModel_ = new MessageFileItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$messageFileItem.add(_epoxyModel_);
    }

    /**
     * MessageImageVideoItem epoxy model builder extension
     */
    public static final void messageImageVideoItem(k71 $this$messageImageVideoItem, he0<? super MessageImageVideoItemBuilder, kp2> modelInitializer) {
        ht0.f($this$messageImageVideoItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        MessageImageVideoItem_ _epoxyModel_ = new MessageImageVideoItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$messageImageVideoItem.add(_epoxyModel_);
    }

    /**
     * MessageTextItem epoxy model builder extension
     */
    public static final void messageTextItem(k71 $this$messageTextItem, he0<? super MessageTextItemBuilder, kp2> modelInitializer) {
        ht0.f($this$messageTextItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        MessageTextItem_ _epoxyModel_ = new MessageTextItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$messageTextItem.add(_epoxyModel_);
    }

    /**
     * MessageVoiceItem epoxy model builder extension
     */
    public static final void messageVoiceItem(k71 $this$messageVoiceItem, he0<? super MessageVoiceItemBuilder, kp2> modelInitializer) {
        ht0.f($this$messageVoiceItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        MessageVoiceItem_ _epoxyModel_ = new MessageVoiceItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$messageVoiceItem.add(_epoxyModel_);
    }

    /**
     * NoticeItem epoxy model builder extension
     */
    public static final void noticeItem(k71 $this$noticeItem, he0<? super NoticeItemBuilder, kp2> modelInitializer) {
        ht0.f($this$noticeItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        NoticeItem_ _epoxyModel_ = new NoticeItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$noticeItem.add(_epoxyModel_);
    }

    /**
     * PollItem epoxy model builder extension
     */
    public static final void pollItem(k71 $this$pollItem, he0<? super PollItemBuilder, kp2> modelInitializer) {
        ht0.f($this$pollItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        PollItem_ _epoxyModel_ = new PollItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$pollItem.add(_epoxyModel_);
    }

    /**
     * ReadReceiptsItem epoxy model builder extension
     */
    public static final void readReceiptsItem(k71 $this$readReceiptsItem, he0<? super ReadReceiptsItemBuilder, kp2> modelInitializer) {
        ht0.f($this$readReceiptsItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        ReadReceiptsItem_ _epoxyModel_ = new ReadReceiptsItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$readReceiptsItem.add(_epoxyModel_);
    }

    /**
     * RedactedMessageItem epoxy model builder extension
     */
    public static final void redactedMessageItem(k71 $this$redactedMessageItem, he0<? super RedactedMessageItemBuilder, kp2> modelInitializer) {
        ht0.f($this$redactedMessageItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        RedactedMessageItem_ _epoxyModel_ = new RedactedMessageItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$redactedMessageItem.add(_epoxyModel_);
    }

    /**
     * RoomCreateItem epoxy model builder extension
     */
    public static final void roomCreateItem(k71 $this$roomCreateItem, he0<? super RoomCreateItemBuilder, kp2> modelInitializer) {
        ht0.f($this$roomCreateItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        RoomCreateItem_ _epoxyModel_ = new RoomCreateItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$roomCreateItem.add(_epoxyModel_);
    }

    /**
     * StatusTileTimelineItem epoxy model builder extension
     */
    public static final void statusTileTimelineItem(k71 $this$statusTileTimelineItem, he0<? super StatusTileTimelineItemBuilder, kp2> modelInitializer) {
        ht0.f($this$statusTileTimelineItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        StatusTileTimelineItem_ _epoxyModel_ = new StatusTileTimelineItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$statusTileTimelineItem.add(_epoxyModel_);
    }

    /**
     * TimelineReadMarkerItem epoxy model builder extension
     */
    public static final void timelineReadMarkerItem(k71 $this$timelineReadMarkerItem, he0<? super TimelineReadMarkerItemBuilder, kp2> modelInitializer) {
        ht0.f($this$timelineReadMarkerItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        TimelineReadMarkerItem_ _epoxyModel_ = new TimelineReadMarkerItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$timelineReadMarkerItem.add(_epoxyModel_);
    }

    /**
     * VerificationRequestItem epoxy model builder extension
     */
    public static final void verificationRequestItem(k71 $this$verificationRequestItem, he0<? super VerificationRequestItemBuilder, kp2> modelInitializer) {
        ht0.f($this$verificationRequestItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        VerificationRequestItem_ _epoxyModel_ = new VerificationRequestItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$verificationRequestItem.add(_epoxyModel_);
    }

    /**
     * WidgetTileTimelineItem epoxy model builder extension
     */
    public static final void widgetTileTimelineItem(k71 $this$widgetTileTimelineItem, he0<? super WidgetTileTimelineItemBuilder, kp2> modelInitializer) {
        ht0.f($this$widgetTileTimelineItem, "<this>");
        ht0.f(modelInitializer, "modelInitializer");
        WidgetTileTimelineItem_ _epoxyModel_ = new WidgetTileTimelineItem_();
        modelInitializer.invoke(_epoxyModel_);
        $this$widgetTileTimelineItem.add(_epoxyModel_);
    }
}
