/*
 * Writes client-information fields into an encoder context under two named keys. The client type
 * is always the same constant, and the Android details come from the source object.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoFieldsEncoder implements BiConsumerFn {
    public static final ClientInfoFieldsEncoder INSTANCE = new ClientInfoFieldsEncoder();
    public static final FieldDescriptor clientTypeKey;
    public static final FieldDescriptor androidClientInfoKey;

    static {
        // The key names are created once at class load and shared by every encode call.
        clientTypeKey = FieldDescriptor.named("clientType");
        androidClientInfoKey = FieldDescriptor.named("androidClientInfo");
    }

    @Override
    public final void encode(Object clientInfoHolder, Object objectEncoderContext) throws IOException {
        ClientInfoData clientInfo = (ClientInfoData) clientInfoHolder;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        ((ClientInfoHolder) clientInfo).getClass();
        // The client type does not depend on the input. Every encoded record gets
        // ANDROID_FIREBASE.
        ClientType clientType = ClientType.ANDROID_FIREBASE;
        context.add(clientTypeKey, clientType);
        AndroidClientDetails androidClientInfo = ((ClientInfoHolder) clientInfo).androidClientInfo;
        context.add(androidClientInfoKey, androidClientInfo);
    }
}
