package util;

/**
 * The string joins the bindings and the mapper use for their texts and messages: each is the
 * plain concatenation of its two arguments.
 */
public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    /**
     * A label followed by a count, e.g. "粉丝：" and 12 give "粉丝：12".
     */
    public static String formatCount(String label, int count) {
        return label + count;
    }
}
