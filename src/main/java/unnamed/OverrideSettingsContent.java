/*
 * Fills a lazy list with the override form, adding items in a fixed order: top padding and the
 * method card, the fields, the local file card, the option cards, the save button and the bottom
 * spacer. The top padding and method card appear only when there is no existing override, so
 * editing hides the choice of method. The file card appears only for a new override whose source
 * type is Local. The ObservableState objects are passed by reference into every child block and
 * into the save content, so edits made in one card are what the save button reads.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function0;

/**
 * Invoked with the list scope as its single argument, and always returns unit.
 */
public final class OverrideSettingsContent implements Function1 {
    public final OverrideEntry existingOverride;
    public final MutableState fileSourceType;
    public final State fields;
    public final boolean isProxyMode;
    public final State writeMode;
    public final Function1 onPickFile;
    public final MutableState formatMode;
    public final State selectedFile;
    public final MutableState updateMode;
    public final boolean canSave;
    public final OverrideStore store;
    public final Function0 onDone;
    public final OverrideViewModel notifier;

    public OverrideSettingsContent(OverrideEntry existingOverride, MutableState fileSourceType, State fields, boolean isProxyMode, State writeMode, Function1 onPickFile, MutableState formatMode, State selectedFile, MutableState updateMode, boolean canSave, OverrideStore store, Function0 onDone,
            OverrideViewModel notifier) {
        this.existingOverride = existingOverride;
        this.fileSourceType = fileSourceType;
        this.fields = fields;
        this.isProxyMode = isProxyMode;
        this.writeMode = writeMode;
        this.onPickFile = onPickFile;
        this.formatMode = formatMode;
        this.selectedFile = selectedFile;
        this.updateMode = updateMode;
        this.canSave = canSave;
        this.store = store;
        this.onDone = onDone;
        this.notifier = notifier;
    }

    /**
     * Every item and group is given a fixed string key, so the list can track each one across
     * rebuilds.
     */
    @Override
    public final Object invoke(Object argument) {
        LazyListScope lazyColumn = (LazyListScope) argument;
        OverrideEntry existingOverride = this.existingOverride;
        MutableState fileSourceType = this.fileSourceType;
        if (existingOverride == null) {
            lazyColumn.item("top_padding", null, SpacerItems.TOP_PADDING);
            ComposeContentLambda methodCard = new ComposeContentLambda(6, fileSourceType);
            ComposableLambda methodBlock = ComposableLambdaKt.composableLambdaInstance(-639949440, true, methodCard);
            FeatureSection.addSection(lazyColumn, "override_method", CollectionsKt.listOf(new TabItem("overrideAddMethod", methodBlock)), 0.0F, 60);
        }
        State fields = this.fields;
        boolean isProxyMode = this.isProxyMode;
        State writeMode = this.writeMode;
        FieldsContent fieldsContent = new FieldsContent(fields, isProxyMode, writeMode, 1);
        lazyColumn.item("fields", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1584434596, true, fieldsContent));
        MutableState formatMode = this.formatMode;
        State selectedFile = this.selectedFile;
        // Reads the source-type state while building, so switching the type to or from Local
        // changes which items the list holds the next time it is built.
        if (existingOverride == null && (OverrideMethod) fileSourceType.getValue() == OverrideMethod.Local) {
            Function1 onPickFile = this.onPickFile;
            LocalFileContent fileContent = new LocalFileContent(onPickFile, fields, formatMode, selectedFile, 5);
            ComposableLambda fileBlock = ComposableLambdaKt.composableLambdaInstance(-1499712151, true, fileContent);
            FeatureSection.addSection(lazyColumn, "override_file", CollectionsKt.listOf(new TabItem("overrideLocalFile", fileBlock)), 0.0F, 60);
        }
        // Format is always included; the update-mode card is added only in proxy mode, so the
        // options group has one or two cards.
        List options = CollectionsKt.createListBuilder();
        ComposeContentLambda formatCard = new ComposeContentLambda(7, formatMode);
        ComposableLambda formatBlock = ComposableLambdaKt.composableLambdaInstance(-449582872, true, formatCard);
        options.add(new TabItem("overrideFormat", formatBlock));
        MutableState updateMode = this.updateMode;
        if (isProxyMode) {
            ComposeContentLambda updateCard = new ComposeContentLambda(8, updateMode);
            ComposableLambda updateBlock = ComposableLambdaKt.composableLambdaInstance(-1478440957, true, updateCard);
            options.add(new TabItem("overrideUpdateProxyMode", updateBlock));
        }
        FeatureSection.addSection(lazyColumn, "override_options", CollectionsKt.build(options), 0.0F, 60);
        boolean canSave = this.canSave;
        OverrideStore store = this.store;
        Function0 onDone = this.onDone;
        OverrideViewModel notifier = this.notifier;
        // Gets every state and the optional existing override, so saving can either update that
        // override or create a new one from the current form values, then call onDone or report
        // through the notifier.
        SaveButtonContent save = new SaveButtonContent(canSave, existingOverride, store, fields, writeMode, formatMode, updateMode, onDone, fileSourceType, notifier, selectedFile);
        lazyColumn.item("save", null, (Function3) ComposableLambdaKt.composableLambdaInstance(1534600333, true, save));
        // Shared spacer item placed last, after the save button.
        lazyColumn.item("bottom_spacer", null, SpacerItems.BOTTOM_SPACER);
        return Unit.INSTANCE;
    }
}
