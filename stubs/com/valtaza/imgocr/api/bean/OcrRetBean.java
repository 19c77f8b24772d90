// Stand-in for the maker's OCR module (com.valtaza.imgocr, not served): a recognition result, one Word a line.
package com.valtaza.imgocr.api.bean;

import java.util.ArrayList;
import java.util.List;

public class OcrRetBean {
    private List<Word> wordsResult = new ArrayList<>();

    public List<Word> getWordsResult() {
        return wordsResult;
    }

    public void setWordsResult(List<Word> wordsResult) {
        this.wordsResult = wordsResult;
    }

    /** One recognised line of text. */
    public static class Word {
        private String words;

        public Word() {
        }

        public Word(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
