import com.ms.wfc.ui.Control;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Stand-in for the CAD host's settings store: keeps the texts of controls in a key=value file in
 * the working directory.
 */
public class BookWorm {
    private final String file;
    private final Map<String, Control> controls = new LinkedHashMap<>();
    private final Map<String, String> defaults = new HashMap<>();

    public BookWorm(String file) {
        this.file = file;
    }

    public void addControl(Control control, String key) throws BookWormException {
        addControl(control, key, null);
    }

    public void addControl(Control control, String key, String byDefault) throws BookWormException {
        if (controls.putIfAbsent(key, control) != null) {
            throw new BookWormException("key " + key + " is added twice");
        }
        defaults.put(key, byDefault);
    }

    /** Sets each control's text from the file, else from its default, else leaves it. */
    public void load() {
        Properties saved = new Properties();
        try (Reader in = new FileReader(file)) {
            saved.load(in);
        } catch (IOException e) {
            // No file yet: the defaults serve.
        }
        controls.forEach((key, control) -> {
            String text = saved.getProperty(key, defaults.get(key));
            if (text != null) {
                control.setText(text);
            }
        });
    }

    public void save() {
        try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
            controls.forEach((key, control) -> out.println(key + "=" + control.getText()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
