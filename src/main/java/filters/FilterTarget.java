package filters;

/** What a Filter works on. */
public interface FilterTarget {
}
