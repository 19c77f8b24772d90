package ocr;

import com.valtaza.imgocr.api.ImgOcrApi;

/**
 * Holds the OCR client that the album and camera screens build before each recognition.
 */
public final class OcrClientHolder {
    /**
     * Shared by the album and camera screens, so the client built last wins.
     */
    public static ImgOcrApi imgOcrApi;

    private OcrClientHolder() {
    }
}
