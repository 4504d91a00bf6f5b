import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;

/**
 * Stand-in for the CAD host's point editor. The user clicks points in a view there; here they are
 * typed on standard input, one "x y z" a line in world coordinates, an empty line or the end of
 * input cancels, and the phantoms are printed one line each in screen coordinates.
 */
public class BAEditor {
    public long ctxt;
    public boolean result;
    /** The picked points, world coordinates; clicks[0] is set by fireSelect. */
    public double[][] clicks = new double[1][3];
    /** The screen distance from clicks[0] to the last picked point. */
    public double circleRad;
    private int cursorType;
    private String status = "";

    private static InputStream source;
    private static BufferedReader reader;

    public BAEditor(long ctxt) {
        this.ctxt = ctxt;
    }

    public boolean getVertex(long ctxt, double[] p, String prompt) {
        System.out.print(prompt + ": ");
        System.out.flush();
        if (source != System.in) {
            source = System.in;
            reader = new BufferedReader(new InputStreamReader(System.in));
        }
        String line;
        try {
            line = reader.readLine();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (line == null || line.isBlank()) {
            return false;
        }
        String[] xyz = line.trim().split("[\\s,]+");
        for (int i = 0; i < 3; i++) {
            p[i] = Double.parseDouble(xyz[i]);
        }
        return true;
    }

    public boolean getAxis(long ctxt, double[] p0, double[] p1, String prompt0, String prompt1) {
        return getVertex(ctxt, p0, prompt0) && getVertex(ctxt, p1, prompt1);
    }

    /**
     * Reads pointOut; radiusOut[0] is its world distance from center, radiusOut[1] the screen one.
     */
    public boolean getRadius(long ctxt, double[] center, double[] pointOut, double[] radiusOut, int cursor, String prompt) {
        if (!getVertex(ctxt, pointOut, prompt)) {
            return false;
        }
        radiusOut[0] = CVector.Len(new CVector(center), new CVector(pointOut));
        radiusOut[1] = planeDistance(toScreen(ctxt, center), toScreen(ctxt, pointOut));
        return true;
    }

    private static double[] toScreen(long ctxt, double[] world) {
        double[] p = new double[3];
        bCAD.getViewTform(ctxt).tform_Vector(p, world, false);
        bCAD.getScreenTform(ctxt).tform_Vector(p, p, false);
        return p;
    }

    /** The distance of two screen points, across the screen. */
    private static double planeDistance(double[] a, double[] b) {
        return Math.hypot(b[0] - a[0], b[1] - a[1]);
    }

    public void initCursorTypes(int type, boolean snap, boolean show) {
        cursorType = type;
    }

    public void initSelAmount(int n, boolean keep) {
        clicks = new double[n][3];
    }

    public void fireSelect(double[] p) {
        clicks[0] = p.clone();
    }

    /**
     * Starts with the cursor on clicks[0], then reads clicks 1 to n-1, prompting with the status
     * string that the editor's drawCursor sets, and moves the cursor to each typed point.
     */
    public boolean runBAEditor(BAEditor editor, boolean redraw) {
        editor.circleRad = 0;
        double[] start = toScreen(editor.ctxt, editor.clicks[0]);
        editor.drawCursor((int) Math.round(start[0]), (int) Math.round(start[1]));
        for (int i = 1; i < editor.clicks.length; i++) {
            if (!getVertex(editor.ctxt, editor.clicks[i], editor.status)) {
                return editor.result = false;
            }
            double[] s = toScreen(editor.ctxt, editor.clicks[i]);
            editor.circleRad = planeDistance(start, s);
            editor.drawCursor((int) Math.round(s[0]), (int) Math.round(s[1]));
        }
        return editor.result = true;
    }

    public void setStatusString(String s) {
        status = s;
    }

    protected void drawCursor(int x, int y) {
        System.out.println("cursor " + cursorType + " at " + x + " " + y);
    }

    public void drawLine(int x0, int y0, int x1, int y1) {
        System.out.println("line " + x0 + " " + y0 + " " + x1 + " " + y1);
    }

    public void drawCircleFantom(int x, int y, double r) {
        System.out.printf("circle %d %d r %.2f%n", x, y, r);
    }

    public void drawCircleFantom(int x, int y) {
        drawCircleFantom(x, y, circleRad);
    }

    /**
     * Draws and returns the screen point at distance r from (x, y) at right angles to the
     * direction from a to b: on the left of it, so swapping a and b gives the right.
     */
    public int[] drawLineOFantom(int x, int y, double r, double[] a, double[] b) {
        double dx = b[0] - a[0], dy = b[1] - a[1], len = Math.hypot(dx, dy);
        int[] p = {(int) Math.round(x - r * dy / len), (int) Math.round(y + r * dx / len)};
        drawLine(x, y, p[0], p[1]);
        return p;
    }
}
