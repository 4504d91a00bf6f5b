/*
 * Stand-in for the Windows Foundation Classes, over Swing: a form, shown as a modal dialog whose
 * controls sit where they are put, in tab index order. F1 raises the KeyDown handlers (with key
 * preview) and then the Help event.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Delegate;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Form {
    private final JDialog dialog = new JDialog((Window) null, Dialog.ModalityType.APPLICATION_MODAL);
    private final JPanel client = new JPanel(null);
    private boolean keyPreview;
    private float fontSize = 11;
    private final List<Delegate> onHelp = new ArrayList<>();
    private final List<Delegate> onKeyDown = new ArrayList<>();
    private final List<Delegate> onKeyPress = new ArrayList<>();

    public Form() {
        dialog.setContentPane(client);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.setFocusTraversalPolicy(new ContainerOrderFocusTraversalPolicy());
    }

    public void setText(String text) {
        dialog.setTitle(text);
    }

    /**
     * The layout was made for a font whose characters are size.y pixels high with their leading,
     * so the controls take a font of that height.
     */
    public void setAutoScaleBaseSize(Point size) {
        fontSize = size.y * 0.85f;
    }

    /** 3 is the fixed dialog border, which can't be resized. */
    public void setBorderStyle(int style) {
        dialog.setResizable(style != 3);
    }

    public void setClientSize(Point size) {
        client.setPreferredSize(new Dimension(size.x, size.y));
        dialog.pack();
    }

    public void setKeyPreview(boolean preview) {
        keyPreview = preview;
    }

    /** A Swing dialog has no maximize box. */
    public void setMaximizeBox(boolean box) {
    }

    /** A Swing dialog has no minimize box. */
    public void setMinimizeBox(boolean box) {
    }

    public void addOnHelp(HelpEventHandler handler) {
        onHelp.add(handler);
    }

    public void addOnKeyDown(KeyEventHandler handler) {
        onKeyDown.add(handler);
    }

    public void addOnKeyPress(KeyPressEventHandler handler) {
        onKeyPress.add(handler);
    }

    void keyDown(int keyData) {
        if (keyPreview) {
            onKeyDown.forEach(h -> h.invoke(this, new KeyEvent(keyData)));
        }
        if (keyData == Keys.F1) {
            onHelp.forEach(h -> h.invoke(this, new HelpEvent()));
        }
    }

    void keyPress(KeyPressEvent press) {
        if (keyPreview) {
            onKeyPress.forEach(h -> h.invoke(this, press));
        }
    }

    public void setNewControls(Control[] controls) {
        Control[] byTab = controls.clone();
        Arrays.sort(byTab, Comparator.comparingInt(c -> c.tabIndex));
        for (Control c : byTab) {
            c.form = this;
            c.component.setFont(c.component.getFont().deriveFont(fontSize));
            client.add(c.component);
        }
    }

    public void close() {
        dialog.dispose();
    }

    public void dispose() {
        dialog.dispose();
    }

    /** Shows the form modal and returns when it is closed. */
    public void showDialog() {
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
    }
}
