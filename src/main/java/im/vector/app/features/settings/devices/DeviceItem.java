package im.vector.app.features.settings.devices;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;
import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;

import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.DeviceTrustLevel;

/**
 * One session of the account. The current session is shown in bold. The shield shows whether the
 * session is trusted, and only when the account can encrypt. In detailed mode the row also lists
 * the session id, the last IP and when it was last seen.
 */
public abstract class DeviceItem extends VectorEpoxyModel<DeviceItem.Holder> {
    public DeviceInfo deviceInfo;
    private String lastSeenFormatted;
    private boolean currentDevice;
    private Function1<? super View, Unit> itemClickAction;
    private boolean detailedMode;
    private DeviceTrustLevel trusted;
    private boolean e2eCapable = true;
    private boolean legacyMode;
    private boolean trustedSession;
    private ColorProvider colorProvider;
    private DimensionConverter dimensionConverter;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_device;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        final Function1<? super View, Unit> action = itemClickAction;
        holder.getRoot().setOnClickListener(action == null ? null : v -> action.invoke(v));

        ImageView shield = holder.getTrustIcon();
        if (e2eCapable && !legacyMode) {
            shield.setVisibility(View.VISIBLE);
            boolean isTrusted = trusted != null && trusted.isTrusted();
            // Only a session that is itself trusted can vouch for the others.
            if (!trustedSession) {
                shield.setImageResource(R.drawable.ic_info_circle);
                shield.setColorFilter(colorProvider.getColorFromAttribute(R.attr.colorAccent));
            } else if (isTrusted) {
                shield.setImageResource(R.drawable.ic_check_circle);
                shield.setColorFilter(colorProvider.getColorFromAttribute(R.attr.colorPrimary));
            } else {
                shield.setImageResource(R.drawable.ic_info_circle);
                shield.setColorFilter(colorProvider.getColorFromAttribute(R.attr.colorError));
            }
        } else {
            shield.setVisibility(View.INVISIBLE);
        }

        String displayName = deviceInfo.displayName;
        holder.getDisplayNameText().setText(displayName == null || displayName.length() == 0 ? deviceInfo.deviceId : displayName);
        holder.getDisplayNameText().setTypeface(null, currentDevice ? Typeface.BOLD : Typeface.NORMAL);

        int padding = dimensionConverter.dpToPx(detailedMode ? 16 : 8);
        holder.getRoot().setPadding(holder.getRoot().getPaddingLeft(), padding, holder.getRoot().getPaddingRight(), padding);
        if (detailedMode) {
            holder.getDeviceIdText().setText(deviceInfo.deviceId);
            holder.getDeviceIdText().setVisibility(View.VISIBLE);
            if (deviceInfo.lastSeenIp != null || lastSeenFormatted != null) {
                StringBuilder lastSeen = new StringBuilder();
                if (deviceInfo.lastSeenIp != null) {
                    lastSeen.append(deviceInfo.lastSeenIp);
                }
                if (lastSeenFormatted != null) {
                    if (lastSeen.length() > 0) {
                        lastSeen.append(" @ ");
                    }
                    lastSeen.append(lastSeenFormatted);
                }
                holder.getLastSeenText().setText(lastSeen);
                holder.getLastSeenText().setVisibility(View.VISIBLE);
            } else {
                holder.getLastSeenText().setVisibility(View.GONE);
            }
        } else {
            holder.getDeviceIdText().setVisibility(View.GONE);
            holder.getLastSeenText().setVisibility(View.GONE);
        }
    }

    public final String getLastSeenFormatted() {
        return lastSeenFormatted;
    }

    public final void setLastSeenFormatted(String lastSeenFormatted) {
        this.lastSeenFormatted = lastSeenFormatted;
    }

    public final boolean getCurrentDevice() {
        return currentDevice;
    }

    public final void setCurrentDevice(boolean currentDevice) {
        this.currentDevice = currentDevice;
    }

    public final Function1<? super View, Unit> getItemClickAction() {
        return itemClickAction;
    }

    public final void setItemClickAction(Function1<? super View, Unit> itemClickAction) {
        this.itemClickAction = itemClickAction;
    }

    public final boolean getDetailedMode() {
        return detailedMode;
    }

    public final void setDetailedMode(boolean detailedMode) {
        this.detailedMode = detailedMode;
    }

    public final DeviceTrustLevel getTrusted() {
        return trusted;
    }

    public final void setTrusted(DeviceTrustLevel trusted) {
        this.trusted = trusted;
    }

    public final boolean getE2eCapable() {
        return e2eCapable;
    }

    public final void setE2eCapable(boolean e2eCapable) {
        this.e2eCapable = e2eCapable;
    }

    public final boolean getLegacyMode() {
        return legacyMode;
    }

    public final void setLegacyMode(boolean legacyMode) {
        this.legacyMode = legacyMode;
    }

    public final boolean getTrustedSession() {
        return trustedSession;
    }

    public final void setTrustedSession(boolean trustedSession) {
        this.trustedSession = trustedSession;
    }

    public final ColorProvider getColorProvider() {
        return colorProvider;
    }

    public final void setColorProvider(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
    }

    public final DimensionConverter getDimensionConverter() {
        return dimensionConverter;
    }

    public final void setDimensionConverter(DimensionConverter dimensionConverter) {
        this.dimensionConverter = dimensionConverter;
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final View getRoot() {
            return findView(R.id.itemDeviceRoot);
        }

        public final TextView getDisplayNameText() {
            return findView(R.id.itemDeviceDisplayName);
        }

        public final TextView getDeviceIdText() {
            return findView(R.id.itemDeviceId);
        }

        public final TextView getLastSeenText() {
            return findView(R.id.itemDeviceLastSeen);
        }

        public final ImageView getTrustIcon() {
            return findView(R.id.itemDeviceTrustLevelIcon);
        }
    }
}
