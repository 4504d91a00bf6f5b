import javax.swing.JTextField;

/**
 * Stand-in for the CAD host's number field: a text field whose value is its text read as a number,
 * the initial value when the text is no number, kept within min and max and rounded to precision
 * decimals.
 */
public class FloatEditCtrl extends com.ms.wfc.ui.Control {
    private double initValue;
    private double minValue = -Double.MAX_VALUE;
    private double maxValue = Double.MAX_VALUE;
    private int precision;

    public FloatEditCtrl() {
        super(new JTextField());
    }

    public void setInitvalue(double v) {
        initValue = v;
    }

    public void setMinvalue(double v) {
        minValue = v;
    }

    public void setMaxvalue(double v) {
        maxValue = v;
    }

    public void setPrecision(int decimals) {
        precision = decimals;
    }

    /** The step of a mouse drag over the field in the host; typing is the only input here. */
    public void setMousesence(double step) {
    }

    public double getValue() {
        double v;
        try {
            v = Double.parseDouble(getText().trim());
        } catch (NumberFormatException e) {
            v = initValue;
        }
        double scale = Math.pow(10, precision);
        return Math.round(Math.max(minValue, Math.min(maxValue, v)) * scale) / scale;
    }
}
