/*
 * Runnable that holds a drafts screen and a list position; running it starts the background copy
 * through DraftCopyCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class DraftCopyTask implements Runnable {
    public final DraftsActivity activity;
    public final int position;

    public DraftCopyTask(DraftsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        RxUtil.create(new DraftCopyCallback(this));
    }


}
