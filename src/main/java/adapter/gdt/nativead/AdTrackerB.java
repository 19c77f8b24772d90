package adapter.gdt.nativead;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.gdt.base.config.MediationViewBinder;
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction;

import java.util.List;

/**
 * Another GDT ad type that is bound to the developer's views (BindViewTask) and whose status is read
 * on the ad thread (ExpressRequestIdTask).
 */
public interface AdTrackerB extends BaseFunction {
    Object queryStatus();

    /**
     * The binder carries the media slot and call-to-action view ids. The extra views travel with
     * the creative views.
     */
    void bindView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                  List<View> extraViews, MediationViewBinder binder);
}
