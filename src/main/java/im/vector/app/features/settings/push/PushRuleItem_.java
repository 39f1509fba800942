/*
 * Wraps one push rule as a list row model for the Epoxy library. It extends PushRuleItem with a
 * pushRule property, four optional lifecycle listeners and setters that can be chained. Callers
 * set the rule and the listeners, then hand the model to a controller. When the row is bound,
 * unbound or changes visibility, the matching listener, if set, is called with this model and its
 * Holder. equals and hashCode cover the rule's value, but for each listener only whether it is
 * set.
 */
package im.vector.app.features.settings.push;

import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

import unnamed.StringBuilderFactory;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class PushRuleItem_ extends PushRuleItem
    implements GeneratedModel<PushRuleItem.Holder>, PushRuleItemBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called, and reset clears it
   * again; a null listener means its callback is skipped.
   */
  private OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Listeners are compared only for being set or unset, never by instance, so a model rebuilt with
   * a fresh lambda still equals an otherwise equal one. A different rule, or a different set of
   * present listeners, makes the models unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PushRuleItem_)) return false;
    if (!super.equals(o)) return false;
    PushRuleItem_ that = (PushRuleItem_) o;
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
    // Null-safe rule check: two null rules match, a null and a non-null rule do not, and otherwise
    // PushRule.equals decides.
    if (pushRule != null ? !pushRule.equals(that.pushRule) : that.pushRule != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and the rule adds its own hash. Example: with super
   * hash h, only the bound listener set and a null rule, the result is ((((h*31+1)*31)*31)*31)*31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pushRule != null ? pushRule.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the rule and then the base model's text; the listeners are left out.
    return StringBuilderFactory.newBuilder("PushRuleItem_{pushRule=").append(pushRule).append("}")
        .append(super.toString()).toString();
  }

  /**
   * The parent is not used; each call makes a fresh Holder.
   */
  @Override
  public Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Nothing happens before binding; only the post-bind step has a listener to call.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PushRuleItem.Holder object,
      final int position) {
  }

  /**
   * Runs after the row is bound and passes the adapter position on to the bound listener, if one
   * is set.
   */
  @Override
  public void handlePostBind(PushRuleItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
  }

  @Override
  public PushRuleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PushRuleItem_ onBind(
      OnModelBoundListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    // onMutation runs before each property or listener change so the base model can check that it
    // may still be altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ onUnbind(
      OnModelUnboundListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A null rule is accepted, and equals then matches it only with another null rule.
   */
  @Override
  public PushRuleItem_ pushRule(PushRule pushRule) {
    onMutation();
    this.pushRule = pushRule;
    return this;
  }

  /**
   * Clears every property this class adds before the base reset runs, so a reused model starts
   * with no rule and no listeners.
   */
  @Override
  public PushRuleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pushRule = null;
    super.reset();
    return this;
  }

  /**
   * These overrides only delegate to the base model and narrow the return type to PushRuleItem_ so
   * that calls can be chained.
   */
  @Override
  public PushRuleItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PushRuleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PushRuleItem_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PushRuleItem_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PushRuleItem_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PushRuleItem_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PushRuleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PushRuleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PushRuleItem_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener gets the same holder.
   */
  @Override
  public void unbind(PushRuleItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Here the listener hears of the new state before the base model handles it, the reverse of the
   * order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, PushRuleItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PushRuleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PushRuleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PushRuleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PushRuleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PushRuleItem_, PushRuleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns the rule last set through pushRule(PushRule), or null after reset.
   */
  public PushRule pushRule() {
    return pushRule;
  }
}
