/*
 * Declares a message type with one default instance, registered with BaseMessage when the class
 * loads, and answers numbered requests through dispatch.
 */
package unnamed;

public final class SettingsMessage extends BaseMessage implements ProtoMessageOrBuilder {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bits;
    private String label = "";
    private ProtoList items = ProtoLists.EMPTY;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int op, BaseMessage arg) {
        // Ops are shifted down by one: op 1 gives byte 1, op 3 layout data, op 4 a new instance,
        // op 5 a ProtoDefault, op 6 the default instance; any other op, 2 included, gives null.
        int i = op - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new RawMessageData(DEFAULT_INSTANCE, "", new Object[]{"", "", "", SettingsItem.class});
        }
        if (i == 3) {
            return new SettingsMessage();
        }
        if (i == 4) {
            return new ProtoDefault(22, DEFAULT_INSTANCE);
        }
        if (i != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
