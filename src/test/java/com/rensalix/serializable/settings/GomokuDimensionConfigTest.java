/*
 * Checks how GomokuDimensionConfig parses and writes its "width,height,rule" custom settings
 * string, including the default rule and the inputs it rejects.
 */
package com.rensalix.serializable.settings;

import static org.junit.jupiter.api.Assertions.*;

import com.rensalix.serializable.tile.Dimension;
import org.junit.jupiter.api.Test;

class GomokuDimensionConfigTest {

    @Test
    void parsesSizeAndRuleAndRoundTrips() {
        GomokuDimensionConfig config = GomokuDimensionConfig.fromCustomSettingsString("15,13,FREE_GOMOKU_5");
        assertEquals(Dimension.of(15, 13), config.getDimension());
        // The size is width times height: 15 × 13 = 195.
        assertEquals(195, config.getSize());
        assertEquals("15,13,FREE_GOMOKU_5", config.getCustomSettingsString());
        // Writing the string and parsing it again gives an equal config.
        assertEquals(config, GomokuDimensionConfig.fromCustomSettingsString(config.getCustomSettingsString()));

        // Without a third field the rule defaults to FREE_GOMOKU_5.
        assertEquals(GomokuRuleConfig.FREE_GOMOKU_5, GomokuDimensionConfig.fromCustomSettingsString("15,15").getRuleConfig());
        // A field that is not a number, an unknown rule name or a null string gives null instead
        // of an exception.
        assertNull(GomokuDimensionConfig.fromCustomSettingsString("15,x"));
        assertNull(GomokuDimensionConfig.fromCustomSettingsString("15,15,NO_SUCH_RULE"));
        assertNull(GomokuDimensionConfig.fromCustomSettingsString(null));
    }
}
