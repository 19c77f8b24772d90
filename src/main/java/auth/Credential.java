package auth;

/**
 * The app code that the album OCR client (ImgOcrApi) signs its requests with.
 */
public final class Credential {
    private final String appCode;

    private Credential(String appCode) {
        this.appCode = appCode;
    }

    /**
     * Stores the code as given; no validation happens here.
     */
    public static Credential create(String appCode) {
        return new Credential(appCode);
    }

    public String getAppCode() {
        return appCode;
    }
}
