/*
 * Wraps a media type string and compares, hashes and prints instances by that string alone, with
 * shared instances for any type and any text type.
 */
package unnamed;

public final class MediaType {
    public static final MediaType ANY = new MediaType("*/*");
    public static final MediaType TEXT_ANY = new MediaType("text/*");
    public final String value;
    
    public MediaType(final String value) {
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(o instanceof MediaType)) {
            return false;
        }
        final String value = ((MediaType)o).value;
        return this.value.equals(value);
    }
    
    /**
     * Hashing the same string that equals compares keeps equal instances in the same hash bucket.
     */
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        return CommonUtils.concat3("MediaType(representation='", this.value, "')");
    }
}
