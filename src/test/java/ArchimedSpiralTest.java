/*
 * Tests the ArchimedSpiral dialog: a toolbar button keeps the typed values in SpiralCurve.ini for
 * the next dialog, Escape keeps nothing, unreadable or out-of-range numbers fall back to set
 * values, and a Russian locale gives Russian labels. The show helper starts a DialogDriver thread
 * that acts on the modal dialog from outside, and joins that thread after showDialog returns.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Locale;
import java.util.function.Consumer;
import javax.swing.JDialog;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArchimedSpiralTest {
    private static final File SETTINGS = new File("SpiralCurve.ini");

    @BeforeEach
    void noSettings() {
        // Each test starts with no settings file, so a new dialog shows its defaults and the
        // Escape test can tell whether anything was written.
        SETTINGS.delete();
    }

    private static ArchimedSpiral show(Consumer<JDialog> action) throws InterruptedException {
        ArchimedSpiral dialog = new ArchimedSpiral();
        // The driver starts first because showDialog blocks until the dialog closes, and only the
        // driver closes it.
        Thread driver = DialogDriver.drive(action);
        dialog.showDialog();
        driver.join();
        return dialog;
    }

    @Test
    void buttonSavesValuesForTheNextStart() throws InterruptedException {
        ArchimedSpiral dialog = show(d -> {
            // The first field is segments per round and the second is rounds, so
            // curveApproximation should read "12" and amountOfTurns "2".
            DialogDriver.type(d, "12", "2");
            DialogDriver.click(d, 2);
        });
        assertTrue(dialog.result);
        assertEquals(SpiralEditor.cType_Cyl, dialog.spType);
        ArchimedSpiral next = new ArchimedSpiral();
        assertEquals("2", next.amountOfTurns.getText());
        assertEquals("12", next.curveApproximation.getText());
        next.dispose();
    }

    @Test
    void escapeSavesNothing() throws InterruptedException {
        ArchimedSpiral dialog = show(d -> {
            DialogDriver.type(d, "12", "2");
            DialogDriver.escape(d);
        });
        assertFalse(dialog.result);
        assertFalse(SETTINGS.exists());
    }

    @Test
    void valuesFallBackToInitialAndMinimum() {
        ArchimedSpiral dialog = new ArchimedSpiral();
        assertEquals(2 * Math.PI / 10, dialog.getCurveApp(), 1e-9);
        dialog.amountOfTurns.setText("many");
        dialog.curveApproximation.setText("x");
        // Both getters return angles: text that is no number gives 2π rounds (one turn) and 2π/10
        // per segment.
        assertEquals(2 * Math.PI, dialog.getTurnsAmount(), 1e-9);
        assertEquals(2 * Math.PI / 10, dialog.getCurveApp(), 1e-9);
        dialog.amountOfTurns.setText("-3");
        dialog.curveApproximation.setText("0");
        assertEquals(0, dialog.getTurnsAmount());
        assertEquals(2 * Math.PI, dialog.getCurveApp(), 1e-9);
        dialog.dispose();
    }

    @Test
    void russianLocaleTakesTheRussianTable() {
        Locale before = Locale.getDefault();
        try {
            Locale.setDefault(new Locale("ru"));
            BAMessenger.table = null;
            ArchimedSpiral dialog = new ArchimedSpiral();
            assertEquals("Количество оборотов", dialog.l_turnsAmount.getText());
            dialog.dispose();
        } finally {
            Locale.setDefault(before);
            BAMessenger.table = null;
        }
    }
}
