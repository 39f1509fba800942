package im.vector.app.features.spaces.preview;

import android.view.View;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

/**
 * Top of a space preview: the member count and the space's topic.
 */
public abstract class SpaceTopSummaryItem extends VectorEpoxyModel<SpaceTopSummaryItem.Holder> {
    public String formattedMemberCount;
    private String topic;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_space_top_summary;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getMemberCountView().setText(formattedMemberCount);
        holder.getMemberCountView().setVisibility(formattedMemberCount == null ? View.GONE : View.VISIBLE);
        holder.getTopicView().setText(topic);
        holder.getTopicView().setVisibility(topic == null || topic.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public final String getTopic() {
        return topic;
    }

    public final void setTopic(String topic) {
        this.topic = topic;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getMemberCountView() {
            return findView(R.id.spaceTopSummaryMemberCount);
        }

        public final TextView getTopicView() {
            return findView(R.id.spaceTopSummaryTopic);
        }
    }
}
