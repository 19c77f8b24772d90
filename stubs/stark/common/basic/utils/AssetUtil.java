// Stand-in for the stark SDK's asset helper (stark.common.basic.utils): the files of an asset folder as
// "file:///android_asset/<folder>/<name>" paths, in name order.
package stark.common.basic.utils;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AssetUtil {
    public static final String ASSET_PREFIX = "file:///android_asset/";

    private AssetUtil() {
    }

    public static List<String> getFilePathsWithAssetPrefix(Context context, String folder) {
        List<String> paths = new ArrayList<>();
        String dir = folder == null ? "" : folder.replaceAll("^/+|/+$", "");
        try {
            String[] names = context.getAssets().list(dir);
            if (names != null) {
                Arrays.sort(names);
                for (String name : names) {
                    paths.add(ASSET_PREFIX + (dir.isEmpty() ? name : dir + "/" + name));
                }
            }
        } catch (IOException e) {
            Log.e("AssetUtil", "cannot list assets in " + dir, e);
        }
        return paths;
    }
}
