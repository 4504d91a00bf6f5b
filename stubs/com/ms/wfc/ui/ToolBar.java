/*
 * Stand-in for the Windows Foundation Classes, over Swing: a toolbar whose buttons, as on Windows,
 * take no focus; a click calls the ButtonClick handlers with the button.
 */
package com.ms.wfc.ui;

import com.ms.wfc.core.Delegate;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JToolBar;

public class ToolBar extends Control {
    private final JToolBar bar;
    private ToolBarButton[] buttons = {};
    private final List<Delegate> onButtonClick = new ArrayList<>();

    public ToolBar() {
        super(new JToolBar());
        bar = (JToolBar) component;
        bar.setFloatable(false);
    }

    /** 0, no docking: the toolbar stays where setLocation puts it, as it does here anyway. */
    public void setDock(int dock) {
    }

    /** 1 is the flat look. */
    public void setAppearance(int appearance) {
        bar.setRollover(appearance == 1);
    }

    public void setButtons(ToolBarButton[] buttons) {
        this.buttons = buttons;
        for (ToolBarButton b : buttons) {
            b.button.setFocusable(false);
            b.button.addActionListener(e -> onButtonClick.forEach(h -> h.invoke(this, new ToolBarButtonClickEvent(b))));
            bar.add(b.button);
        }
    }

    public void setButtonSize(Point size) {
        for (ToolBarButton b : buttons) {
            b.button.setPreferredSize(new Dimension(size.x, size.y));
            b.button.setMaximumSize(new Dimension(size.x, size.y));
        }
    }

    /** The line above the buttons; a Swing toolbar draws none. */
    public void setDivider(boolean divider) {
    }

    /** Arrows of drop-down buttons; these buttons have no drop-down part. */
    public void setDropDownArrows(boolean arrows) {
    }

    public void setImageList(ImageList list) {
        for (ToolBarButton b : buttons) {
            b.button.setIcon(list.images.get(b.imageIndex));
        }
    }

    /** Tool tips show the buttons' tool tip texts, and these buttons are given none. */
    public void setShowToolTips(boolean show) {
    }

    public void addOnButtonClick(ToolBarButtonClickEventHandler handler) {
        onButtonClick.add(handler);
    }
}
