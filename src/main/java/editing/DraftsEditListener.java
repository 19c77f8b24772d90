package editing;

import dialogs.EditDialogListener;

/**
 * Carries the drafts screen and the list position that the edit dialog acts on.
 */
public final class DraftsEditListener implements EditDialogListener {
    public final Object host;
    public final int position;

    /**
     * The position is stored as given; it is not checked against the list size.
     */
    public DraftsEditListener(Object host, int position) {
        this.host = host;
        this.position = position;
    }
}
