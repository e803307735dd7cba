/*
 * translate ignores the bundle name and returns the key unchanged, whatever the bundle.
 */
package app.text;

/**
 * Gives the text shown for a key of a string bundle. The program ships no bundle files, so every
 * key is shown as written: the keys are the default (English) texts.
 */
public class LabelStyleSpec {
    public String translate(String bundle, String key) {
        return key;
    }
}
