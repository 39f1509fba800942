package im.vector.app.features.settings.push;

import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import unnamed.Pusher;

/**
 * One pusher registered for the account: the application it notifies and its push key.
 */
public abstract class PushGatewayItem extends VectorEpoxyModel<PushGatewayItem.Holder> {
    public Pusher pusher;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_pushgateway;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.getAppId().setText(pusher.appId);
        holder.getPushKey().setText(pusher.pushkey);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getAppId() {
            return findView(R.id.pushGatewayAppIdValue);
        }

        public final TextView getPushKey() {
            return findView(R.id.pushGatewayKeyValue);
        }
    }
}
