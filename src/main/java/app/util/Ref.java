package app.util;

/** util.Holder under the name some callers use. */
public class Ref<T> extends util.Holder<T> {
}
