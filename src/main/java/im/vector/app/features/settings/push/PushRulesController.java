/*
 * Turns a PushRulesViewState into list rows: one PushRuleItem_ per rule, keyed by the rule id.
 * When the state is null, it adds a single footer with the no-rules text instead.
 */
package im.vector.app.features.settings.push;

import com.airbnb.epoxy.TypedEpoxyController;
import com.aldatia.base_app.R;

import im.vector.app.core.resources.StringProvider;
import im.vector.app.core.ui.list.GenericFooterItem_;

import org.gallarel.android.sdk.api.pushrules.rest.PushRule;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.StringAndHashOutlines;

public final class PushRulesController extends TypedEpoxyController<PushRulesViewState> {

    private final StringProvider stringProvider;

    public PushRulesController(StringProvider stringProvider) {
        super();
        // Kotlin null check on the constructor argument, so a null provider fails here rather than
        // later in buildModels.
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
    }

    @Override
    public void buildModels(PushRulesViewState data) {
        // built works as a flag: it is Unit when the rules loop ran and null when data was null.
        // An empty rule list still sets it, so that case adds neither rows nor the footer.
        Unit built;
        if (data != null) {
            for (PushRule rule : data.getRules()) {
                PushRuleItem_ item = new PushRuleItem_();
                item.id(rule.ruleId);
                item.pushRule(rule);
                add(item);
            }
            built = Unit.INSTANCE;
        } else {
            built = null;
        }
        // The footer is only shown when there is no state at all.
        if (built == null) {
            GenericFooterItem_ footer = StringAndHashOutlines.newGenericFooterItem("footer");
            footer.text(stringProvider.getString(R.string.settings_push_rules_no_rules));
            add(footer);
        }
    }

}
