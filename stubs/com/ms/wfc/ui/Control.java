/*
 * Stand-in for the Windows Foundation Classes, over Swing: a control placed by pixels on its form.
 * A key typed in it reaches the form's handlers first when the form has key preview, then its own.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Delegate;
import java.awt.event.KeyAdapter;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

public class Control {
    protected final JComponent component;
    Form form;
    int tabIndex;
    private final List<Delegate> onKeyPress = new ArrayList<>();

    protected Control(JComponent component) {
        this.component = component;
        component.addKeyListener(new KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent e) {
                if (form != null) {
                    form.keyDown(e.getKeyCode());
                }
            }

            public void keyTyped(java.awt.event.KeyEvent e) {
                KeyPressEvent press = new KeyPressEvent(e.getKeyChar());
                if (form != null) {
                    form.keyPress(press);
                }
                onKeyPress.forEach(h -> h.invoke(Control.this, press));
            }
        });
    }

    public void setLocation(Point p) {
        component.setLocation(p.x, p.y);
    }

    public void setSize(Point size) {
        component.setSize(size.x, size.y);
    }

    public void setTabIndex(int index) {
        tabIndex = index;
    }

    public void setTabStop(boolean stop) {
        component.setFocusable(stop);
    }

    /**
     * In this stub only labels and text components take text, and any other component throws
     * ClassCastException, while a WFC control of any kind takes a text.
     */
    public void setText(String text) {
        if (component instanceof JLabel label) {
            label.setText(text);
        } else {
            ((JTextComponent) component).setText(text);
        }
    }

    public String getText() {
        return component instanceof JLabel label ? label.getText() : ((JTextComponent) component).getText();
    }

    public void addOnKeyPress(KeyPressEventHandler handler) {
        onKeyPress.add(handler);
    }
}
