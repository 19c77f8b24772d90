package config;

/**
 * The app code that the camera OCR client (ImgOcrApi) signs its requests with.
 */
public final class ImgOcrConfig {
    private final String appCode;

    private ImgOcrConfig(String appCode) {
        this.appCode = appCode;
    }

    /**
     * The code is stored as given; null or empty values are not rejected here.
     */
    public static ImgOcrConfig create(String appCode) {
        return new ImgOcrConfig(appCode);
    }

    public String getAppCode() {
        return appCode;
    }
}
