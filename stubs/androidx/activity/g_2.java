package androidx.activity;

/**
 * Stand-in for the program's hidden string table, whose texts are not had here. e(id) decodes
 * nothing: it answers a neutral key for the id, "#" followed by the id.
 */
public final class g_2 {
    private g_2() {
    }

    public static String e(int id) {
        return "#" + id;
    }
}
