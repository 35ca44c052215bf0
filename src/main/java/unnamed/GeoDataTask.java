/*
 * Extracts one geodata file from the package (the APK's assets/<name>) into the base directory,
 * through a temporary file and a rename, so the core never reads half a file. Run on its own
 * thread per file by SwitchedTask kind 22 (threads "geodata-<name>"). A file the package does not
 * carry is logged and skipped; a failed copy is logged and its temporary file removed.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GeoDataTask implements Function0 {
    public final File baseDir;
    /** The package file (ApplicationInfo.sourceDir). */
    public final String apkPath;
    /** The file name, both under assets/ in the package and in baseDir. */
    public final String name;
    public final int kind;

    public GeoDataTask(File baseDir, String apkPath, String name, int kind) {
        this.baseDir = baseDir;
        this.apkPath = apkPath;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        File target = new File(this.baseDir, this.name);
        File tmp = new File(this.baseDir, this.name + ".tmp");
        try (ZipFile apk = new ZipFile(this.apkPath)) {
            ZipEntry entry = apk.getEntry("assets/" + this.name);
            if (entry == null) {
                AppLogger.logWarningMessage("ProfileFileOps", "No asset " + this.name + " in the package");
                return Unit.INSTANCE;
            }
            this.baseDir.mkdirs();
            try (InputStream in = apk.getInputStream(entry); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[65536];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            if (!tmp.renameTo(target)) {
                target.delete();
                if (!tmp.renameTo(target)) {
                    throw new java.io.IOException("cannot move " + tmp + " to " + target);
                }
            }
            // Marks the file as current for the next start's lastUpdateTime comparison.
            target.setLastModified(System.currentTimeMillis());
        } catch (Exception e) {
            tmp.delete();
            AppLogger.logError("ProfileFileOps", "Extracting " + this.name + " failed", e);
        }
        return Unit.INSTANCE;
    }
}
