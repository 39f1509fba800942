package im.vector.app.features.settings.push;

import android.widget.ImageView;
import android.widget.TextView;

import com.aldatia.base_app.R;

import im.vector.app.core.epoxy.VectorEpoxyHolder;
import im.vector.app.core.epoxy.VectorEpoxyModel;

import org.gallarel.android.sdk.api.pushrules.rest.PushCondition;
import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

import java.util.List;

/**
 * One push rule of the account: its id, whether it is enabled, its actions, and the pattern or the
 * conditions it matches.
 */
public abstract class PushRuleItem extends VectorEpoxyModel<PushRuleItem.Holder> {
    public PushRule pushRule;

    @Override
    public int getDefaultLayout() {
        return R.layout.item_pushrule_raw;
    }

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        PushRule rule = pushRule;
        holder.getRuleId().setText(rule.ruleId);
        holder.getView().setAlpha(rule.enabled ? 1f : 0.4f);
        holder.getActionIcon().setImageResource(rule.enabled ? R.drawable.ic_check_circle : R.drawable.ic_clear_black_24);

        StringBuilder description = new StringBuilder();
        description.append(holder.getView().getContext().getString(R.string.settings_push_rule_actions, String.valueOf(rule.actions)));
        if (rule.pattern != null) {
            description.append('\n').append(holder.getView().getContext().getString(R.string.settings_push_rule_pattern, rule.pattern));
        }
        List<PushCondition> conditions = rule.conditions;
        if (conditions != null) {
            for (PushCondition condition : conditions) {
                description.append('\n').append(condition);
            }
        }
        holder.getDescription().setText(description);
    }

    public static final class Holder extends VectorEpoxyHolder {
        public final TextView getRuleId() {
            return findView(R.id.pushRuleId);
        }

        public final TextView getDescription() {
            return findView(R.id.pushRuleDescription);
        }

        public final ImageView getActionIcon() {
            return findView(R.id.pushRuleActionIcon);
        }
    }
}
