// Stand-in for the stark SDK's OCR result listener (stark.common.apis).
package stark.common.apis;

public interface OcrListener<T> {
    void onResult(boolean success, String msg, T data);
}
