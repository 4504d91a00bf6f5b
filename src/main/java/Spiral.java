/**
 * Plugin command that draws an Archimedean spiral as a polyline. bcadmain shows ArchimedSpiral and
 * stops if it was dismissed; otherwise it stores ctxt and lets a SpiralEditor collect the axis
 * points and radii for the chosen kind. Flat spirals are built by createPlaneSpiral in the user
 * coordinate system and mapped to world space one vertex at a time, while cylinder and cone
 * spirals are built by create3DSpiral along the picked axis. ctxt must be set before
 * createPlaneSpiral runs, because its per-vertex transform reads that field.
 */
public class Spiral extends bCAD {
    public long ctxt;

    public double[] createPlaneSpiral(CVector Point, CVector SDir, double StartRad, double FinRad, double SpAngLen, double Angle) {
        CVector[] SpiralDir = {
                new CVector(0.0, 0.0, 0.), new CVector(0., 0., 1.)
        };
        double LineLen, CurAngle;
        CurAngle = 0.;
        Tform AngTform = new Tform();
        CVector Vector = new CVector(), StartRadVector = new CVector();
        if (SpAngLen == 0.) {
            return null;
        }
        // Radius growth per radian: with StartRad 2, FinRad 12 and a sweep of 2π, LineLen is 10 /
        // 2π, so the vertex at CurAngle = π lies 2 + 5 = 7 from Point.
        LineLen = (FinRad - StartRad) / SpAngLen;
        // Makes one vertex more than the number of whole steps, so a sweep of 10 steps yields 11
        // vertices that include both ends.
        int i, VertexCount = (int) (SpAngLen / Angle) + 1;
        MLine ml1 = new MLine(VertexCount);
        SDir.Normalize();
        Vector.ReInit(SDir);
        // Vector (the unit direction) and StartRadVector (the direction times StartRad) stay
        // parallel, so each vertex lies StartRad + LineLen * CurAngle from Point.
        StartRadVector.ReInit(SDir);
        StartRadVector.Mult(StartRad);
        // Rotations turn about the Z axis through the origin (SpiralDir), which is why bcadmain
        // moves the axis points into the user system first; here the start vectors are turned once
        // by the whole sweep, and each step below turns them by Angle with the opposite
        // tform_Vector flag.
        AngTform.rotate(SpiralDir[0].vect, SpiralDir[1].vect, SpAngLen);
        AngTform.tform_Vector(Vector.vect, Vector.vect, false);
        AngTform.tform_Vector(StartRadVector.vect, StartRadVector.vect, false);
        AngTform.identity();
        AngTform.rotate(SpiralDir[0].vect, SpiralDir[1].vect, Angle);
        for (i = 0; i < VertexCount; i++) {
            ml1.InitVertex(Vector, i);
            ml1.GetVertex(i).Mult(LineLen * CurAngle);
            ml1.GetVertex(i).Add(StartRadVector);
            ml1.GetVertex(i).Add(Point);
            //трансформируем вершину из user в world
            transformToWorldCS(ctxt, ml1.GetVertexCoords(i));

            AngTform.tform_Vector(Vector.vect, Vector.vect, true);
            AngTform.tform_Vector(StartRadVector.vect, StartRadVector.vect, true);
            CurAngle += Angle;
        }
        return ml1.CloneVertices();
    }//createPlaneSpiral

    public long getVersion() {
        return 429396249L;
    }

    public void Spiral() {
    }

