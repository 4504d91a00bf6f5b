/**
 * base class for Spiral start-up Messages
 */
public class SpiralMessages implements BAMessages {

    /**
     * Named ids start at 8, clear of the literal 2, 4 and 5 that Spiral0409, Spiral0419 and
     * ArchimedSpiral use directly. Two equal ids would make both names share one slot in a
     * StringTable.
     */
    public final static int ids_turnsAmount = 8;
    public final static int ids_curveApp = 9;
    public final static int ids_spiralType = 10;

    public final static int ids_selectCenterVertex = 11; //Центр спирали, точка вершины
    public final static int ids_selectRadius = 12;//Радиус спирали
    public final static int ids_selectInnerRadius = 13;//внутренний радиус

    public final static int ids_selectVertexPoint = 14;//Точка вершины
    public final static int ids_selectBasePoint = 15;//Точка основания
    public final static int ids_selectVertexRadius = 16;//Радиус вершины
    public final static int ids_selectBaseRadius = 17;//Радиус основания
}//MessageClass
