// Stand-in for the GDT (Tencent ads) SDK's VideoOption (not served): how an ad's video plays (defaults only).
package com.qq.e.ads.cfg;

public class VideoOption {
    VideoOption() {
    }

    public static final class Builder {
        public VideoOption build() {
            return new VideoOption();
        }
    }
}
