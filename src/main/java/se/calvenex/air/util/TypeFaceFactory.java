/*
 * Loads typefaces from raw font resources by copying each resource into the app cache directory as
 * a .ttf file and building a Typeface from that file. Results are kept in static maps keyed by
 * resource entry name, so a repeated call returns the same Typeface object without touching disk.
 * getTypeFaceForId turns a small index into a raw resource id and then takes the same path.
 * overrideFont works separately: it builds a typeface from an asset and writes it, through
 * reflection, into a static field of Typeface that the caller names.
 */
package se.calvenex.air.util;

import android.content.Context;
import android.graphics.Typeface;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import se.calvenex.air.R;

import timber.log.Timber;

public class TypeFaceFactory
{
    /**
     * Keyed by the resource entry name rather than the numeric id, so the key also serves as part
     * of the cache file name.
     */
    private static Map<String, Typeface> sm_typefaceCache = new HashMap<>();
    /**
     * Records the cache file path for each name that is put into the typeface cache, written in
     * the same step.
     */
    private static Map<String, String> sm_typefacePathCache = new HashMap<>();

    // Enumeration for fonts
    public static final int FUTURA_LT = 0;

    // Array of Futura font resources
    private static int [] RawRes = {R.raw.futura_lt,
                                    R.raw.futura_lt_bold,
                                    R.raw.futura_lt_condensed,
                                    R.raw.futura_lt_condensed_light,
                                    R.raw.futura_lt_heavy};

    /**
     * Extracts a ttf font from raw resources and caches in a file
     */
    public static Typeface getTypefaceForRawResId(Context context, int resId) {

        // The entry name is the resource file name without its extension, for example futura_lt
        // for R.raw.futura_lt.
        final String resName = context.getResources().getResourceEntryName(resId);
        Typeface ret = sm_typefaceCache.get(resName);

        if (ret == null) {
            // For futura_lt the file is rawfont-futura_lt.ttf inside the cache directory.
            final File outFile = new File(context.getCacheDir() + "/rawfont-" + resName + ".ttf");

            // An existing file is reused as it is, so the copy from resources happens once per
            // file, even across process restarts, until the cache is cleared.
            if (!outFile.exists()) {
                InputStream inStream = null;
                BufferedOutputStream outStream = null;
                try {
                    inStream = context.getResources().openRawResource(resId);
                    outStream = new BufferedOutputStream(new FileOutputStream(outFile));
                    // The buffer is sized from available(), and the loop writes only the j bytes
                    // each read returned, so short reads are handled.
                    byte[] buf = new byte[inStream.available()];
                    int j = 0;
                    while (((j = inStream.read(buf)) > 0)) {
                        outStream.write(buf, 0, j);
                    }
                } catch (Exception e) {
                    // Copy failures are printed and the partial file is removed, and execution
                    // still reaches createFromFile below.
                    e.printStackTrace();
                    outFile.delete();
                } finally {
                    try {
                        if (inStream != null) {
                            inStream.close();
                        }
                        if (outStream != null) {
                            outStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        outFile.delete();
                    }
                }
            }
            // Runs whether the file was just written or already present, and the result is cached
            // under the same name as the file.
            ret = Typeface.createFromFile(outFile);
            sm_typefaceCache.put(resName, ret);
            sm_typefacePathCache.put(resName, outFile.getPath());
        }
        return ret;
    }

    /**
     * Extracts a ttf font from raw resources and caches in a file
     */
    public static Typeface getTypeFaceForId(Context context, int id) {
        // id indexes RawRes, so FUTURA_LT (0) selects futura_lt and 4 selects futura_lt_heavy; any
        // index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return getTypefaceForRawResId(context, RawRes[id]);
    }

    /**
     * Replaces the value of a static Typeface field named by the caller, so later code that reads
     * that field gets the asset font; a missing asset or field name, or any other failure, is only
     * logged.
     */
    public static void overrideFont(Context context, String staticTypefaceFieldName, String
            fontAssetName) {
        try {
            final Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(),
                    fontAssetName);
            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            // Needed because the named field may not be public.
            defaultFontTypefaceField.setAccessible(true);
            // The target is null because the field is static.
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {
            Timber.e(e, "Can not setProfile custom font %s instead of %s", fontAssetName, staticTypefaceFieldName);
        }
    }
}
