import javax.vecmath.AxisAngle4d;
import javax.vecmath.Matrix4d;
import javax.vecmath.Point3d;
import javax.vecmath.Vector3d;

/**
 * Stand-in for the CAD host's transform: a 4x4 matrix kept by vecmath. tform_Vector applies it
 * (true) or its inverse (false); rotate adds a turn after what the transform already holds.
 */
public class Tform {
    private final Matrix4d matrix = new Matrix4d();

    public Tform() {
        identity();
    }

    public void identity() {
        matrix.setIdentity();
    }

    /**
     * Adds a right-hand rotation by angle (radians) about the axis from p0 through p1.
     */
    public void rotate(double[] p0, double[] p1, double angle) {
        Matrix4d turn = new Matrix4d();
        turn.set(new AxisAngle4d(p1[0] - p0[0], p1[1] - p0[1], p1[2] - p0[2], angle));
        Point3d moved = new Point3d(p0);
        turn.transform(moved);
        turn.setTranslation(new Vector3d(p0[0] - moved.x, p0[1] - moved.y, p0[2] - moved.z));
        matrix.mul(turn, matrix);
    }

    public void tform_Vector(double[] out, double[] in, boolean forward) {
        Point3d p = new Point3d(in);
        if (forward) {
            matrix.transform(p);
        } else {
            Matrix4d inverse = new Matrix4d(matrix);
            inverse.invert();
            inverse.transform(p);
        }
        p.get(out);
    }
}
