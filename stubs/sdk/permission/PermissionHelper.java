// Stand-in for XXPermissions' helpers: a permission array as a list, and a parser over the app's own
// AndroidManifest.xml.
package permission;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionHelper {
    private PermissionHelper() {
    }

    public static List<String> toPermissionList(String[] permissions) {
        return new ArrayList<>(Arrays.asList(permissions));
    }

    /**
     * Opens the manifest of the package the context belongs to, positioned on its manifest tag, or
     * returns null when it cannot be read.
     */
    public static XmlResourceParser openManifestParser(Context context) {
        AssetManager assets = context.getAssets();
        // Each loaded package (framework, libraries, app) has its own cookie; find the app's.
        for (int cookie = 1; cookie < 32; cookie++) {
            XmlResourceParser parser;
            try {
                parser = assets.openXmlResourceParser(cookie, "AndroidManifest.xml");
            } catch (Exception e) {
                continue;
            }
            try {
                while (parser.getEventType() != XmlPullParser.START_TAG
                        && parser.next() != XmlPullParser.END_DOCUMENT) {
                }
                if ("manifest".equals(parser.getName())
                        && context.getPackageName().equals(parser.getAttributeValue(null, "package"))) {
                    return parser;
                }
            } catch (Exception ignored) {
            }
            parser.close();
        }
        return null;
    }
}
