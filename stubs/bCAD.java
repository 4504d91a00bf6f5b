import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the CAD host's plug-in base class: per context it keeps the view transform (user
 * to world) and the screen transform (screen to view), both identity at first, and a drawing that
 * createPLine adds to and prints.
 */
public abstract class bCAD {
    private static final Map<Long, Tform> viewTforms = new HashMap<>();
    private static final Map<Long, Tform> screenTforms = new HashMap<>();
    /** The polylines added so far, each as x, y, z of its vertices. */
    static final List<double[]> drawing = new ArrayList<>();

    /** The host's entry into the command. */
    public abstract void bcadmain(long ctxt);

    public static Tform getViewTform(long ctxt) {
        return viewTforms.computeIfAbsent(ctxt, c -> new Tform());
    }

    public static Tform getScreenTform(long ctxt) {
        return screenTforms.computeIfAbsent(ctxt, c -> new Tform());
    }

    public static void setTformIdentity(long ctxt) {
        getViewTform(ctxt).identity();
    }

    public static void createPLine(long ctxt, double[] xyz) {
        double[] world = xyz.clone();
        System.out.println("polyline, " + world.length / 3 + " vertices:");
        for (int i = 0; i < world.length; i += 3) {
            double[] p = {world[i], world[i + 1], world[i + 2]};
            getViewTform(ctxt).tform_Vector(p, p, true);
            System.arraycopy(p, 0, world, i, 3);
            System.out.printf("%.4f %.4f %.4f%n", p[0], p[1], p[2]);
        }
        drawing.add(world);
    }
}
