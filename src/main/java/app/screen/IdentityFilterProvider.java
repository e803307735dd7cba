/*
 * Provider whose get builds a new IdentityFilter on every call. SingletonHolder keeps one shared
 * instance of the provider itself, created when the holder class is first used.
 */
package app.screen;

import javax.inject.Provider;

public final class IdentityFilterProvider implements Provider
{
    public static final class SingletonHolder {
        public static final IdentityFilterProvider instance = new IdentityFilterProvider();
    }

    @Override
    public Filter get()
    {
        return new IdentityFilter();
    }
}
