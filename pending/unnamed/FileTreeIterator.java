/*
 * Walks one directory level for a FileWalkIterator. The first call to nextFile returns the
 * directory itself, later calls return its children one at a time, and null marks the end.
 * Children are listed on the second call and cached in children. If listing fails, the walker's
 * onFail callback gets the directory and an AccessDeniedException, and iteration ends.
 */
package unnamed;

import java.io.File;
import kotlin.io.AccessDeniedException;
import kotlin.jvm.functions.Function2;

public final class FileTreeIterator extends DirectoryState {
    public File[] children;
    public int childIndex;
    public boolean rootVisited;
    public final FileWalkIterator walker;

    public FileTreeIterator(FileWalkIterator walker, File file) {
        super(file);
        this.walker = walker;
    }

    @Override
    public final File nextFile() {
        boolean rootVisited = this.rootVisited;
        File file = this.root;
        if (!rootVisited) {
            this.rootVisited = true;
            return file;
        }
        File[] fileArr = this.children;
        // Once the cached array is used up, every later call keeps returning null.
        if (fileArr != null && this.childIndex >= fileArr.length) {
            return null;
        }
        if (fileArr == null) {
            File[] listFiles = file.listFiles();
            this.children = listFiles;
            // listFiles gives null when the directory can't be listed. An empty array also ends
            // iteration, so an empty directory yields only itself.
            if (listFiles == null) {
                Function2 function2 = this.walker.walk.onFail;
                if (function2 != null) {
                    function2.invoke(file, new AccessDeniedException(file, null, "Cannot list files in a directory"));
                }
            }
            File[] fileArr2 = this.children;
            if (fileArr2 == null || fileArr2.length == 0) {
                return null;
            }
        }
        File[] fileArr3 = this.children;
        fileArr3.getClass();
        int i = this.childIndex;
        this.childIndex = i + 1;
        return fileArr3[i];
    }
}
