/**
 * Interactive picker that collects spiral geometry. Each get*Geometry method first asks for points
 * through the base helpers. For any extra radius it then sets adCursor, the click count and the
 * start point, refreshes lastCorner and runs the base editor loop. During that loop drawCursor
 * draws a phantom chosen by adCursor and curAction. Radii are read back as the distance from an
 * axis point to clicks[1], and the results land in the public axis and radius arrays and the
 * inherited result flag, which Spiral.bcadmain reads.
 */
public class SpiralEditor extends BAEditor {
    /**
     * These values serve both as spiral kinds in ArchimedSpiral.spType and as cursor modes in
     * adCursor, so they must stay distinct from each other.
     */
    public final static int cType_Flat = 4;
    public final static int cType_Cyl = 5;
    public final static int cType_Cone = 6;

    /**
     * Stays 0 until a geometry getter runs, which sends drawCursor to its default case so that
     * only the base cursor is drawn.
     */
    private int adCursor = 0;//тип курсора
    /**
     * Cone pass counter: 0 while the base radius is picked and 1 while the vertex radius is
     * picked; only getConeSpiralGeometry raises it and nothing resets it.
     */
    private int curAction = 0;

    /**
     * Holds the screen points returned by drawLineOFantom; drawCursor joins point 0 with point 2
     * and point 1 with point 3 to draw the two outline sides.
     */
    private int horde[][] = {
            new int[2],
            new int[2],
            new int[2],
            new int[2] //смещение точки пересечения круга с заргеристрированной линией
    };

    /**
     * Row 0 holds the screen position of axis[0] and row 1 that of axis[1], valid only after
     * updateCorners.
     */
    private double lastCorner[][] = new double[2][3];//посл. координаты рабочей точки (lastCorner[0] - центр круга)

    public double[][] axis = new double[2][3];//координаты осей
    /**
     * Row 0 holds the start radius (base or inner) and, for cones, the outer base circle in column
     * 1; row 1 holds the end radius in column 0 and is passed whole to getRadius for flat spirals.
     * Any value never assigned stays 0.
     */
    public double[][] radius = new double[2][2];//радиусы

    public SpiralEditor(long ctxt) {
        super(ctxt);
    }

    public final boolean getConeSpiralGeometry(boolean flag) {
        //axis[0]- точка вершины конусной спирали
        //axis[1]- центр основания
        //radius[0][1]- радиус основания конуса

        boolean firstPass = getAxis(this.ctxt, axis[0], axis[1],
                BAMessenger.getString(SpiralMessages.ids_selectVertexPoint), BAMessenger.getString(SpiralMessages.ids_selectBasePoint));
        if (!firstPass) {
            return result = false;
        }

        // getAxis has to run first because updateCorners and the phantoms read both axis points.
        initCursorTypes(256, true, true);
        adCursor = cType_Cone;
        initSelAmount(2, false);//numClicks

        // Selection starts at the base centre, and the radius is then measured from it to
        // clicks[1].
        fireSelect(axis[1]);
        updateCorners();

        result = runSpiralEditor();
        if (!result) {
            return false;
        }

        // The base radius is the distance from the base centre to the second click; circleRad, the
        // phantom circle size, is stored in radius[0][1].
        radius[0][0] = CVector.Len(new CVector(axis[1]), new CVector(clicks[1]));
        radius[0][1] = circleRad;//внешний радиус

        // Without the flag radius[1][0] stays 0, so create3DSpiral narrows the spiral to a point
        // at the vertex.
        if (!flag) {
            return result = true;
        }

        // Switches drawCursor to its second-pass drawing; lastCorner is not refreshed because axis
        // has not changed.
        curAction++;
        initSelAmount(2, false);//numClicks

        fireSelect(axis[0]);
        result = runSpiralEditor();
        if (!result) {
            return false;
        }
        // The vertex radius, measured from axis[0] to the new second click, becomes the spiral's
        // end radius.
        radius[1][0] = CVector.Len(new CVector(axis[0]), new CVector(clicks[1]));
        result = true;
        return result;
    }

