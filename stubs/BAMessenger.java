import java.util.Locale;

/**
 * Stand-in for the CAD host's messenger. On first use it fills its table from the plug-in named by
 * the system property bcad.plugin: class name0419 for a Russian default locale, else name0409,
 * through that class's static init(StringTable).
 */
public class BAMessenger {
    static StringTable table;

    public static String getString(int id) {
        if (table == null) {
            StringTable st = new StringTable();
            String name = System.getProperty("bcad.plugin")
                    + ("ru".equals(Locale.getDefault().getLanguage()) ? "0419" : "0409");
            try {
                Class.forName(name).getMethod("init", StringTable.class).invoke(null, st);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no messages " + name, e);
            }
            table = st;
        }
        return table.getString(id);
    }
}
