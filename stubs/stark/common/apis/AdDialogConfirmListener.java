// Stand-in for the stark SDK's "watch an ad" confirm listener (stark.common.apis): the confirm button of the page
// ad dialog shows the page's ad type and resets the page's ad state.
package stark.common.apis;

import android.app.Activity;
import android.view.View;

import app.listeners.AdManagerBase;
import stark.common.basic.event.IEventStat;
import stark.common.core.appconfig.AppConfigManager;

public class AdDialogConfirmListener implements View.OnClickListener {
    public final AdManagerBase manager;
    public final Activity activity;
    public final AppConfigManager.PageFFTConfig pageConfig;
    public final IEventStat.IStatEventCallback callback;

    public AdDialogConfirmListener(AdManagerBase manager, Activity activity, AppConfigManager.PageFFTConfig pageConfig,
                                   IEventStat.IStatEventCallback callback) {
        this.manager = manager;
        this.activity = activity;
        this.pageConfig = pageConfig;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        manager.showAdByType(activity, pageConfig.getADType(), callback);
        pageConfig.resetState();
    }
}
