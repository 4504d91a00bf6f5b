/**
 * Stand-in for the CAD host's base of plug-in dialogs: a Form.
 */
public class BADialog extends com.ms.wfc.ui.Form {
}
