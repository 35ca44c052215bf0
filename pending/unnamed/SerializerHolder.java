package unnamed;

public final class SerializerHolder {
    public SerializerHolder() {
    }

    public final ConfigSerializer serializer() {
        return ConfigSerializerImpl.INSTANCE;
    }
}
