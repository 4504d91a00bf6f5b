/**
 * Stand-in for the CAD host program, the start: it creates the plug-in class named by the system
 * property bcad.plugin and runs its command in drawing context 1.
 */
public class BCadHost {
    public static void main(String[] args) throws ReflectiveOperationException {
        bCAD plugin = (bCAD) Class.forName(System.getProperty("bcad.plugin")).getDeclaredConstructor().newInstance();
        plugin.bcadmain(1);
    }
}
