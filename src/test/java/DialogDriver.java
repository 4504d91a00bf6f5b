import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Arrays;
import java.util.function.Consumer;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Test helper: from a second thread, acts on the dialog that the code under test shows modal.
 */
class DialogDriver {
    static Thread drive(Consumer<JDialog> action) {
        Thread shower = Thread.currentThread();
        Thread thread = new Thread(() -> {
            try {
                for (int wait = 0; wait < 3000; wait++) {
                    Thread.sleep(20);
                    for (Window w : Window.getWindows()) {
                        // Acts only once the shower waits in the modal loop: a close before
                        // that would leave it waiting for good.
                        if (w instanceof JDialog dialog && dialog.isShowing()
                                && shower.getState() == Thread.State.WAITING) {
                            SwingUtilities.invokeAndWait(() -> action.accept(dialog));
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        return thread;
    }

    /** The number fields in tab order: segments per round, then rounds. */
    static JTextField field(JDialog dialog, int tabIndex) {
        return (JTextField) Arrays.stream(dialog.getContentPane().getComponents())
                .filter(c -> c instanceof JTextField).toArray()[tabIndex];
    }

    static void type(JDialog dialog, String segments, String rounds) {
        field(dialog, 0).setText(segments);
        field(dialog, 1).setText(rounds);
    }

    static void click(JDialog dialog, int button) {
        Arrays.stream(dialog.getContentPane().getComponents()).filter(c -> c instanceof JToolBar)
                .map(c -> (AbstractButton) ((JToolBar) c).getComponent(button)).findFirst().orElseThrow().doClick();
    }

    static void escape(JDialog dialog) {
        JTextField f = field(dialog, 0);
        f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_TYPED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, (char) 27));
    }
}
