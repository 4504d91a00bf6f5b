import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SpiralTest {
    private static final long CTXT = 7;

    @BeforeEach
    void emptyDrawing() {
        bCAD.drawing.clear();
        bCAD.setTformIdentity(CTXT);
    }

    /**
     * Runs the command as the host does: 1 round of 10 segments and a toolbar button in the
     * dialog, then the points typed one a line.
     */
    private static List<double[]> run(int button, String points) throws InterruptedException {
        System.setIn(new ByteArrayInputStream(points.replace(';', '\n').getBytes()));
        Thread driver = DialogDriver.drive(d -> {
            DialogDriver.type(d, "10", "1");
            DialogDriver.click(d, button);
        });
        new Spiral().bcadmain(CTXT);
        driver.join();
        return bCAD.drawing;
    }

    /** Checks vertex i at radius r0 + dr * i, angle i tenths of a turn, around centre c. */
    private static void assertSpiral(double[] xyz, int count, double r0, double dr, double dz, boolean userXZ, double... c) {
        assertEquals(count * 3, xyz.length);
        for (int i = 0; i < count; i++) {
            double r = r0 + dr * i, u = r * Math.cos(i * Math.PI / 5), v = r * Math.sin(i * Math.PI / 5);
            double[] expected = userXZ ? new double[] {u, 0, v} : new double[] {u, v, dz * (i + 1)};
            for (int k = 0; k < 3; k++) {
                expected[k] += c[k];
            }
            assertArrayEquals(expected, Arrays.copyOfRange(xyz, 3 * i, 3 * i + 3), 1e-9, "vertex " + i);
        }
    }

    @ParameterizedTest
    @CsvSource({
            // button, points, vertices, start radius, radius change and height a vertex
            "0, '0 0 0;10 0 0', 11, 0, 1, 0",
            "1, '0 0 0;10 0 0;2 0 0', 11, 2, 0.8, 0",
            "2, '0 0 10;0 0 0;3 0 0', 10, 3, 0, 1",
            "3, '0 0 10;0 0 0;3 0 0', 10, 3, -0.3, 1",
            "4, '0 0 10;0 0 0;3 0 0;1 0 10', 10, 3, -0.2, 1"
    })
    void drawsEachKind(int button, String points, int count, double r0, double dr, double dz) throws InterruptedException {
        List<double[]> drawing = run(button, points);
        assertEquals(1, drawing.size());
        assertSpiral(drawing.get(0), count, r0, dr, dz, false, 0, 0, 0);
    }

    @Test
    void flatSpiralLiesInTheUserPlane() throws InterruptedException {
        // A quarter turn about the world X axis makes the user XY plane the world XZ plane.
        bCAD.getViewTform(CTXT).rotate(new double[3], new double[] {1, 0, 0}, Math.PI / 2);
        assertSpiral(run(0, "1 0 5;11 0 5").get(0), 11, 0, 1, 0, true, 1, 0, 5);
    }

    @Test
    void cancelsDrawNothing() throws InterruptedException {
        System.setIn(new ByteArrayInputStream(new byte[0]));
        Thread driver = DialogDriver.drive(DialogDriver::escape);
        new Spiral().bcadmain(CTXT);
        driver.join();
        assertEquals(0, bCAD.drawing.size(), "Escape");
        assertEquals(0, run(1, "0 0 0;10 0 0;").size(), "no inner radius");
        assertEquals(0, run(4, "0 0 10;0 0 0;3 0 0;").size(), "no vertex radius");
        assertEquals(0, run(2, "0 0 10").size(), "no base point");
    }
}