    /**
     * Обновим граничные точки (lastCorner) фантома спирали.
     * Переходим из мировой в экранную систему координат
     */
    private void updateCorners() {
        Tform viewTform = bCAD.getViewTform(this.ctxt);
        Tform screenTform = bCAD.getScreenTform(this.ctxt);
        // Each point goes from world to view and then from view to screen; swapping the two steps
        // would put the phantoms in the wrong place.
        viewTform.tform_Vector(lastCorner[1], axis[1], false);
        screenTform.tform_Vector(lastCorner[1], lastCorner[1], false);
        viewTform.tform_Vector(lastCorner[0], axis[0], false);
        screenTform.tform_Vector(lastCorner[0], lastCorner[0], false);
    }//udpdateCorners()

    public final boolean getFlatSpiralGeometry(boolean flag) {
        //axis[0]-центр спирали
        //radius[0][0]- радиус спирали(min)
        //radius[1][0]- радиус спирали(max)
        this.adCursor = cType_Flat;
        initCursorTypes(257, true, true);
        boolean firstPass = getVertex(this.ctxt, axis[0],
                BAMessenger.getString(SpiralMessages.ids_selectCenterVertex));
        if (!firstPass) {
            return result = false;
        }

        firstPass = getRadius(this.ctxt, axis[0], axis[1], radius[1],
                257,
                BAMessenger.getString(SpiralMessages.ids_selectRadius));
        if (!firstPass) {
            return result = false;
        }

        // Without the flag radius[0][0] stays 0, so the spiral starts at the centre.
        if (!flag) {
            return result = true;
        }

        initSelAmount(2, false);//numClicks

        fireSelect(axis[0]);
        updateCorners();

        if (!runSpiralEditor()) {
            return result = false;
        }
        // The inner radius is the distance from the centre to the second click.
        radius[0][0] = CVector.Len(new CVector(axis[0]), new CVector(clicks[1]));
        return true;
    }//getFlatSpiralGeometry

    /**
     * Запускает интерактивный редактор (изменяем в окне).
     */
    public final boolean runSpiralEditor() {
        return runBAEditor(this, true);
    }//runSpiralEditor(.)/

    /**
     * geometry params of cyllinder
     */
    public final boolean getCylSpiralGeometry() {
        //axis[0]-точка вершины
        //axis[1]-центр основания
        //radius[0][0], radius[1][0]-radius of base
        boolean firstPass = getAxis(this.ctxt, axis[0], axis[1],
                BAMessenger.getString(SpiralMessages.ids_selectVertexPoint),
                BAMessenger.getString(SpiralMessages.ids_selectBasePoint));
        if (!firstPass) {
            return result = false;
        }

        adCursor = cType_Cyl;
        initCursorTypes(256, true, true);

        /******************* 2-nd pass =) ******************/

        initSelAmount(2, false);//numClicks
        fireSelect(axis[1]);
        updateCorners();

        result = runSpiralEditor();
        if (!result) {
            return false;
        }

        radius[0][0] = CVector.Len(new CVector(axis[1]), new CVector(clicks[1]));
        // A cylinder spiral has equal start and end radii, which makes the radius growth in
        // create3DSpiral zero.
        radius[1][0] = radius[0][0];
        return result = true;
    }//getCylSpiralGeometry()

