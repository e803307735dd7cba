/*
 * Keeps five raw, untyped providers in constructor order.
 */
package app.screen;

import javax.inject.Provider;

/** Holds the five providers of the values its product is made from; none is called here. */
public class ScreenParametersProvider {
    /**
     * Numbered 0 to 4 by constructor position. Because these are raw Provider types, the caller
     * that calls get must know what each one returns and cast it.
     */
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public ScreenParametersProvider(Provider provider0, Provider provider1, Provider provider2, Provider provider3,
            Provider provider4) {
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }
}