    public double[] create3DSpiral(CVector Point, CVector BasePoint, double StartRad, double FinRad, double SpAngLen, double Angle) {
        CVector[] SpiralDir = {
                new CVector(0.0, 0.0, 0.), new CVector(0., 0., 1.)
        };
        CVector GlobX = new CVector(1.0, 0., 0.);
        double LineLen, CurAngle;
        CurAngle = 0.;
        Tform AngTform = new Tform(), AngTform2;
        CVector Vector = new CVector(), StartRadVector = new CVector();
        CVector DownLen = new CVector();
        if (SpAngLen == 0.) {
            return null;
        }
        // Unlike the flat case there is no extra vertex, so 10 steps give 10 vertices.
        int i, VertexCount = (int) (SpAngLen / Angle);
        MLine ml1 = new MLine(VertexCount);
        CVector GlobZ = new CVector(0., 0., 1.), VSubtr;
        VSubtr = CVector.Subtract(Point, BasePoint);
        // AngTform2 turns the local Z axis onto the base-to-vertex direction VSubtr, so the helix
        // is built upright and then tilted onto the picked axis.
        AngTform2 = CVector.getDefinedRotation(GlobZ, VSubtr);

        // Height per step: an axis 10 long with 10 steps gives 1, and VSubtr becomes that single
        // step along local Z.
        LineLen = VSubtr.Mod() / VertexCount;
        VSubtr.ReInit(0., 0., LineLen);
        // LineLen is reused for the radius change per radian; for a cylinder both radii are equal
        // so it is 0, and for a cone without a vertex radius FinRad is 0 and the spiral narrows to
        // the axis.
        LineLen = (FinRad - StartRad) / SpAngLen;
        Vector.ReInit(GlobX);
        StartRadVector.ReInit(GlobX);
        StartRadVector.Mult(StartRad);
        AngTform.rotate(SpiralDir[0].vect, SpiralDir[1].vect, Angle);
        for (i = 0; i < VertexCount; i++) {
            // Height is added before the vertex is formed, so vertex i sits at i+1 steps; with a
            // step of 1 and 10 vertices the last one is at height 10, on the vertex point.
            DownLen.Add(VSubtr);
            ml1.InitVertex(Vector, i);
            ml1.GetVertex(i).Mult(LineLen * CurAngle);
            ml1.GetVertex(i).Add(StartRadVector);
            ml1.GetVertex(i).Add(DownLen);
            AngTform2.tform_Vector(ml1.GetVertexCoords(i), ml1.GetVertexCoords(i), false);
            // After the rotation the vertex is offset by BasePoint, the base centre, so the helix
            // rises from the base toward Point.
            ml1.GetVertex(i).Add(BasePoint);

            AngTform.tform_Vector(Vector.vect, Vector.vect, true);
            AngTform.tform_Vector(StartRadVector.vect, StartRadVector.vect, true);
            CurAngle += Angle;
        }
        return ml1.CloneVertices();
    }//create3DSpiral

    //переводит точки из пользовательской системы в мировую систему
    public static void transformToWorldCS(long ctxt, double[] p) {
        // Passes p as both source and target, so the caller's array is overwritten with world
        // coordinates.
        getViewTform(ctxt).tform_Vector(p, p, true);
    }

    public void bcadmain(long ctxt) {
        double[] FinalMas = null;
        ArchimedSpiral Dialog = new ArchimedSpiral();
        Dialog.showDialog();
        if (Dialog.result == false) {
            return;
        }

        // контекст для используемых функций
        this.ctxt = ctxt;

        // A new editor is made for each command, so its pass counter and results start fresh.
        SpiralEditor Editor = new SpiralEditor(this.ctxt);
        switch (Dialog.spType) {
            case (SpiralEditor.cType_Flat):
                if (Editor.getFlatSpiralGeometry(Dialog.flag) == false) {
                    return;
                }
                transformToUserCS(this.ctxt, Editor.axis[0]);//преобразовываем из мировой CS в юзерскую
                transformToUserCS(this.ctxt, Editor.axis[1]);//преобразовываем из мировой CS в юзерскую

                // SDir is the direction from the centre to the picked radius point, so the spiral
                // starts along that line; radius[0][0] is the inner radius and stays 0 unless the
                // ring variant asked for it.
                FinalMas = createPlaneSpiral(new CVector(Editor.axis[0]),
                        CVector.Subtract(Editor.axis[1], Editor.axis[0]),
                        Editor.radius[0][0], Editor.radius[1][0], Dialog.getTurnsAmount(), Dialog.getCurveApp());
                break;
            case (SpiralEditor.cType_Cyl):
                Editor.getCylSpiralGeometry();
                break;
            case (SpiralEditor.cType_Cone):
                Editor.getConeSpiralGeometry(Dialog.flag);
                break;
        }

        // Covers the cylinder and cone paths, whose getters report success through the editor's
        // result field.
        if (Editor.result == false) {
            return;
        }
        // FinalMas is still null after the cylinder and cone cases, which leave the geometry to
        // create3DSpiral.
        if (FinalMas == null) {
            FinalMas = create3DSpiral(new CVector(Editor.axis[0]),
                    new CVector(Editor.axis[1]),
                    Editor.radius[0][0], Editor.radius[1][0], Dialog.getTurnsAmount(), Dialog.getCurveApp());
        }

        // The vertices are already in world coordinates, so the transform is reset before they are
        // handed to createPLine.
        setTformIdentity(this.ctxt);
        //рисуем полилинию (из мировых координат отображение в макете)
        if (FinalMas != null) {
            createPLine(this.ctxt, FinalMas);
        }
    }//bcadmain()

    //переводит точки из мировой системы в пользовательскую систему
    public static void transformToUserCS(long ctxt, double[] p) {
        getViewTform(ctxt).tform_Vector(p, p, false);
    }
}//Spiral class
