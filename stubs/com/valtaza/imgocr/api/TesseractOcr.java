// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): the cloud OCR service replaced by
// Debian's tesseract command (tesseract <png> stdout -l eng). The command's path can be set with the system
// property "imgocr.tesseract" (default: "tesseract" from PATH), the language with "imgocr.lang" (default "eng").
package com.valtaza.imgocr.api;

import android.graphics.Bitmap;

import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class TesseractOcr {

    /** Why a recognition gave no words; its message goes to the listener. */
    public static class OcrException extends Exception {
        public OcrException(String msg) {
            super(msg);
        }
    }

    private TesseractOcr() {
    }

    /** The picture's text lines (blank lines left out); throws when the command fails or finds no text. */
    public static List<OcrRetBean.Word> recognize(Bitmap bitmap) throws OcrException {
        if (bitmap == null || bitmap.isRecycled()) {
            throw new OcrException("No picture to recognize");
        }
        File png = null;
        try {
            png = File.createTempFile("imgocr", ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                    throw new OcrException("Could not encode the picture");
                }
            }
            String cmd = System.getProperty("imgocr.tesseract", "tesseract");
            String lang = System.getProperty("imgocr.lang", "eng");
            Process process = new ProcessBuilder(cmd, png.getAbsolutePath(), "stdout", "-l", lang).start();
            process.getOutputStream().close();
            ByteArrayOutputStream err = new ByteArrayOutputStream();
            Thread errReader = new Thread(() -> copy(process.getErrorStream(), err));
            errReader.start();
            ByteArrayOutputStream std = new ByteArrayOutputStream();
            copy(process.getInputStream(), std);
            int code = process.waitFor();
            errReader.join();
            if (code != 0) {
                String msg = err.toString(StandardCharsets.UTF_8.name()).trim();
                throw new OcrException("OCR failed (" + code + ")" + (msg.isEmpty() ? "" : ": " + msg));
            }
            List<OcrRetBean.Word> words = new ArrayList<>();
            for (String line : std.toString(StandardCharsets.UTF_8.name()).split("\\r?\\n")) {
                String text = line.trim();
                if (!text.isEmpty()) {
                    words.add(new OcrRetBean.Word(text));
                }
            }
            if (words.isEmpty()) {
                throw new OcrException("No text recognized");
            }
            return words;
        } catch (IOException e) {
            throw new OcrException("OCR unavailable: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new OcrException("OCR interrupted");
        } finally {
            if (png != null) {
                png.delete();
            }
        }
    }

    private static void copy(InputStream in, ByteArrayOutputStream out) {
        byte[] buf = new byte[4096];
        try (InputStream is = in) {
            int n;
            while ((n = is.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        } catch (IOException ignored) {
            // the exit code reports the failure
        }
    }
}
