/**
 * Stand-in for the CAD host's polyline: n vertices, each a CVector.
 */
public class MLine {
    private final CVector[] vertices;

    public MLine(int n) {
        vertices = new CVector[n];
    }

    public void InitVertex(CVector v, int i) {
        vertices[i] = new CVector(v.vect);
    }

    public CVector GetVertex(int i) {
        return vertices[i];
    }

    public double[] GetVertexCoords(int i) {
        return vertices[i].vect;
    }

    public double[] CloneVertices() {
        double[] xyz = new double[vertices.length * 3];
        for (int i = 0; i < vertices.length; i++) {
            System.arraycopy(vertices[i].vect, 0, xyz, i * 3, 3);
        }
        return xyz;
    }
}
