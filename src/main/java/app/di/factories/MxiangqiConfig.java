/*
 * Empty GameConfig subclass; the component passed to its constructor is not stored.
 */
package app.di.factories;

import app.config.GameConfig;

public class MxiangqiConfig extends GameConfig {
    public MxiangqiConfig(MxiangqiComponent component) {}
}
