/*
 * Runnable that, when run, starts saving PuzzleActivity's puzzle view through PuzzleSaveCallback.
 */
package flc.ast.activity;

import stark.common.basic.utils.RxUtil;

public final class SaveImageTask implements Runnable {
    public final PuzzleActivity activity;

    public SaveImageTask(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RxUtil.create(new PuzzleSaveCallback(this));

    }


}
