// Stand-in for the stark SDK's work-folder helper (stark.common.basic.utils): paths inside the app's private
// files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public final class WorkPathUtil {
    public static final String COPY_DIR = "copy";

    private WorkPathUtil() {
    }

    /**
     * The path for a file of that name in the private copy folder (created if missing); with unique, the name gets
     * a time prefix so an existing copy is not reused.
     */
    public static String generateFilePathByNameInCopyDir(String name, boolean unique) {
        File dir = new File(Utils.getApp().getFilesDir(), COPY_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = name == null ? String.valueOf(System.currentTimeMillis()) : new File(name).getName();
        if (unique) {
            fileName = System.currentTimeMillis() + "_" + fileName;
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
