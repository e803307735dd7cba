/*
 * Pairs a board Dimension with a GomokuRuleConfig and converts the pair to and from a
 * comma-separated string of rows, columns and rule name. fromCustomSettingsString reads back what
 * getCustomSettingsString writes.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Objects;

import com.rensalix.serializable.tile.Dimension;

import java.util.Arrays;

public class GomokuDimensionConfig {

    private final Dimension dimension;
    private final GomokuRuleConfig ruleConfig;

    public GomokuDimensionConfig(Dimension dimension, GomokuRuleConfig ruleConfig) {
        this.dimension = dimension;
        this.ruleConfig = ruleConfig;
    }

    /**
     * Returns null for null input and for any text that fails to parse. Example: "15,15" gives a
     * 15 by 15 dimension with FREE_GOMOKU_5; "15" fails on the missing second field; "15,15,X"
     * fails unless X is a rule constant name; fields after the third are ignored.
     */
    public static GomokuDimensionConfig fromCustomSettingsString(String customSettings) {
        if (customSettings == null) {
            return null;
        }
        try {
            String[] values = customSettings.split(",");
            GomokuRuleConfig ruleConfig = GomokuRuleConfig.FREE_GOMOKU_5;
            if (values.length >= 3) {
                ruleConfig = GomokuRuleConfig.valueOf(values[2]);
            }
            return new GomokuDimensionConfig(
                    Dimension.of(Integer.valueOf(values[0]), Integer.valueOf(values[1])),
                    ruleConfig
            );
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GomokuDimensionConfig that = (GomokuDimensionConfig) o;
        return Objects.equal(dimension, that.dimension) &&
                ruleConfig == that.ruleConfig;
    }

    public String getCustomSettingsString() {
        // Throws NullPointerException if dimension or ruleConfig is null. Example: 15 rows, 15
        // columns and FREE_GOMOKU_5 give "15,15,FREE_GOMOKU_5".
        return dimension.getNumberOfRows() + "," + dimension.getNumberOfColumns() + "," + ruleConfig.name();
    }

    public Dimension getDimension() {
        return dimension;
    }

    public GomokuRuleConfig getRuleConfig() {
        return ruleConfig;
    }

    public int getSize() {
        return dimension.getSize();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping the two consistent.
        return Arrays.hashCode(new Object[]{dimension, ruleConfig});
    }

    @Override
    public String toString() {
        // Only the dimension is printed, so configs that differ only in rules print alike.
        return "GomokuDimensionConfig{" +
                "dimension=" + dimension +
                '}';
    }
}
