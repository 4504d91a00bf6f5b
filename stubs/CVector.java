/**
 * Stand-in for the CAD host's 3D vector; vect is its live coordinate array.
 */
public class CVector {
    public double[] vect = new double[3];

    public CVector() {
    }

    public CVector(double x, double y, double z) {
        ReInit(x, y, z);
    }

    public CVector(double[] v) {
        this(v[0], v[1], v[2]);
    }

    public void ReInit(CVector v) {
        ReInit(v.vect[0], v.vect[1], v.vect[2]);
    }

    public void ReInit(double x, double y, double z) {
        vect[0] = x;
        vect[1] = y;
        vect[2] = z;
    }

    public void Mult(double k) {
        for (int i = 0; i < 3; i++) {
            vect[i] *= k;
        }
    }

    public void Add(CVector v) {
        for (int i = 0; i < 3; i++) {
            vect[i] += v.vect[i];
        }
    }

    public double Mod() {
        return Math.sqrt(vect[0] * vect[0] + vect[1] * vect[1] + vect[2] * vect[2]);
    }

    public void Normalize() {
        Mult(1 / Mod());
    }

    public static CVector Subtract(CVector a, CVector b) {
        return Subtract(a.vect, b.vect);
    }

    public static CVector Subtract(double[] a, double[] b) {
        return new CVector(a[0] - b[0], a[1] - b[1], a[2] - b[2]);
    }

    public static double Len(CVector a, CVector b) {
        return Subtract(a, b).Mod();
    }

    /**
     * The rotation that, applied with false (its inverse), turns a's direction onto b's: its
     * forward turn takes b onto a, about the normal b x a.
     */
    public static Tform getDefinedRotation(CVector a, CVector b) {
        double[] n = {
                b.vect[1] * a.vect[2] - b.vect[2] * a.vect[1],
                b.vect[2] * a.vect[0] - b.vect[0] * a.vect[2],
                b.vect[0] * a.vect[1] - b.vect[1] * a.vect[0]
        };
        double dot = a.vect[0] * b.vect[0] + a.vect[1] * b.vect[1] + a.vect[2] * b.vect[2];
        double sin = new CVector(n).Mod();
        if (sin == 0 && dot < 0) {
            // Opposite directions: any axis at right angles to a serves for the half turn.
            n = a.vect[0] == 0 && a.vect[1] == 0 ? new double[] {1, 0, 0} : new double[] {-a.vect[1], a.vect[0], 0};
        }
        Tform t = new Tform();
        t.rotate(new double[3], n, Math.atan2(sin, dot));
        return t;
    }
}
