package dialogs;

/**
 * Listener type of the draft edit dialog; the dialog reads the host and the list position from the
 * implementing class.
 */
public interface EditDialogListener {
}
