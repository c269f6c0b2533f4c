package ixmelia.com.iconnect;

import android.graphics.Bitmap;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

/**
 * Plays the camera, a device: the picker asks for a file through the support FileProvider, and a
 * test writes a real small image where it asked.
 */
final class Camera {

    /**
     * FileProvider caches its roots statically from the first test's files dir; each Robolectric
     * test has a new one (on a device the dir is fixed), so the cache is dropped before a pick.
     */
    static void forgetOldFilesDir() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Takes the picture the screen asked for: the picker's path is kept in its filePath field. */
    static String shoot(Object screen) throws Exception {
        Field field = screen.getClass().getDeclaredField("filePath");
        field.setAccessible(true);
        return writeImage(new File((String) field.get(screen)));
    }

    static String writeImage(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file.getPath();
    }
}
