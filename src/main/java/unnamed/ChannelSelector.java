/*
 * The About page's update-channel dropdown callback: the picked index is an UpdateChannel
 * ordinal (the labels are built in entries order), set on the controller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelSelector implements Function1 {
    public final int kind;
    public final UpdateController controller;

    public ChannelSelector(int kind, UpdateController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object index) {
        this.controller.setChannel((UpdateChannel) UpdateChannel.getEntries().get(((Number) index).intValue()));
        return Unit.INSTANCE;
    }
}
