// Stand-in for WorkManager's Logger (not served here): tags get the "WM-" prefix; debug lines are dropped, as at WorkManager's default INFO level.
package media;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    public static String tagWithPrefix(String tag) {
        // Android log tags are at most 23 characters: "WM-" plus at most 20 of the tag.
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }

    public static Logger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message, Throwable[] throwables) {
    }
}
