/*
 * Runnable that, when run, starts the background delete of all listed drafts through
 * DraftDeleteAllCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class DraftDeleteAllTask implements Runnable {
    public final DraftsActivity activity;

    public DraftDeleteAllTask(DraftsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new DraftDeleteAllCallback(this));
    }


}
