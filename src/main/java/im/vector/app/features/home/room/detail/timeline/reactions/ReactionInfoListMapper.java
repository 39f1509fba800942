package im.vector.app.features.home.room.detail.timeline.reactions;

import unnamed.ClickListener;
import unnamed.Function;

/**
 * Maps each element to a reaction info, passing the same click listener for every element.
 */
public final class ReactionInfoListMapper implements Function {
    public final ClickListener clickListener;

    public ReactionInfoListMapper(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final Object apply(Object obj) {
        return ViewReactionsViewModel$toReactionInfoList$1.toReactionInfo(obj, this.clickListener);
    }
}
