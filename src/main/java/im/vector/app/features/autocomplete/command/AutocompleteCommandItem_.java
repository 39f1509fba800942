/*
 * Epoxy model for one autocomplete command row, built on AutocompleteCommandItem. It keeps four
 * optional lifecycle listeners alongside the inherited name, parameters, description and click
 * listener, and exposes all of them through chainable setters that return this type. Every field
 * setter calls onMutation before it writes, so Epoxy's guard against changing an already added
 * model runs before any state changes. equals and hashCode feed Epoxy's diffing: texts are
 * compared by value, and listeners only by whether they are set. reset clears everything so the
 * instance can be reused.
 */
package im.vector.app.features.autocomplete.command;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import kotlin.jvm.functions.Function1;
import com.airbnb.epoxy.OnModelBoundListener;
import kotlin.Unit;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AutocompleteCommandItem_ extends AutocompleteCommandItem implements GeneratedModel<AutocompleteCommandItem.Holder>, AutocompleteCommandItemBuilder {
  /**
   * Each listener field is null until its setter is called. Every callback site checks for null,
   * so an unset listener is simply skipped.
   */
  private OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public AutocompleteCommandItem.Holder createNewHolder(ViewParent parent) {
    // Each row gets its own new Holder, and the parent argument is not used.
    return new AutocompleteCommandItem.Holder();
  }

  @Override
  public AutocompleteCommandItem_ id(long id) {
    // The id overloads only forward to the inherited id handling and narrow the return type, so
    // chains keep the concrete model type. They do not call onMutation themselves.
    super.id(id);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AutocompleteCommandItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AutocompleteCommandItem_ that = (AutocompleteCommandItem_) o;
    // Listeners count only by presence. Two models with different non-null bound listeners are
    // still equal, so replacing one lambda with another on a rebuild does not by itself make the
    // row differ.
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
    // Texts are compared with CharSequence.equals, and two nulls count as equal. A String and a
    // non-String CharSequence holding the same characters may compare unequal.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (getParameters() != null ? !getParameters().equals(that.getParameters()) : that.getParameters() != null) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Suppose the super hash is h, only the click listener is set and everything else is null.
    // Seven of the eight steps multiply by 31 and add 0, and the last multiplies by 31 and adds 1.
    // That gives h times 31 to the eighth power plus 1, in wrapping int arithmetic.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getName() != null ? getName().hashCode() : 0);
    _result = 31 * _result + (getParameters() != null ? getParameters().hashCode() : 0);
    _result = 31 * _result + (getDescription() != null ? getDescription().hashCode() : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Only the three texts are listed; the listeners are left out.
    return "AutocompleteCommandItem_{"
        + "name=" + getName()
        + ", parameters=" + getParameters()
        + ", description=" + getDescription()
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(AutocompleteCommandItem.Holder holder) {
    // The base unbind runs first, and the unbound listener then receives the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public AutocompleteCommandItem_ onBind(
      OnModelBoundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelBoundListener) {
    // onMutation runs before the assignment, so a change to a model Epoxy has already taken in is
    // flagged before any field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onUnbind(
      OnModelUnboundListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AutocompleteCommandItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AutocompleteCommandItem.Holder holder) {
    // The visibility listener is told before the base handler runs, which is the reverse of the
    // order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public AutocompleteCommandItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AutocompleteCommandItem_, AutocompleteCommandItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, AutocompleteCommandItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public AutocompleteCommandItem_ name(CharSequence name) {
    onMutation();
    super.setName(name);
    return this;
  }

  /**
   * The no-argument name, parameters, description and clickListener methods read back the
   * inherited values without marking a mutation.
   */
  public CharSequence name() {
    return super.getName();
  }

  @Override
  public AutocompleteCommandItem_ parameters(CharSequence parameters) {
    onMutation();
    super.setParameters(parameters);
    return this;
  }

  public CharSequence parameters() {
    return super.getParameters();
  }

  @Override
  public AutocompleteCommandItem_ description(CharSequence description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public CharSequence description() {
    return super.getDescription();
  }

  @Override
  public AutocompleteCommandItem_ clickListener(Function1<? super View, Unit> clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public Function1<? super View, Unit> clickListener() {
    return super.getClickListener();
  }

  /**
   * layout, spanSizeOverride, show and hide forward to the base and return this type so chains can
   * continue.
   */
  @Override
  public AutocompleteCommandItem_ layout(@LayoutRes int layout) {
    super.layout(layout);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ show() {
    super.show();
    return this;
  }

  @Override
  public AutocompleteCommandItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AutocompleteCommandItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AutocompleteCommandItem_ reset() {
    // This nulls all eight fields that the setters touch, then lets the base reset the rest. A
    // reused instance therefore carries no old texts or callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setName(null);
    super.setParameters(null);
    super.setDescription(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int i) {
  }
}
