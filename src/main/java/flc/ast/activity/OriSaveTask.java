/*
 * Runnable that, when run, starts saving OriActivity's combined bitmap in the background through
 * OriSaveCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class OriSaveTask implements Runnable {
    public final OriActivity activity;

    public OriSaveTask(OriActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new OriSaveCallback(this));

    }


}
