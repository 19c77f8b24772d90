/*
 * Runnable that holds a drafts screen and a list position; running it starts the single-file
 * delete through DraftDeleteCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class DraftDeleteTask implements Runnable {
    public final DraftsActivity activity;
    public final int position;

    public DraftDeleteTask(DraftsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    public void run() {
        RxUtil.create(new DraftDeleteCallback(this));

    }


}
