/*
 * Modal settings dialog where the user picks one of five spiral kinds from a toolbar and sets the
 * number of turns and the segments per turn. The constructor builds the controls, binds both
 * number fields to the SpiralCurve.ini store and loads them, then replaces the label texts with
 * localized strings. A click on any toolbar button records the kind in spType and flag, sets
 * result, saves the fields and closes the dialog, while Escape closes it with result false.
 * Callers read result first, then spType, flag, getTurnsAmount and getCurveApp.
 */
import com.ms.wfc.app.Application;
import com.ms.wfc.core.Container;
import com.ms.wfc.core.IResourceManager;
import com.ms.wfc.core.ResourceManager;
import com.ms.wfc.ui.Help;
import com.ms.wfc.ui.HelpEventHandler;
import com.ms.wfc.ui.ImageList;
import com.ms.wfc.ui.KeyEventHandler;
import com.ms.wfc.ui.KeyPressEventHandler;
import com.ms.wfc.ui.Label;
import com.ms.wfc.ui.ToolBar;
import com.ms.wfc.ui.ToolBarButton;
import com.ms.wfc.ui.ToolBarButtonClickEventHandler;

public class ArchimedSpiral extends BADialog {
    /**
     * Holds one of the SpiralEditor type constants and stays cType_Flat unless a toolbar button
     * picks another.
     */
    public int spType = SpiralEditor.cType_Flat;
    /**
     * The second and fifth buttons set this to true; they share a type constant with the first and
     * fourth buttons, and the caller passes flag to SpiralEditor to ask for an extra radius.
     */
    public boolean flag = false;
    /**
     * True only when a toolbar button closed the dialog; Escape and any other close leave it
     * false.
     */
    public boolean result = false;
    /**
     * Keeps the two number fields between runs under the keys registered in initItemsControl.
     */
    private BookWorm worm = null;
    Container components = new Container();
    Label l_turnsAmount = new Label();
    FloatEditCtrl amountOfTurns = new FloatEditCtrl();
    FloatEditCtrl curveApproximation = new FloatEditCtrl();
    Label l_curveApp = new Label();
    ToolBar toolBar1 = new ToolBar();
    ToolBarButton toolFlatSpiral = new ToolBarButton();
    ToolBarButton toolFlatSpiralInRing = new ToolBarButton();
    ToolBarButton toolCylSpiral = new ToolBarButton();
    ToolBarButton toolConeSpiral = new ToolBarButton();
    ToolBarButton toolTConeSpiral = new ToolBarButton();
    ImageList ICONS = new ImageList();

    public ArchimedSpiral() {
        worm = new BookWorm("SpiralCurve.ini");

        // initForm must run before initItemsControl so the controls exist and carry their literal
        // defaults before saved values are loaded over them; initNames runs last and replaces the
        // literal label texts.
        initForm();
        initItemsControl();
        initNames();
    }//constructor

    /**
     * properties initialization
     */
    private void initForm() {
        IResourceManager resources = new ResourceManager(this, "ArchimedSpiral");

        this.setText("Spiral of Archimed");
        this.setAutoScaleBaseSize(new com.ms.wfc.ui.Point(5, 13));
        this.setBorderStyle(3);
        this.setClientSize(new com.ms.wfc.ui.Point(202, 96));
        // Key preview lets the form-level handlers see Escape and F1 before the focused edit field
        // gets them.
        this.setKeyPreview(true);
        this.setMaximizeBox(false);
        this.setMinimizeBox(false);
        this.addOnHelp(new HelpEventHandler(this, "onHelp"));
        this.addOnKeyDown(new KeyEventHandler(this, "onKeyDown"));
        this.addOnKeyPress(new KeyPressEventHandler(this, "onKey"));

        this.l_turnsAmount.setLocation(new com.ms.wfc.ui.Point(4, 72));
        this.l_turnsAmount.setSize(new com.ms.wfc.ui.Point(140, 16));
        this.l_turnsAmount.setTabIndex(2);
        this.l_turnsAmount.setTabStop(false);
        this.l_turnsAmount.setText("Rounds");

        this.amountOfTurns.setLocation(new com.ms.wfc.ui.Point(148, 72));
        this.amountOfTurns.setSize(new com.ms.wfc.ui.Point(48, 20));
        // Tab order runs from top to bottom: the segments field at y 48 gets index 0 and the turns
        // field at y 72 gets index 1.
        this.amountOfTurns.setTabIndex(1);
        this.amountOfTurns.setText("1.0");
        this.amountOfTurns.setInitvalue(1);
        // Turns can range from 0 to 100000000 with two decimals; a value of 0 makes getTurnsAmount
        // return 0, and both spiral builders in Spiral then return null.
        this.amountOfTurns.setMaxvalue(100000000);
        this.amountOfTurns.setMinvalue(0.0);
        this.amountOfTurns.setPrecision(2);
        this.amountOfTurns.setMousesence(0.005);
        this.amountOfTurns.addOnKeyPress(new KeyPressEventHandler(this, "onKey"));

        this.curveApproximation.setLocation(new com.ms.wfc.ui.Point(148, 48));
        this.curveApproximation.setSize(new com.ms.wfc.ui.Point(48, 20));
        this.curveApproximation.setTabIndex(0);
        this.curveApproximation.setText("10.0");
        this.curveApproximation.setInitvalue(10);
        this.curveApproximation.setMaxvalue(100000000);
        // A minimum of one segment per turn keeps getCurveApp from dividing by zero, and precision
        // 0 keeps the count whole.
        this.curveApproximation.setMinvalue(1);
        this.curveApproximation.setPrecision(0);
        this.curveApproximation.setMousesence(0.01);
        this.curveApproximation.addOnKeyPress(new KeyPressEventHandler(this, "onKey"));

        this.l_curveApp.setLocation(new com.ms.wfc.ui.Point(4, 52));
        this.l_curveApp.setSize(new com.ms.wfc.ui.Point(140, 16));
        this.l_curveApp.setTabIndex(3);
        this.l_curveApp.setTabStop(false);
        this.l_curveApp.setText("Segments per rounds");

        // Image indices 0 to 4 pick the icons from the ICONS strip in the same order as the
        // buttons are listed on the toolbar.
        this.toolFlatSpiral.setImageIndex(0);

        this.toolFlatSpiralInRing.setImageIndex(1);

        this.toolCylSpiral.setImageIndex(2);

        this.toolConeSpiral.setImageIndex(3);

        this.toolTConeSpiral.setImageIndex(4);

        this.ICONS.setImageSize(new com.ms.wfc.ui.Point(32, 32));
        // The 32x32 icon bitmaps come from the form's resource bundle under this key, and the list
        // is attached to the toolbar below.
        this.ICONS.setImageStream((com.ms.wfc.ui.ImageListStreamer) resources.getObject(
                "ICONS_imageStream"));

        this.toolBar1.setDock(0);
        this.toolBar1.setLocation(new com.ms.wfc.ui.Point(4, 4));
        this.toolBar1.setSize(new com.ms.wfc.ui.Point(196, 40));
        this.toolBar1.setTabIndex(4);
        this.toolBar1.setAppearance(1);
        this.toolBar1.setButtons(new com.ms.wfc.ui.ToolBarButton[] {
                this.toolFlatSpiral,
                this.toolFlatSpiralInRing,
                this.toolCylSpiral,
                this.toolConeSpiral,
                this.toolTConeSpiral
        });
        this.toolBar1.setButtonSize(new com.ms.wfc.ui.Point(31, 31));
        this.toolBar1.setDivider(false);
        this.toolBar1.setDropDownArrows(true);
        this.toolBar1.setImageList(this.ICONS);
        this.toolBar1.setShowToolTips(true);
        // Every button click goes to onTool, which both picks the spiral kind and closes the
        // dialog, so the form has no separate OK button.
        this.toolBar1.addOnButtonClick(new ToolBarButtonClickEventHandler(this, "onTool"));

        this.setNewControls(new com.ms.wfc.ui.Control[] {
                this.toolBar1,
                this.l_curveApp,
                this.curveApproximation,
                this.amountOfTurns,
                this.l_turnsAmount
        });
    }//initForm

