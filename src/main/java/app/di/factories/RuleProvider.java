/*
 * Builds a new RuleSetAdapter around a freshly provided move decoder on each get, fetching the
 * decoder before checking that the component is non-null.
 */
package app.di.factories;

import java.util.Objects;
import javax.inject.Provider;

public final class RuleProvider implements Provider {
    public final MxiangqiComponent component;
    public final Provider<MxiangqiMoveDecoder> ruleProvider;

    public RuleProvider(MxiangqiComponent component, Provider<MxiangqiMoveDecoder> ruleProvider) {
        this.component = component;
        this.ruleProvider = ruleProvider;
    }

    @Override
    public Object get() {
        MxiangqiComponent component = this.component;
        MxiangqiMoveDecoder rule = ruleProvider.get();
        Objects.requireNonNull(component);
        return new RuleSetAdapter(component, rule);
    }
}