    /**
     * Рисуем:
     * - фантом цилиндра
     * - фантом нижней и верхней грани
     */
    protected void drawCursor(int x, int y) {
        // The base cursor is drawn first in every case, including the default case, which returns
        // at once.
        super.drawCursor(x, y);
        switch (this.adCursor) {
            case cType_Flat: {
                setStatusString(BAMessenger.getString(SpiralMessages.ids_selectInnerRadius));
                //без паралельшных прямых к нижней и верхней грани
                drawCircleFantom((int) lastCorner[0][0], (int) lastCorner[0][1], radius[1][1]);
                break;
            }
            case cType_Cyl: {
                setStatusString(BAMessenger.getString(SpiralMessages.ids_selectBaseRadius));
                // Points 0 and 1 are taken around the base end and points 2 and 3 around the
                // vertex end, all at circleRad.
                horde[0] = drawLineOFantom((int) lastCorner[1][0], (int) lastCorner[1][1], circleRad, lastCorner[0], lastCorner[1]);
                horde[1] = drawLineOFantom((int) lastCorner[1][0], (int) lastCorner[1][1], circleRad, lastCorner[1], lastCorner[0]);

                horde[2] = drawLineOFantom((int) lastCorner[0][0], (int) lastCorner[0][1], circleRad, lastCorner[0], lastCorner[1]);
                horde[3] = drawLineOFantom((int) lastCorner[0][0], (int) lastCorner[0][1], circleRad, lastCorner[1], lastCorner[0]);

                //Рисуем цилиндр
                drawLine((int) lastCorner[0][0], (int) lastCorner[0][1], (int) lastCorner[1][0], (int) lastCorner[1][1]);
                drawLine(horde[2][0], horde[2][1], horde[0][0], horde[0][1]);//левая
                drawLine(horde[3][0], horde[3][1], horde[1][0], horde[1][1]);
                break;
            }
            case cType_Cone: {
                //Рисуем фантом в любом случае
                drawCircleFantom(x, y);//большой круг
                drawLine((int) lastCorner[0][0], (int) lastCorner[0][1], (int) lastCorner[1][0], (int) lastCorner[1][1]);

                drawCircleFantom((int) lastCorner[1][0], (int) lastCorner[1][1], radius[0][1]);//основание

                /******************* 1-st pass *****************/
                if (curAction == 0) {
                    // In the first pass, the sides run from the vertex to the base circle of the
                    // current radius.
                    setStatusString(BAMessenger.getString(SpiralMessages.ids_selectBaseRadius));
                    horde[0] = drawLineOFantom((int) lastCorner[1][0], (int) lastCorner[1][1], circleRad, lastCorner[0], lastCorner[1]);
                    horde[1] = drawLineOFantom((int) lastCorner[1][0], (int) lastCorner[1][1], circleRad, lastCorner[1], lastCorner[0]);
                    //direct lines
                    drawLine((int) lastCorner[0][0], (int) lastCorner[0][1], horde[0][0], horde[0][1]);
                    drawLine((int) lastCorner[0][0], (int) lastCorner[0][1], horde[1][0], horde[1][1]);
                }

                /******************* 2-nd pass *****************/
                if (curAction == 1) {
                    // In the second pass, the base circle stays at the stored radius[0][1] and the
                    // vertex circle follows circleRad, which gives a truncated-cone outline.
                    setStatusString(BAMessenger.getString(SpiralMessages.ids_selectVertexRadius));
                    horde[0] = drawLineOFantom((int) lastCorner[1][0], (int) lastCorner[1][1], radius[0][1], lastCorner[0], lastCorner[1]);
                    horde[1] = drawLineOFantom((int) lastCorner[1][0], (int) lastCorner[1][1], radius[0][1], lastCorner[1], lastCorner[0]);

                    horde[2] = drawLineOFantom((int) lastCorner[0][0], (int) lastCorner[0][1], circleRad, lastCorner[0], lastCorner[1]);
                    horde[3] = drawLineOFantom((int) lastCorner[0][0], (int) lastCorner[0][1], circleRad, lastCorner[1], lastCorner[0]);

                    drawLine(horde[2][0], horde[2][1], horde[0][0], horde[0][1]);
                    drawLine(horde[3][0], horde[3][1], horde[1][0], horde[1][1]);
                }

                //маленький кружок (фантом) рисуем всегда
                drawCircleFantom(x, y);
                break;
            }
            default: {
                return;
            }
        }
    }//drawCursor(,)

}//SpiralEditor class
