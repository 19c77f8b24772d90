// Stand-in for the maker's sign-tool module (com.valtaza.sign.tool, not served): the app server's parameters for
// the word-art (tortador) service: the page to post the form to and the form's fixed fields.
package com.valtaza.sign.tool.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class TortaDorNameBean {
    /** Path of the form page, relative to the word-art service's base URL. */
    public String path;
    /** Fixed form fields sent with the name, style and colour. */
    public Map<String, String> params = new LinkedHashMap<>();

    public TortaDorNameBean() {
    }

    public TortaDorNameBean(String path, Map<String, String> params) {
        this.path = path;
        if (params != null) {
            this.params = params;
        }
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
