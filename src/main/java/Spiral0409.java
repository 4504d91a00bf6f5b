/**
 * Английский вариант строк
 **/
public class Spiral0409 extends SpiralMessages {

    /**
     * Fills an English table. The named ids come from SpiralMessages, while 2, 4 and 5 are literal
     * ids; id 2 is the title that ArchimedSpiral.initNames reads. Spiral0419 writes the same ids,
     * so a new string needs an entry in both tables.
     */
    public static void init(StringTable st ) {
        st.putString(ids_turnsAmount, "Rounds");
        st.putString(ids_curveApp, "Segments per round");
        st.putString(ids_spiralType, "Spiral type");

        st.putString(2, "Spiral properties");

        st.putString(5, "Help");
        st.putString(4, "Exit");

        st.putString(ids_selectCenterVertex, "Spiral center");
        st.putString(ids_selectRadius, "Radius");
        st.putString(ids_selectInnerRadius, "Inner radius");

        st.putString(ids_selectVertexPoint, "Vertex point");
        st.putString(ids_selectBasePoint, "Base's center point");
        st.putString(ids_selectVertexRadius, "Vertex radius ");
        st.putString(ids_selectBaseRadius, "Base radius");
    }
}
