package app.di.factories;

import app.gameplay.TurnRules;

import java.util.Objects;

public final class EnabledFlagProvider implements ue.a_2 {
    public final MxiangqiComponent component;

    public EnabledFlagProvider(MxiangqiComponent component) {
        this.component = component;
    }

    /**
     * Returns new turn options set to true on each call; the component is only null-checked.
     */
    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new TurnRules.Options(true);
    }
}
