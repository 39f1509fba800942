/*
 * Turns the push-gateway view state into Epoxy list rows: a footer saying there are no pushers,
 * one row per pusher, or a loading row when no list is available yet. The StringProvider supplies
 * the footer and loading texts. buildModels runs again each time new state is set on this typed
 * controller.
 */
package im.vector.app.features.settings.push;

import com.airbnb.epoxy.TypedEpoxyController;
import com.aldatia.base_app.R;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.ui.list.GenericFooterItem_;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.airbnb.mvrx.Async;
import unnamed.Pusher;
import kotlin.Unit;

public final class PushGateWayController extends TypedEpoxyController<PushGatewayViewState> {
    private final StringProvider stringProvider;

    public PushGateWayController(StringProvider stringProvider) {
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    public void buildModels(PushGatewayViewState data) {
        // Stays null unless a list was found, so the check further down falls through to the
        // loading row.
        Unit unit = null;
        Async<List<Pusher>> pushGateways = data != null ? data.getPushGateways() : null;
        List<Pusher> list = pushGateways != null ? pushGateways.invoke() : null;
        if (list != null) {
            // An empty list is a finished result with no pushers. That differs from a null list,
            // which gets the loading row.
            if (list.isEmpty()) {
                GenericFooterItem_ model_ = new GenericFooterItem_();
                model_.id("footer");
                model_.text(this.stringProvider.getString(R.string.settings_push_gateway_no_pushers));
                add(model_);
            } else {
                for (Pusher pusher : list) {
                    PushGatewayItem_ model_ = new PushGatewayItem_();
                    // Joins pushkey and appId with an underscore, so pushkey abc and appId com.x
                    // give the id abc_com.x and each row keeps its id across rebuilds.
                    model_.id(pusher.pushkey + '_' + pusher.appId);
                    model_.pusher(pusher);
                    add(model_);
                }
            }
            unit = Unit.INSTANCE;
        }
        // Still loading: no pushers list available yet
        if (unit == null) {
            GenericFooterItem_ loadingItem = new GenericFooterItem_();
            loadingItem.id("loading");
            loadingItem.text(this.stringProvider.getString(R.string.loading));
            add(loadingItem);
        }
    }
}
