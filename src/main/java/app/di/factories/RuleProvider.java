package app.di.factories;

import java.util.Objects;

public final class RuleProvider implements ue.a_2 {
    public final MxiangqiComponent component;
    public final ue.a_2<MxiangqiMoveDecoder> ruleProvider;

    public RuleProvider(MxiangqiComponent component, ue.a_2<MxiangqiMoveDecoder> ruleProvider) {
        this.component = component;
        this.ruleProvider = ruleProvider;
    }

    /**
     * The rule is fetched before the component check and is not null-checked here; each call makes
     * a new adapter.
     */
    @Override
    public Object get() {
        MxiangqiComponent component = this.component;
        MxiangqiMoveDecoder rule = ruleProvider.get();
        Objects.requireNonNull(component);
        return new RuleSetAdapter(component, rule);
    }
}
