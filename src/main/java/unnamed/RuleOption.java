package unnamed;
import io.realm.RealmObject;

/**
 * One condition of a stored push rule (see LintRule.options), with the columns of a PushCondition:
 * kind, key, pattern and the "is" value.
 */
public class RuleOption extends RealmObject {
    public String kind;
    public String key;
    public String pattern;
    public String iz;
}
