/*
 * Epoxy list model that holds one DeviceInfo plus the display flags and helpers for its row, built
 * on DeviceItem. Each data setter calls onMutation, writes the value into DeviceItem's field or
 * property, and returns this so calls can be chained. Listeners given to onBind, onUnbind,
 * onVisibilityStateChanged and onVisibilityChanged are kept in four fields and fired from
 * handlePostBind, unbind and the two visibility callbacks. equals and hashCode cover every bound
 * property but compare the listeners and the click action only by whether they are set, and
 * Epoxy's diffing uses these methods to decide whether a row must be rebound.
 */
package im.vector.app.features.settings.devices;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import im.vector.app.core.resources.ColorProvider;
import im.vector.app.core.utils.DimensionConverter;

import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo;

import kotlin.jvm.functions.Function1;
import unnamed.DeviceTrustLevel;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import kotlin.Unit;

public class DeviceItem_ extends DeviceItem implements GeneratedModel<DeviceItem.Holder>, DeviceItemBuilder {
    /**
     * Set through onBind; when non-null it is called after each bind with this model, the holder
     * and the adapter position.
     */
    private OnModelBoundListener<DeviceItem_, DeviceItem.Holder> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set through onUnbind; called only after DeviceItem's own unbind has finished.
     */
    private OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityStateChanged(listener); told of state changes before the base class
     * handles them.
     */
    private OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Set through onVisibilityChanged(listener); receives the visible percentages and pixel sizes
     * before the base class does.
     */
    private OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Left empty, so no work is done before the holder is bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder_, Holder object_, int position) {
    }

    @Override
    public void handlePostBind(Holder object_, int position) {
        // Fires only after binding, so the listener sees a holder this model has already bound;
        // with no listener nothing happens.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object_, position);
        }
    }

    @Override
    public DeviceItem_ deviceInfo(DeviceInfo deviceInfo) {
        // onMutation runs before the write, so Epoxy can check the change before any field is
        // touched; this allows it to refuse changes to a model already added to a controller.
        onMutation();
        // Written straight to the inherited field rather than through a setter; null is accepted
        // and equals treats it as a distinct value.
        this.deviceInfo = deviceInfo;
        return this;
    }

    public DeviceInfo deviceInfo() {
        return deviceInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeviceItem_)) return false;
        // The base fields, such as id and layout, must match first; any difference there ends the
        // comparison.
        if (!super.equals(o)) return false;
        DeviceItem_ that = (DeviceItem_) o;
        // Listeners count only by presence: two models whose bound listeners are different but
        // both non-null are still equal, so swapping one listener for another does not by itself
        // make Epoxy rebind the row.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Null-safe check: two null DeviceInfo values match, a null and a non-null do not,
        // otherwise DeviceInfo.equals decides.
        if (deviceInfo != null ? !deviceInfo.equals(that.deviceInfo) : that.deviceInfo != null) {
            return false;
        }
        if (getLastSeenFormatted() != null ? !getLastSeenFormatted().equals(that.getLastSeenFormatted()) : that.getLastSeenFormatted() != null) {
            return false;
        }
        if (getCurrentDevice() != that.getCurrentDevice()) {
            return false;
        }
        // The click action, like the listeners, is compared only by presence, so a fresh lambda on
        // each model rebuild keeps otherwise identical models equal.
        if ((getItemClickAction() == null) != (that.getItemClickAction() == null)) {
            return false;
        }
        if (getDetailedMode() != that.getDetailedMode()) {
            return false;
        }
        // A null trust level equals only another null; otherwise DeviceTrustLevel.equals decides.
        if (getTrusted() != null ? !getTrusted().equals(that.getTrusted()) : that.getTrusted() != null) {
            return false;
        }
        if (getE2eCapable() != that.getE2eCapable()) {
            return false;
        }
        if (getLegacyMode() != that.getLegacyMode()) {
            return false;
        }
        if (getTrustedSession() != that.getTrustedSession()) {
            return false;
        }
        // The color provider and dimension converter also take part, so models holding different
        // instances are unequal unless those classes define equality by value.
        if (getColorProvider() != null ? !getColorProvider().equals(that.getColorProvider()) : that.getColorProvider() != null) {
            return false;
        }
        if (getDimensionConverter() != null ? !getDimensionConverter().equals(that.getDimensionConverter()) : that.getDimensionConverter() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term in the same order, using 1 or 0 for listener and
        // click-action presence and for booleans, so equal models hash alike. Each step multiplies
        // by 31 and adds the next term, and int overflow wraps silently; for example a running
        // value of 2 followed by a set bound listener gives 31*2+1 = 63.
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        _result = 31 * _result + (deviceInfo != null ? deviceInfo.hashCode() : 0);
        _result = 31 * _result + (getLastSeenFormatted() != null ? getLastSeenFormatted().hashCode() : 0);
        _result = 31 * _result + (getCurrentDevice() ? 1 : 0);
        _result = 31 * _result + (getItemClickAction() == null ? 0 : 1);
        _result = 31 * _result + (getDetailedMode() ? 1 : 0);
        _result = 31 * _result + (getTrusted() != null ? getTrusted().hashCode() : 0);
        _result = 31 * _result + (getE2eCapable() ? 1 : 0);
        _result = 31 * _result + (getLegacyMode() ? 1 : 0);
        _result = 31 * _result + (getTrustedSession() ? 1 : 0);
        _result = 31 * _result + (getColorProvider() != null ? getColorProvider().hashCode() : 0);
        _result = 31 * _result + (getDimensionConverter() != null ? getDimensionConverter().hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists the data properties but not the four listeners or the click action, then appends
        // the base class text.
        return "DeviceItem_{" +
                "deviceInfo=" + deviceInfo +
                ", lastSeenFormatted=" + getLastSeenFormatted() +
                ", currentDevice=" + getCurrentDevice() +
                ", detailedMode=" + getDetailedMode() +
                ", trusted=" + getTrusted() +
                ", e2eCapable=" + getE2eCapable() +
                ", legacyMode=" + getLegacyMode() +
                ", trustedSession=" + getTrustedSession() +
                ", colorProvider=" + getColorProvider() +
                ", dimensionConverter=" + getDimensionConverter() +
                "}" + super.toString();
    }

    @Override
    public void unbind(Holder object) {
        // Base unbind runs first, so the listener is called after DeviceItem's own unbind logic is
        // done.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public DeviceItem_ onBind(OnModelBoundListener<DeviceItem_, DeviceItem.Holder> listener) {
        // Setting or clearing a listener counts as a mutation; passing null removes it and changes
        // equals and hashCode, since presence is compared.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeviceItem_ onUnbind(OnModelUnboundListener<DeviceItem_, DeviceItem.Holder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeviceItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DeviceItem_, DeviceItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public DeviceItem_ onVisibilityChanged(OnModelVisibilityChangedListener<DeviceItem_, DeviceItem.Holder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DeviceItem.Holder object) {
        // The registered listener hears of the state change before the base class handles it.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DeviceItem.Holder object) {
        // Same order as the state callback: listener first, then the base class.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public DeviceItem_ lastSeenFormatted(String lastSeenFormatted) {
        onMutation();
        // Goes through DeviceItem's setter instead of a field, so whatever that setter does still
        // runs; the other property setters below work the same way.
        super.setLastSeenFormatted(lastSeenFormatted);
        return this;
    }

    /**
     * Reads back through DeviceItem's getter; each no-argument overload below pairs with the
     * one-argument setter of the same name.
     */
    public String lastSeenFormatted() {
        return super.getLastSeenFormatted();
    }

    @Override
    public DeviceItem_ currentDevice(boolean currentDevice) {
        onMutation();
        super.setCurrentDevice(currentDevice);
        return this;
    }

    public boolean currentDevice() {
        return super.getCurrentDevice();
    }

    @Override
    public DeviceItem_ itemClickAction(Function1<? super View, Unit> itemClickAction) {
        // Null clears the click action, which equals and hashCode then see as absent.
        onMutation();
        super.setItemClickAction(itemClickAction);
        return this;
    }

    /**
     * Returns the stored callback itself, so a caller can invoke it with a View.
     */
    public Function1<? super View, Unit> itemClickAction() {
        return super.getItemClickAction();
    }

    @Override
    public DeviceItem_ detailedMode(boolean detailedMode) {
        onMutation();
        super.setDetailedMode(detailedMode);
        return this;
    }

    public boolean detailedMode() {
        return super.getDetailedMode();
    }

    @Override
    public DeviceItem_ trusted(DeviceTrustLevel trusted) {
        // Null is accepted; equals compares trust levels with a null-safe check.
        onMutation();
        super.setTrusted(trusted);
        return this;
    }

    public DeviceTrustLevel trusted() {
        return super.getTrusted();
    }

    @Override
    public DeviceItem_ e2eCapable(boolean e2eCapable) {
        onMutation();
        super.setE2eCapable(e2eCapable);
        return this;
    }

    public boolean e2eCapable() {
        return super.getE2eCapable();
    }

    @Override
    public DeviceItem_ legacyMode(boolean legacyMode) {
        onMutation();
        super.setLegacyMode(legacyMode);
        return this;
    }

    public boolean legacyMode() {
        return super.getLegacyMode();
    }

    @Override
    public DeviceItem_ trustedSession(boolean trustedSession) {
        onMutation();
        super.setTrustedSession(trustedSession);
        return this;
    }

    public boolean trustedSession() {
        return super.getTrustedSession();
    }

    @Override
    public DeviceItem_ colorProvider(ColorProvider colorProvider) {
        onMutation();
        super.setColorProvider(colorProvider);
        return this;
    }

    public ColorProvider colorProvider() {
        return super.getColorProvider();
    }

    @Override
    public DeviceItem_ dimensionConverter(DimensionConverter dimensionConverter) {
        onMutation();
        super.setDimensionConverter(dimensionConverter);
        return this;
    }

    public DimensionConverter dimensionConverter() {
        return super.getDimensionConverter();
    }

    @Override
    public DeviceItem_ reset() {
        // Puts every listener and property in this class back to null or false, the same values a
        // new model starts with; this path does not call onMutation.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.deviceInfo = null;
        super.setLastSeenFormatted(null);
        super.setCurrentDevice(false);
        super.setItemClickAction(null);
        super.setDetailedMode(false);
        super.setTrusted(null);
        super.setE2eCapable(false);
        super.setLegacyMode(false);
        super.setTrustedSession(false);
        super.setColorProvider(null);
        super.setDimensionConverter(null);
        // Base reset runs last, after the device fields, so EpoxyModel restores its own state too.
        super.reset();
        return this;
    }

    @Override
    public DeviceItem.Holder createNewHolder(ViewParent parent) {
        // Returns a new empty Holder on every call; the parent is not used here.
        return new DeviceItem.Holder();
    }

    @Override
    public DeviceItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Delegates to EpoxyModel and returns this typed as DeviceItem_, so a chain keeps the
        // subclass type; the id, layout, show and hide overloads below follow the same pattern.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public DeviceItem_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DeviceItem_ id(@Nullable Number... ids) {
        // Varargs form: EpoxyModel turns the numbers into a single id, and the annotation allows a
        // null array.
        super.id(ids);
        return this;
    }

    @Override
    public DeviceItem_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DeviceItem_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DeviceItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        // Combines the first key with any further keys into one id.
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DeviceItem_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DeviceItem_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public DeviceItem_ show() {
        super.show();
        return this;
    }

    @Override
    public DeviceItem_ show(boolean show) {
        // show(false) has the same effect as hide().
        super.show(show);
        return this;
    }

    @Override
    public DeviceItem_ hide() {
        super.hide();
        return this;
    }
}
