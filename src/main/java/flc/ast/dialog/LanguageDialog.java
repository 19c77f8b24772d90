/*
 * Popup anchored to another view that lists the languages from LanguageUtil.getLanguageList in a
 * vertical RecyclerView. onCreate builds the list and its adapter. Tapping a row passes that row's
 * item to the LanguageSelectListener, when one is set, and then dismisses the popup.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.valtaza.translator.util.LanguageUtil;

import flc.ast.R;
import flc.ast.adapter.LanguageAdapter;

import dialogs.LanguageSelectListener;

public class LanguageDialog extends AttachPopupView implements View.OnClickListener {
    public RecyclerView recyclerView;
    public LanguageAdapter adapter;
    public LanguageSelectListener listener;

    public LanguageDialog(Context context) {
        super(context);
    }
    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_language_style;
    }

    @Override
    public final void onClick(View view) {
    }

    /**
     * The click handler is attached before setList fills the adapter, and it reads the listener
     * field at tap time, so setListener may be called before or after the popup is created.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.rvLanguage);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LanguageAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((itemAdapter, itemView, position) -> {
            // Hand the chosen language to the listener and close the popup.
            if (listener != null) {
                listener.onLanguageSelected(adapter.getItem(position));
            }
            dismiss();
        });

        adapter.setList(LanguageUtil.getLanguageList());
    }

    public void setListener(LanguageSelectListener listener) {
        this.listener = listener;
    }
}
