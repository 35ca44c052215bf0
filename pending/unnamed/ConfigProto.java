/*
 * Holds a message with a version, two item lists, header, body and footer parts, flags and a
 * count. It answers a numeric dispatch protocol that returns the shared default instance, a
 * builder, a fresh instance, schema info or the initialization memo.
 */
package unnamed;

public final class ConfigProto extends ProtoBase implements ProtoOrBuilder {
    /**
     * The value 2 means nothing has been stored yet; dispatch later stores 0 or 1 here.
     */
    private byte initialized = 2;
    private int bitField;
    private int version = 17;
    private ItemList items = ItemDefaults.EMPTY;
    private ItemList extras = items;
    private HeaderInfo header;
    private BodyInfo body;
    private FooterInfo footer;
    private int flags;
    private int count;
    private static final ConfigProto DEFAULT_INSTANCE;
    
    static {
        // The default instance is created and registered once, when the class loads.
        ProtoBase.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE = new ConfigProto());
    }

    @Override
    public final Object dispatch(int method, ProtoBase args) {
        // Cases are offset by one: method 1 reads the memo, 3 gives schema info, 4 a new instance,
        // 5 a builder and 6 the default instance. Any other value stores 0 if args is null,
        // otherwise 1, and returns null.
        switch (method - 1) {
            default: {
                this.initialized = ((args == null) ? (byte) 0 : (byte) 1);
                return null;
            }
            case 5: {
                return ConfigProto.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder(13, ConfigProto.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConfigProto();
            }
            case 2: {
                final Object[] objects = { "", "", ItemDescriptor.ITEM_VALUE, "", NestedA.class, "", "", "", "", "", NestedB.class, "" };
                return new ProtoInfo(ConfigProto.DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return this.initialized;
            }
        }
    }
}
