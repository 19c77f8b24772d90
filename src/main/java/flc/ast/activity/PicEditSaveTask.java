/*
 * Runnable that, when run, starts saving PicEditActivity's image in the background through
 * PicEditSaveCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class PicEditSaveTask implements Runnable {
    public final PicEditActivity activity;

    public PicEditSaveTask(PicEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PicEditSaveCallback(this));

    }


}
