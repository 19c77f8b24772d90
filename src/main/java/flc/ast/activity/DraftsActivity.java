/*
 * Lists saved drafts from the myDrafts folder under the app's internal files path in a two-column
 * grid, with an empty-state text when there are none. Tapping an item's edit icon opens an
 * EditDialog whose listener gets the item position; the clear button and the delete and save paths
 * each post a task object that runs 1000 ms later, with the deleting message shown first for both
 * delete paths. Static trigger methods let other classes reach the private list, reload, delete
 * and save members.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.ActivityClickListener;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DraftAdapter;
import flc.ast.databinding.ActivityDraftsBinding;
import flc.ast.dialog.EditDialog;

import editing.DraftsEditListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DraftsActivity extends BaseAc<ActivityDraftsBinding> {

    private DraftAdapter draftAdapter;
    /**
     * Paths of the shown drafts; cleared and refilled by getData, and handed out as the same list
     * object by getListShow.
     */
    private List<String> listShow = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_drafts;
    }

    public static void handleBackClick(DraftsActivity activity, View view) {
        activity.onBackClick(view);
    }

    public static List<String> getListShow(DraftsActivity activity) {
        return activity.listShow;
    }

    public static void triggerDelete(DraftsActivity activity, int position) {
        activity.delete(position);
    }

    public static void triggerGetData(DraftsActivity activity) {
        activity.getData();
    }

    public static void triggerSaveToAlbum(DraftsActivity activity, int position) {
        activity.saveToAlbum(position);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void getData() {
        // Cleared first so a reload after a delete or clear does not duplicate entries.
        listShow.clear();
        // Accepts every file and does not recurse, so only direct children of myDrafts are listed.
        List<File> files = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/myDrafts"), file -> true, false);
        if (files.size() > 0) {
            for (File file : files) {
                listShow.add(file.getPath());
            }
        }

        // With no drafts, the list is hidden and tvDraftsEmpty is shown instead.
        if (listShow.size() > 0) {
            // When the list is empty, the adapter is not updated; only visibility changes.
            draftAdapter.setList(listShow);
            mDataBinding.rvDrafts.setVisibility(View.VISIBLE);
            mDataBinding.tvDraftsEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDrafts.setVisibility(View.GONE);
            mDataBinding.tvDraftsEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivDraftsBack.setOnClickListener(new ActivityClickListener(this, 8));
        mDataBinding.ivDraftClear.setOnClickListener(this);
        mDataBinding.rvDrafts.setLayoutManager(new GridLayoutManager(mContext, 2));
        draftAdapter = new DraftAdapter();
        mDataBinding.rvDrafts.setAdapter(draftAdapter);
        // Only the edit icon is registered, so onItemChildClick receives clicks for that id alone.
        draftAdapter.addChildClickViewIds(R.id.iv_item_draft_edit);
        draftAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_draft_clear) {
            clear();
        }
    }

    private void clear() {
        showDialog(getString(R.string.drafts_deleting));

        // The Handler created here posts to the calling thread's looper; the task runs after 1000
        // ms.
        new Handler().postDelayed(new DraftDeleteAllTask(this), 1000);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.iv_item_draft_edit) {
            showEditDialog(position);
        }
    }

    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setListener(new DraftsEditListener(this, position));
        editDialog.show();
    }

    private void saveToAlbum(int position) {
        // Unlike delete and clear, no progress dialog is shown before the copy task.
        new Handler().postDelayed(new DraftCopyTask(this, position), 1000);
    }

    private void delete(int position) {
        showDialog(getString(R.string.drafts_deleting));

        new Handler().postDelayed(new DraftDeleteTask(this, position), 1000);
    }
}
