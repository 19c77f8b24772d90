package gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

/**
 * Keeps the mediation init config, whose callback is told of the GDT download dialog's buttons.
 */
public class InitConfigHolder {
    /**
     * Public and not final, so it can be replaced after construction.
     */
    public MediationInitConfig initConfig;

    public InitConfigHolder(MediationInitConfig initConfig) {
        this.initConfig = initConfig;
    }
}
