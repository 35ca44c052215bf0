/*
 * The identifier of one camera of the device (its system camera id). a makes one from a system
 * id and rejects an empty id with IllegalArgumentException; the two further arguments (a
 * physical-camera id and a display name) may be null.
 */
package unnamed;

public final class u80 {
    public final String value;
    public final String physicalId;
    public final String name;

    private u80(String id, String physicalId, String name) {
        this.value = id;
        this.physicalId = physicalId;
        this.name = name;
    }

    public static u80 a(String id, String physicalId, String name) {
        if (id == null || id.isEmpty()) {
            throw new IllegalArgumentException("Camera id must not be empty: " + id);
        }
        return new u80(id, physicalId, name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u80 && value.equals(((u80) other).value) && java.util.Objects.equals(physicalId, ((u80) other).physicalId);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + java.util.Objects.hashCode(physicalId);
    }

    @Override
    public String toString() {
        return "CameraIdentifier(" + value + (physicalId != null ? "/" + physicalId : "") + ")";
    }
}
