import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the CAD host's string table: strings by id; an id with no string gives "".
 */
public class StringTable {
    private final Map<Integer, String> strings = new HashMap<>();

    public void putString(int id, String s) {
        strings.put(id, s);
    }

    public String getString(int id) {
        return strings.getOrDefault(id, "");
    }
}
