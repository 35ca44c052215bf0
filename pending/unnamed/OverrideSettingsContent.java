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

/**
 * Invoked with the list scope as its single argument, and always returns unit.
 */
public final class OverrideSettingsContent implements UnaryFunction {
    public final OverrideEntry existingOverride;
    public final ObservableState fileSourceType;
    public final ObservableState fields;
    public final boolean isProxyMode;
    public final ObservableState writeMode;
    public final UnaryFunction onPickFile;
    public final ObservableState formatMode;
    public final ObservableState selectedFile;
    public final ObservableState updateMode;
    public final boolean canSave;
    public final OverrideStore store;
    public final Action onDone;
    public final Notifier notifier;

    public OverrideSettingsContent(OverrideEntry existingOverride, ObservableState fileSourceType, ObservableState fields, boolean isProxyMode, ObservableState writeMode, UnaryFunction onPickFile, ObservableState formatMode, ObservableState selectedFile, ObservableState updateMode, boolean canSave, OverrideStore store, Action onDone,
            Notifier notifier) {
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
        ListContentScope lazyColumn = (ListContentScope) argument;
        OverrideEntry existingOverride = this.existingOverride;
        ObservableState fileSourceType = this.fileSourceType;
        if (existingOverride == null) {
            ListContentScope.item(lazyColumn, "top_padding", SpacerItems.TOP_PADDING, 2);
            StateCardContent methodCard = new StateCardContent(6, fileSourceType);
            ComposableBlock methodBlock = new ComposableBlock(-639949440, true, methodCard);
            CardSections.cardGroup(lazyColumn, "override_method", UiUtils.listOf(new CardItem("overrideAddMethod", methodBlock)), 0.0F, 60);
        }
        ObservableState fields = this.fields;
        boolean isProxyMode = this.isProxyMode;
        ObservableState writeMode = this.writeMode;
        FieldsContent fieldsContent = new FieldsContent(fields, isProxyMode, writeMode, 1);
        ListContentScope.item(lazyColumn, "fields", new ComposableBlock(1584434596, true, fieldsContent), 2);
        ObservableState formatMode = this.formatMode;
        ObservableState selectedFile = this.selectedFile;
        // Reads the source-type state while building, so switching the type to or from Local
        // changes which items the list holds the next time it is built.
        if (existingOverride == null && (SourceType) fileSourceType.getValue() == SourceType.Local) {
            UnaryFunction onPickFile = this.onPickFile;
            LocalFileContent fileContent = new LocalFileContent(onPickFile, fields, formatMode, selectedFile, 5);
            ComposableBlock fileBlock = new ComposableBlock(-1499712151, true, fileContent);
            CardSections.cardGroup(lazyColumn, "override_file", UiUtils.listOf(new CardItem("overrideLocalFile", fileBlock)), 0.0F, 60);
        }
        // Format is always included; the update-mode card is added only in proxy mode, so the
        // options group has one or two cards.
        ItemListBuilder options = UiUtils.newListBuilder();
        StateCardContent formatCard = new StateCardContent(7, formatMode);
        ComposableBlock formatBlock = new ComposableBlock(-449582872, true, formatCard);
        options.add(new CardItem("overrideFormat", formatBlock));
        ObservableState updateMode = this.updateMode;
        if (isProxyMode) {
            StateCardContent updateCard = new StateCardContent(8, updateMode);
            ComposableBlock updateBlock = new ComposableBlock(-1478440957, true, updateCard);
            options.add(new CardItem("overrideUpdateProxyMode", updateBlock));
        }
        CardSections.cardGroup(lazyColumn, "override_options", UiUtils.buildList(options), 0.0F, 60);
        boolean canSave = this.canSave;
        OverrideStore store = this.store;
        Action onDone = this.onDone;
        Notifier notifier = this.notifier;
        // Gets every state and the optional existing override, so saving can either update that
        // override or create a new one from the current form values, then call onDone or report
        // through the notifier.
        SaveButtonContent save = new SaveButtonContent(canSave, existingOverride, store, fields, writeMode, formatMode, updateMode, onDone, fileSourceType, notifier, selectedFile);
        ListContentScope.item(lazyColumn, "save", new ComposableBlock(1534600333, true, save), 2);
        // Shared spacer item placed last, after the save button.
        ListContentScope.item(lazyColumn, "bottom_spacer", SpacerItems.BOTTOM_SPACER, 2);
        return Unit.INSTANCE;
    }
}