    private void initNames() {
        // Runs after initForm and replaces the literal texts set there with BAMessenger strings;
        // id 2 is the slot that Spiral0409 and Spiral0419 fill with the properties title.
        l_turnsAmount.setText(BAMessenger.getString(SpiralMessages.ids_turnsAmount));
        l_curveApp.setText(BAMessenger.getString(SpiralMessages.ids_curveApp));
        this.setText(BAMessenger.getString(2));
    }//initNames()

    /**
     * Escape closes the dialog without a result.
     */
    private void onKey(Object sender, com.ms.wfc.ui.KeyPressEvent e) {
        // Key char 27 is Escape.
        if (e.keyChar == 27) {
            result = false;
            this.close();
        }
    }//onKey(.) /

    private void initItemsControl() {
        try {
            // CurveApp gets an explicit default of "10.0"; if a registration fails, the error is
            // shown and loading still goes ahead below.
            worm.addControl(amountOfTurns, "AmountOfTurns");
            worm.addControl(curveApproximation, "CurveApp", "10.0");
        } catch (BookWormException bwex) {
            bwex.displayError();
        }
        worm.load();
    }

    public double getTurnsAmount() {
        // Converts turns to radians, so 1.5 turns gives 1.5 * 2π ≈ 9.42; Spiral uses this as the
        // total sweep angle SpAngLen.
        return amountOfTurns.getValue() * Math.PI * 2;
    }

    public static void main(String[] args) {
        Application.run(new ArchimedSpiral());
    }

    private void onHelp(Object sender, com.ms.wfc.ui.HelpEvent e) {

    }

    public double getCurveApp() {
        // Gives the angle per segment in radians, so 10 segments gives 2π / 10 ≈ 0.628; Spiral
        // uses this as the step Angle.
        return (Math.PI * 2) / curveApproximation.getValue();
    }

    public void dispose() {
        // Disposes the base form first, then the component container.
        super.dispose();
        components.dispose();
    }

    private void onTool(Object sender, com.ms.wfc.ui.ToolBarButtonClickEvent e) {
        // Each button is tested in turn; this method only ever sets flag to true and never clears
        // it.
        if (e.button == toolFlatSpiral) {
            spType = SpiralEditor.cType_Flat;
        }
        if (e.button == toolFlatSpiralInRing) {
            spType = SpiralEditor.cType_Flat;
            flag = true;
        }
        if (e.button == toolCylSpiral) {
            spType = SpiralEditor.cType_Cyl;
        }
        if (e.button == toolConeSpiral) {
            spType = SpiralEditor.cType_Cone;
        }
        if (e.button == toolTConeSpiral) {
            spType = SpiralEditor.cType_Cone;
            flag = true;
        }
        // Values are saved only on this path, so edits made before pressing Escape are not
        // written.
        result = true;
        worm.save();
        this.close();
    }//onTool(. )/

    private void onKeyDown(Object sender, com.ms.wfc.ui.KeyEvent e) {
        if (e.keyData == com.ms.wfc.ui.Keys.F1) {
            // F1 opens the compiled help file for this dialog.
            Help.showHelp(this, "archimedSpiral_Help.chm");
        }
    }
}
