/*
 * Reads a JSON config from the asset named "yyl" and looks up single string values in it.
 * readConfigValue calls readConfigAsset, which opens the asset and passes the stream to
 * readStream. readStream decodes the stream as UTF-8, line by line. The whole asset is read and
 * parsed again on every lookup.
 */
package app.vivo.ads;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AssetConfigReader {

    /**
     * 获取assets目录下指定的配置
     *
     * @param context 上下文对象
     * @return json格式的配置文本
     */
    public static String readConfigAsset(Context context) {
        InputStream is = null;
        AssetManager am = context.getAssets();
        try {
            is = am.open("yyl");
        } catch (IOException e) {
            e.printStackTrace();
        }

        return readStream(is);
    }

    public static String readConfigValue(Context context, String key) {
        String value = null;
        String configAsset = readConfigAsset(context);
        try {
            JSONObject jsonObject = new JSONObject(configAsset);
            // optString gives an empty string, not null, for a missing key, so callers see "" when
            // the key is absent.
            value = jsonObject.optString(key);
        } catch (JSONException e) {
            // A malformed config is rethrown unchecked, so a bad asset fails the caller instead of
            // yielding a default value.
            throw new RuntimeException(e);
        }
        return value;
    }

    /**
     * 获取文本资源
     *
     * @param is InputStream
     * @return InputStream的文本内容
     */
    public static String readStream(InputStream is) {
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(is, "utf-8");
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        BufferedReader br = new BufferedReader(isr);

        StringBuffer buffer = new StringBuffer("");
        String str = "";
        try {
            while ((str = br.readLine()) != null) {
                buffer.append(str);
                // readLine strips each line terminator, so every line ends in "\n" here, including
                // the last. For example "a\r\nb" becomes "a\nb\n".
                buffer.append("\n");
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }
}
