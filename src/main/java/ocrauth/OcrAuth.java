package ocrauth;

/**
 * The app code that the picture magnifier's OCR client (OcrApi) signs its requests with.
 */
public final class OcrAuth {
    private final String appCode;

    private OcrAuth(String appCode) {
        this.appCode = appCode;
    }

    /**
     * This is the only way in, as the constructor is private. appCode is kept unchanged.
     */
    public static OcrAuth create(String appCode) {
        return new OcrAuth(appCode);
    }

    public String getAppCode() {
        return appCode;
    }
}
