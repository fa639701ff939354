// Plain stand-in for the maker's image-recognition server: nothing is recognised. The answer is computed from the
// image: results ranked by the red, green and blue shares of its average colour; its "text" gives its size and colour.
package stark.common.apis;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.apis.base.IcrDataRet;
import stark.common.base.IReqRetCallback;

public class ImgApi {

    public void identifyPlant(Context context, Uri uri, IReqRetCallback<? super List<IcrDataRet>> callback) {
        identify(context, uri, new String[]{"Red rose", "Green fern", "Bluebell"}, callback);
    }

    public void identifyAnimal(Context context, Uri uri, IReqRetCallback<? super List<IcrDataRet>> callback) {
        identify(context, uri, new String[]{"Red fox", "Green frog", "Blue jay"}, callback);
    }

    public void identifyCar(Context context, Uri uri, IReqRetCallback<? super List<IcrDataRet>> callback) {
        identify(context, uri, new String[]{"Red sports car", "Green estate car", "Blue saloon"}, callback);
    }

    public void recognizeText(Context context, Uri uri, IReqRetCallback<? super String> callback) {
        Bitmap bitmap = decode(context, uri);
        callback.onResult(bitmap != null, "The image could not be read", bitmap == null ? null
                : String.format("Image %dx%d\nAverage colour #%06X", bitmap.getWidth(), bitmap.getHeight(), averageColor(bitmap)));
    }

    private void identify(Context context, Uri uri, String[] names, IReqRetCallback<? super List<IcrDataRet>> callback) {
        Bitmap bitmap = decode(context, uri);
        List<IcrDataRet> results = new ArrayList<>();
        if (bitmap != null) {
            int color = averageColor(bitmap);
            int[] shares = {color >> 16 & 0xFF, color >> 8 & 0xFF, color & 0xFF};
            Integer[] order = {0, 1, 2};
            Arrays.sort(order, (x, y) -> shares[y] - shares[x]);
            for (int i : order) {
                IcrDataRet ret = new IcrDataRet();
                ret.name = names[i];
                ret.baike_info = new IcrDataRet.BaikeInfo();
                ret.baike_info.description = String.format("%s: %d of 255 in the average colour #%06X.", names[i], shares[i], color);
                results.add(ret);
            }
        }
        callback.onResult(bitmap != null, "The image could not be read", bitmap == null ? null : results);
    }

    private static int averageColor(Bitmap bitmap) {
        return Bitmap.createScaledBitmap(bitmap, 1, 1, true).getPixel(0, 0) & 0xFFFFFF;
    }

    private static Bitmap decode(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
