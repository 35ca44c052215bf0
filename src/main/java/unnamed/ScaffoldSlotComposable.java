/*
 * Renders one of five settings screens, chosen by slotIndex, passing the shared slotContent and
 * click handlers built from the single slotState callback. Index 0 shows the DNS settings screen
 * with six handlers, 1 the subpage, 2 the detail page and 3 the options page, and any other index
 * the performance settings screen; these four take one handler each. For every screen, a null
 * slotContent emits an empty group in place of the screen. Handlers live in the composer's
 * remembered slots and are rebuilt when the callback instance changes.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ScaffoldSlotComposable implements Function3 {
    /**
     * Selects the screen in invoke and fixes the receiver type that invoke casts to.
     */
    public final int slotIndex;
    public final DnsSettingsArgs slotContent;
    public final NavigationState slotState;

    /**
     * The index is the first field but the last constructor parameter, so callers must pass it
     * third.
     */
    public ScaffoldSlotComposable(DnsSettingsArgs slotContent, NavigationState slotState, int slotIndex) {
        this.slotIndex = slotIndex;
        this.slotContent = slotContent;
        this.slotState = slotState;
    }

    /**
     * Takes the screen scope, the Composer and a changed-flags integer, and always returns Unit.
     * The receiver is cast to the scope type of the selected case, so a mismatched receiver throws
     * ClassCastException, and getClass rejects null.
     */
    @Override
    public final Object invoke(Object receiver, Object obj, Object obj2) {
        int i = this.slotIndex;
        DnsSettingsArgs dnsSettingsArgs = this.slotContent;
        NavigationState callback = this.slotState;
        Unit unit = Unit.INSTANCE;
        int intValue = (Integer) obj2;
        Composer composer = (Composer) obj;
        // EMPTY_SENTINEL marks a slot never written, which forces each handler to be built on the
        // first pass.
        Object emitter = Composer.Companion.getEmpty();
        switch (i) {
            case 0:
                DnsSettings dnsSettings = (DnsSettings) receiver;
                dnsSettings.getClass();
                // When shouldExecute reports no work, skipToGroupEnd keeps what was emitted last
                // time; every case repeats this pattern.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The null and non-null branches open replace groups with different keys.
                    // Switching slotContent between null and a value therefore replaces the whole
                    // group rather than patching it. Both branches close their group with
                    // end(false).
                    if (dnsSettingsArgs == null) {
                        composer.startReplaceGroup(1151068334);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1151068335);
                        // Each handler is a CallbackLambda over the same callback with a different
                        // integer argument, 19 through 24. When changedInstance reports a
                        // different callback, each of the six is rebuilt in its own slot.
                        boolean booleanValue = composer.changedInstance(callback);
                        Object booleanValue2 = composer.rememberedValue();
                        if (booleanValue || booleanValue2 == emitter) {
                            booleanValue2 = new CallbackLambda(callback, 19);
                            composer.updateRememberedValue(booleanValue2);
                        }
                        Function0 onServerSelect = (Function0) booleanValue2;
                        boolean booleanValue3 = composer.changedInstance(callback);
                        Object booleanValue4 = composer.rememberedValue();
                        if (booleanValue3 || booleanValue4 == emitter) {
                            booleanValue4 = new CallbackLambda(callback, 20);
                            composer.updateRememberedValue(booleanValue4);
                        }
                        Function0 onServicesCryptAndTls = (Function0) booleanValue4;
                        boolean booleanValue5 = composer.changedInstance(callback);
                        Object booleanValue6 = composer.rememberedValue();
                        if (booleanValue5 || booleanValue6 == emitter) {
                            booleanValue6 = new CallbackLambda(callback, 21);
                            composer.updateRememberedValue(booleanValue6);
                        }
                        Function0 onShowAdd = (Function0) booleanValue6;
                        boolean booleanValue7 = composer.changedInstance(callback);
                        Object booleanValue8 = composer.rememberedValue();
                        if (booleanValue7 || booleanValue8 == emitter) {
                            booleanValue8 = new CallbackLambda(callback, 22);
                            composer.updateRememberedValue(booleanValue8);
                        }
                        Function0 onShowEdit = (Function0) booleanValue8;
                        boolean booleanValue9 = composer.changedInstance(callback);
                        Object booleanValue10 = composer.rememberedValue();
                        if (booleanValue9 || booleanValue10 == emitter) {
                            booleanValue10 = new CallbackLambda(callback, 23);
                            composer.updateRememberedValue(booleanValue10);
                        }
                        Function0 onShowImport = (Function0) booleanValue10;
                        boolean booleanValue11 = composer.changedInstance(callback);
                        Object obj3 = composer.rememberedValue();
                        if (booleanValue11 || obj3 == emitter) {
                            obj3 = new CallbackLambda(callback, 24);
                            composer.updateRememberedValue(obj3);
                        }
                        // The handlers go to DnsSettingsScreen in the order built above; the last
                        // one is passed inline without a named local.
                        DnsSettingsContent.DnsSettingsScreen(dnsSettingsArgs, onServerSelect, onServicesCryptAndTls, onShowAdd, onShowEdit, onShowImport, (Function0) obj3, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // The subpage case uses a CallbackLambda (the decompiled CallbackInvoker), built from the
            // same callback with argument 7.
            case 1:
                NetworkSettingsRoute subpageScope = (NetworkSettingsRoute) receiver;
                subpageScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (dnsSettingsArgs == null) {
                        composer.startReplaceGroup(1313703889);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1313703890);
                        boolean booleanValue12 = composer.changedInstance(callback);
                        Object obj4 = composer.rememberedValue();
                        if (booleanValue12 || obj4 == emitter) {
                            obj4 = new CallbackLambda(callback, 7);
                            composer.updateRememberedValue(obj4);
                        }
                        SubpageContent.SubpageScreen(dnsSettingsArgs, (Function0) obj4, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // The detail page mirrors the subpage case with its own group keys and a
            // CallbackLambda built with argument 5.
            case 2:
                PortControlRoute detailPageScope = (PortControlRoute) receiver;
                detailPageScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (dnsSettingsArgs == null) {
                        composer.startReplaceGroup(1567800735);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1567800736);
                        boolean booleanValue13 = composer.changedInstance(callback);
                        Object obj5 = composer.rememberedValue();
                        if (booleanValue13 || obj5 == emitter) {
                            obj5 = new CallbackLambda(callback, 5);
                            composer.updateRememberedValue(obj5);
                        }
                        DetailPageContent.DetailPageScreen(dnsSettingsArgs, (Function0) obj5, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // The options page uses a CallbackLambda again, here with argument 1.
            case 3:
                SystemIntegrationRoute optionsPageScope = (SystemIntegrationRoute) receiver;
                optionsPageScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (dnsSettingsArgs == null) {
                        composer.startReplaceGroup(-74532947);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-74532946);
                        boolean booleanValue14 = composer.changedInstance(callback);
                        Object obj6 = composer.rememberedValue();
                        if (booleanValue14 || obj6 == emitter) {
                            obj6 = new CallbackLambda(callback, 1);
                            composer.updateRememberedValue(obj6);
                        }
                        OptionsPageContent.OptionsPageScreen(dnsSettingsArgs, (Function0) obj6, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Any index other than 0 to 3, such as 4 or -1, lands here and treats the receiver as
            // PerformanceSettings; its handler is a CallbackLambda with argument 4.
            default:
                PerformanceSettings performanceSettings = (PerformanceSettings) receiver;
                performanceSettings.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (dnsSettingsArgs == null) {
                        composer.startReplaceGroup(1535773259);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1535773260);
                        boolean booleanValue15 = composer.changedInstance(callback);
                        Object obj7 = composer.rememberedValue();
                        if (booleanValue15 || obj7 == emitter) {
                            obj7 = new CallbackLambda(callback, 4);
                            composer.updateRememberedValue(obj7);
                        }
                        PerformanceSettingsContent.PerformanceSettingsScreen(dnsSettingsArgs, (Function0) obj7, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
