/*
 * Wraps another CloneableConfig and builds its handler under derived constraints keyed by the
 * current measurable. A flag on the derived measurable marks the wrapped call.
 */
package unnamed;

public final class WrapperModifier extends CloneableConfig {
    public final int kind;
    public CloneableConfig wrapped;

    public WrapperModifier(int i, CloneableConfig cloneableConfig) {
        this.kind = i;
        this.wrapped = cloneableConfig;
    }

    @Override
    public final Box createHandler(Constraints constraints) {
        switch (kind) {
            case 0:
                // With nothing wrapped, kind 0 falls back to an empty Spacer2 with all four values
                // 0.
                if (this.wrapped != null) {
                    Constraints derived = constraints.derive(((Measurable) constraints.measurable).getKey());
                    ((Measurable) derived.measurable).fromWrapper = true;
                    return this.wrapped.createHandler(derived);
                }
                return new Spacer2(0.0f, 0.0f, 0.0f, 0.0f);
            default:
                // Other kinds set inIntrinsic only for the duration of the wrapped handler
                // creation, then reset it before returning.
                Constraints nested = constraints.derive(((Measurable) constraints.measurable).getKey());
                ((Measurable) nested.measurable).inIntrinsic = true;
                Box createHandler = this.wrapped.createHandler(nested);
                ((Measurable) nested.measurable).inIntrinsic = false;
                return createHandler;
        }
    }
}
