// Stand-in for the stark SDK's crop-scan image view (stark.common.basic.view): a plain ImageView that layouts can inflate.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropScanImgView extends ImageView {
    public CropScanImgView(Context context) {
        super(context);
    }

    public CropScanImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropScanImgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
