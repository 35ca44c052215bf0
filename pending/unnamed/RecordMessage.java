/*
 * Holds a lite protocol-buffer style record with three strings, four lists and an optional config,
 * and answers the runtime's generic requests through dynamicMethod. The static block builds and
 * registers a single default instance, which getDefaultInstance returns and which the builder and
 * schema description are built from. Getters return fields directly, and the config getter falls
 * back to the config type's default when unset.
 */
package unnamed;

public final class RecordMessage extends LiteMessage implements MessageView
{
    private static final RecordMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;
    private int bitField;
    private String name;
    private String description;
    private mm6 entries;
    private mm6 keys;
    private mm6 values;
    private mm6 extras;
    private String details;
    private MessageConfig config;
    
    public RecordMessage() {
        super();
        // 2 means initialization has not been checked yet; dynamicMethod stores 0 or 1 here and
        // returns the byte on request.
        this.memoizedIsInitialized = 2;
        this.name = "";
        this.description = "";
        // All four lists share this one empty list object until they are set.
        this.entries = MessageLists.EMPTY;
        this.keys = this.entries;
        this.values = this.keys;
        this.extras = this.values;
        this.details = "";
    }
    
    public static RecordMessage getDefaultInstance() {
        return RecordMessage.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final int n, final LiteMessage message) {
        // The request code is shifted down by one: code 1 returns the memoized flag, 3 the schema,
        // 4 a new empty message, 5 a builder over the default and 6 the default itself; 2 and any
        // other code store the flag.
        switch (n - 1) {
            default: {
                this.memoizedIsInitialized = (byte)((message == null) ? 0 : 1);
                return null;
            }
            case 5: {
                return RecordMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RecordMessageBuilder(RecordMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RecordMessage();
            }
            case 2: {
                return new SchemaInfo(RecordMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", KeyEntry.class, "", ListEntry.class, "", "", ExtraEntry.class, "" });
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
        }
    }
    
    public final MessageConfig getConfig() {
        return (this.config == null) ? MessageConfig.getDefaultInstance() : this.config;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final String getDescription() {
        return this.description;
    }
    
    public final mm6 getExtras() {
        return this.extras;
    }
    
    public final mm6 getKeys() {
        return this.keys;
    }
    
    public final mm6 getEntries() {
        return this.entries;
    }
    
    public final mm6 getValues() {
        return this.values;
    }
    
    static {
        registerDefault(RecordMessage.class, DEFAULT_INSTANCE = new RecordMessage());
    }
}
