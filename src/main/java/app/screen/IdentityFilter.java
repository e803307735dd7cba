/*
 * Filter that returns the very target object it receives, unchanged.
 */
package app.screen;

import filters.FilterTarget;

public class IdentityFilter implements Filter {
    @Override
    public FilterTarget apply(FilterTarget target)
    {
        return target;
    }
}
