/*
 * Immutable pair of a version number and release info, compared by value on both fields.
 */
package unnamed;

public final class RemoteRelease {
    public final ReleaseInfo info;
    public final AppVersion version;

    public RemoteRelease(AppVersion version, ReleaseInfo releaseInfo) {
        this.version = version;
        this.info = releaseInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteRelease)) {
            return false;
        }
        RemoteRelease remoteRelease = (RemoteRelease) obj;
        return this.version.equals(remoteRelease.version) && this.info.equals(remoteRelease.info);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the version hash plus the info hash, which keeps it consistent with
        // equals; a null field makes both methods throw.
        return this.info.hashCode() + (this.version.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoteRelease(version=" + this.version + ", info=" + this.info + ")";
    }
}
