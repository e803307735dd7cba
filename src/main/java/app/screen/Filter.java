/*
 * Maps one filter target to another, which may be the same one.
 */
package app.screen;

import filters.FilterTarget;

/** Turns a target into another (or the same) target. */
public interface Filter {
    FilterTarget apply(FilterTarget target);
}
