/*
 * Has one constant; renaming it changes the name that gets stored.
 */
package com.rensalix.serializable.settings;

/**
 * Gomoku rule sets, stored by name in the custom settings string.
 */
public enum GomokuRuleConfig {
    FREE_GOMOKU_5,
}
