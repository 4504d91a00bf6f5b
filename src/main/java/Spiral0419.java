/**
 * Russian counterpart of Spiral0409 that writes the same ids, including the literal 2, 4 and 5,
 * into the given StringTable. Because the two tables share one id set, every id the dialog and
 * editor request has an entry in either language.
 */
public class Spiral0419 extends SpiralMessages {

    public static void init(StringTable st) {
        st.putString(ids_turnsAmount, "Количество оборотов");
        st.putString(ids_curveApp, "Сегментов на оборот");
        st.putString(ids_spiralType, "Тип спирали");

        st.putString(2, "Свойства спирали");

        st.putString(5, "Помощь");
        st.putString(4, "Выход");

        st.putString(ids_selectCenterVertex, "Центр спирали");
        st.putString(ids_selectRadius, "Радиус");
        st.putString(ids_selectInnerRadius, "Внутренний радиус");

        st.putString(ids_selectVertexPoint, "Точка вершины");
        st.putString(ids_selectBasePoint, "Центр основания");
        st.putString(ids_selectVertexRadius, "Радиус вершины");
        st.putString(ids_selectBaseRadius, "Радиус основания");
    }
}
