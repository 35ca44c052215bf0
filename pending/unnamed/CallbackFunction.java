/*
 * Holds a kind and two captured objects, and on invoke runs one of many small callback bodies
 * chosen by the kind. Each body casts first, second and the invoke argument to the types it
 * expects. It then forwards events, configures builders, releases or completes resources, bridges
 * completion results or builds UI sections. Kinds 10 and 22 nest other CallbackFunctions, so one
 * callback can configure state and then hand off to another. Most bodies return Unit.
 */
package unnamed;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;
import io.ktor.http.URLProtocol;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;

import com.calnolio.android.service.BootReceiver;

import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import android.os.Handler;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Deferred;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CallbackFunction implements Function1{

    // selects which lambda body invoke() runs
   public final  int kind;

    public final Object first;
    public final Object second;

    /**
     * Always selects kind 25, the drag-delta body. The state becomes first and the orientation
     * becomes second.
     */
    public CallbackFunction(SliderState state, LayoutHolder container, Orientation orientation) {
        kind=25;
        first = state;
        second = orientation;
    }

    public CallbackFunction(int kind, Object md,Object conn) {
        this.kind = kind;
        this.first=md;
        this.second=conn;
    }

    @Override
    public final Object invoke(final Object value) {
        // The shared no-result value returned by every body that produces nothing.
        Unit unit = Unit.INSTANCE;
        Object params2= second;
        Object param0= first;
        switch (kind) {
            // Passes the captured event to the sink and ignores the invoke argument.
            case 0:
                ((Sink) param0).accept(((Event) params2));
                return unit;

            case 1:
                // Builds a new flow over the source, with the mapper adapted through MapperAdapter
                // kind 1. The invoke argument is not used.
                return new MappedFlow((Source) param0, new MapperAdapter(1, (Mapper) params2));

            case 2:
                PositionHost host = (PositionHost) param0;
                PositionProvider provider = (PositionProvider) params2;

                // The provider must be set before refresh so that the refresh works from the new
                // provider.
                host.setPositionProvider(provider);

                host.refresh();
                return new Result(0);

            case 3:
                ContextHolder wrapper = (ContextHolder) param0;
                MutableState isCameraShutterSoundEnabled = (MutableState) params2;
                boolean shouldEnable = (Boolean) value;

                Context context = wrapper.context;

                // Flags 1 and 2 are the PackageManager enabled and disabled states, and the
                // trailing 1 keeps the app from being killed. This toggles whether BootReceiver
                // can run.
                context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, BootReceiver.class), shouldEnable ? 1 : 2, 1);

                // The state is written after the component change so that it mirrors the setting
                // just applied.
                isCameraShutterSoundEnabled.setValue(shouldEnable);

                return unit;

            // Tags the string argument with the holder's id and passes the resulting ItemEvent to
            // the callback.
            case 4:
                ((Function1) param0).invoke(new ItemEvent(((ItemHolder) params2).id,
                        (String) value));
                return unit;

            case 5:
                Task task = (Task) param0;
                Function1 callback = (Function1) params2;
                ImportData importData = (ImportData) value;

                // 安全检查
                if (importData != null && task != null) {
                    // The callback is wrapped with CallbackWrapper kind 17 and the task is started
                    // under ImportKind.Import. A null argument or task does nothing.
                    ImportTask importTask = new ImportTask(
                            importData.name,
                            task,
                            new CallbackWrapper(callback,17),
                            importData.value,
                            null
                    );

                    task.start(ImportKind.Import, importTask);
                }
                return unit;

            case 6:
                ((Function1) param0).invoke(new ItemRefEvent(((ItemRef) params2).id, (String) value));
                return unit;

            case 7:
                ConnectionHolder connection = (ConnectionHolder) param0;
                JobHolder jobHolder = (JobHolder) params2;

                // The handle is released and then cleared, and the job is completed and then
                // cleared. A repeated invocation therefore finds both null and does nothing.
                Handle handle = connection.handle;
                if (handle != null) {
                    handle.release();
                }
                connection.handle = null;

                CompletableDeferred job = jobHolder.job;
                if (job != null) {
                    job.complete(unit);
                }
                jobHolder.job = null;

                return unit;

            case 8:
                Snapshot snapshot1 = (Snapshot) param0;
                Function1 function1 = (Function1) params2;
                Snapshot snapshot2 = (Snapshot) value;

                // Forwards the new snapshot only when it differs from the captured one, so
                // repeated equal snapshots cause no call.
                if (!Intrinsics.areEqual(snapshot1, snapshot2)) {
                    function1.invoke(snapshot2);
                }
                return unit;

            case 9:
                Subscription subscription = (Subscription) param0;
                CancellationException cause = (CancellationException) params2;
                // Cancels the subscription's job with the captured cause and ignores the argument.
                subscription.job.cancel(cause);
                return unit;

            case 10:
                Endpoint endpoint = (Endpoint) param0;
                CallbackFunction callbackProvider = (CallbackFunction) params2;

                HttpRequestBuilder clientBuilder = (HttpRequestBuilder) value;
                // Registers the endpoint and sets the mode tag before delegating. The nested
                // callback therefore receives an already configured builder.
                clientBuilder.register(endpoint);

                clientBuilder.getUrl().setProtocol(URLProtocol.Companion.createOrDefault("ws"));

                callbackProvider.invoke(clientBuilder);

                return unit;

            case 11:
                String address = (String) param0;
                Function1 onBuilt = (Function1) params2;
                HttpRequestBuilder builder = (HttpRequestBuilder) value;

                URLBuilder config = builder.getUrl();
                // Sets the mode, re-applies the current port, then applies the address. onBuilt
                // runs only after the config is complete.
                config.setProtocol(URLProtocol.Companion.getWS());
                config.setPort(config.getPort());
                URLParserKt.takeFrom(config, address);

                onBuilt.invoke(builder);
                return unit;

            case 12:
                List events = (List) param0;

                MutableState selected = (MutableState) params2;

                Lookup lookupTask = (Lookup) value;

                // Looks up the matching value in the captured list and publishes it into the
                // state.
                Value trans = Finder.find(events, lookupTask);
                selected.setValue(trans);

                return unit;

            case 13:
                List events2 = (List) param0;
                MapLike profileMap = (MapLike) params2;

                Lookup task2 = (Lookup) value;

                Value value2 = Finder.find(events2, task2);

                // Returns null when no value matches. Otherwise the matched value is used as a key
                // into the map, and the result is cast to IntRect.
                IntRect profile = value2 != null ? (IntRect) profileMap.get(value2) : null;

                return profile;

            case 14:
                Function1 viewport = (Function1) param0;
                Lookup obj = ((Lookup) params2);

                // Forwards the captured lookup to the function and ignores the argument.
                viewport.invoke(obj);
                return unit;

            case 15:
                Function2 invalidator = (Function2) param0;

                LayerTransform transform= (LayerTransform) value;

                // The root origin comes back as one long: x sits in the high 32 bits, and the
                // plain int cast keeps the low 32 bits for y. The packed size splits the same way
                // into width and height.
                long rawPosition = transform.mapPointFromRoot(0L);
                int i2 = (int) (rawPosition >> 32);
                int i3 = (int) ( rawPosition);
                int i4 = (int) (transform.getPackedSize()>> 32);
                int i7 = (int) (transform.getPackedSize()& 4294967295L);

                // position is packed as float bits, size as ints
                IntRect rect = new IntRect(
                        (int) Float.intBitsToFloat(i2),
                        (int) Float.intBitsToFloat(i3),
                        (int) Float.intBitsToFloat(i2) + i4,
                        (int) Float.intBitsToFloat(i3) + i7
                );

                // Example: an origin of (10.7, 5.2) with a size of 100x50 gives a rect of left 10,
                // top 5, right 110, bottom 55. That rect is passed with the captured lookup.
                invalidator.invoke(((Lookup) params2), rect);

                return unit;

            case 16:
                Store store = (Store) param0;
                String key = (String) params2;

                // Commits an edit for the captured key with mode 3. The argument is ignored.
                store.commit(new ConfigEditor(key, 3));

                return unit;

            case 17:
                MutableIntState widthState = (MutableIntState) param0;
                MutableIntState heightState = (MutableIntState) params2;

                PackedSize size = (PackedSize) value;

                // 解包大小 (高32位宽, 低32位高)
                int width = (int) (size.value >> 32);
                int height = (int) (size.value & 0xFFFFFFFFL);

                // Example: a packed value of 0x0000006400000032 gives width 100 and height 50. The
                // width state is updated before the height state.
                widthState.setIntValue(width);
                heightState.setIntValue(height);

                return unit;

            case 18:
                MutableState statsState = (MutableState) param0;
                ConnectionRepository connectionsState = (ConnectionRepository) params2;

                LazyListScope groups = (LazyListScope) value;

                // Only an empty item list with no error produces the single empty state. An error
                // with no items still takes the full layout.
                if (((ItemCollection) ((Stats) statsState.getValue()).items).isEmpty() && !((Stats) statsState.getValue()).hasError) {

                    groups.item("empty", null, Composables.emptyContent);
                } else {
                    // The sections are added in display order: stats, connection title, the
                    // connection bar with its count and two close actions over the same item list,
                    // then a bottom spacer.
                    ComposeContentLambda statsContent = new ComposeContentLambda(3, statsState);
                    groups.addSection("stats", "stats",
                            ComposableLambdaKt.composableLambdaInstance(1379336652, true, statsContent));

                    // 连接标题
                    groups.addSection("connection_title", "title", Composables.titleContent);

                    // 连接列表
                    ListItems localState = ((Stats) statsState.getValue()).items;
                    Selector onCloseAll = new Selector(27);
                    Selector onCloseFiltered = new Selector(28);

                    groups.addBar(
                            ((ItemCollection) localState).getSize(),
                            new ActionWrapper(9, onCloseAll, localState),
                            new ActionWrapper(10, onCloseFiltered, localState),
                            ComposableLambdaKt.composableLambdaInstance(
                                    802480018,
                                    true,
                                    new SectionBuilder(localState, connectionsState, 1)
                            )
                    );


                    // bottom-spacer
                    groups.addSection("bottom_spacer", "spacer", Composables.spacerContent);

                }

                return unit;

            case 19:
                TextFieldState viewConfiguration = (TextFieldState) param0;
                StepListener markItem = (StepListener) params2;
                AnimationState stateHolder = (AnimationState) value;

                // The animation is always reset first. It restarts only while the field is focused
                // or hovered, so otherwise it stays at its reset state.
                stateHolder.reset();

                boolean enable = (Boolean) viewConfiguration.isFocused.getValue()
                                 || (Boolean) viewConfiguration.isHovered.getValue();
                if (enable) {
                    Animations.animate(stateHolder, markItem, 0L, 0L, 0.0f, null, null, 0, 126);
                }

                return unit;

            case 20:
                Deferred jobService = (Deferred) param0;
                CompletableDeferred result = (CompletableDeferred) params2;

                Throwable throwable = (Throwable) value;
                // A null throwable means success and completes with the job's result. A
                // CancellationException becomes a cancel, and any other throwable completes the
                // result exceptionally.
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        result.cancel((CancellationException) throwable);
                    } else {
                        result.completeExceptionally(throwable);
                    }
                } else {
                    result.complete(jobService.getCompleted());
                }
                return unit;

            case 21:
                CameraCallback cameraCallback = (CameraCallback) param0;
                Deferred source = (Deferred) params2;

                Throwable failure = (Throwable) value;
                // Same classification as kind 20, but routed to the camera callback's cancel,
                // error and success methods.
                if (failure != null) {
                    if (failure instanceof CancellationException) {
                        cameraCallback.onCancel();
                    } else {
                        cameraCallback.onError(failure);
                    }
                } else {
                    cameraCallback.onSuccess(source.getCompleted());
                }

                return unit;
            case 22:

                PickerHolder viewportState = (PickerHolder) param0;
                BackupTransferHost selectedIndexRef = (BackupTransferHost) params2;

                ImportOptions backgroundUri = (ImportOptions) value;

                // The kind-23 result handler is stored before launching so that it is already in
                // place when the picker delivers a Uri. The picker accepts any MIME type.
                viewportState.callback = new CallbackFunction(23,selectedIndexRef,backgroundUri);

                // 启动选择器，不限文件类型
                viewportState.launcher.launch(new String[]{"*/*"});

                return unit;

            case 23:

                BackupTransferHost scrollState = (BackupTransferHost) param0;
                ImportOptions onItemsChanged = (ImportOptions) params2;

                // The picked Uri. A null value starts no task.
                Uri uri = (Uri) value;

                // 安全检查
                if (uri != null) {

                    // 创建并启动导入任务
                    scrollState.launch(new BackupTransferTask(scrollState, uri, onItemsChanged,null,2));
                }

                return unit;

            case 24:
                Predicate filterCondition = (Predicate) param0;

                MatchResult matchResult= (MatchResult) params2;

                Scope matcher = (Scope) value;

                // Returns the captured match result when the predicate accepts the scope,
                // otherwise null.
                return ((Boolean) filterCondition.isTrue(matcher)) ? matchResult : null;

            case 25:

                SliderState draggedButton = (SliderState) param0;
                Orientation orientation = (Orientation) params2;

                Offset normalizedDelta = (Offset) value;

                // The scaled delta is a packed float pair. Vertical orientation reads the low 32
                // bits and horizontal reads the high 32 bits.
                long micro = OffsetValues.scaleValue(1.0f, normalizedDelta.getPackedValue());

                float delta = orientation == Orientation.Vertical ? Float.intBitsToFloat(
                        (int) (micro & 0xFFFFFFFFL)) : Float.intBitsToFloat(
                        (int) (micro >> 32));

                // Pushes the chosen axis component into the slider's drag handle.
                draggedButton.dragHandle.value.update(delta);

                return unit;

            case 26:

                Subscriber completionHandle = (Subscriber) param0;
                Token donation = (Token) params2;

                // Hands the captured token to the subscriber's target.
                completionHandle.target.accept(donation);

                return unit;

            case 27:
                Sink result2 = (Sink) param0;
                Signal success = (Signal) params2;

                // Forwards the captured signal to the sink.
                result2.accept(success);

                return unit;

            case 28:
                Handler task3 = (Handler) param0;
                Runnable tasks = (Runnable) params2;

                // Removes any pending posts of the captured task from the captured handler.
                task3.removeCallbacks(tasks);

                return unit;
            default:

                LayoutNode2 yieldBeforePump = (LayoutNode2) param0;
                PathNode pathNode = (PathNode) params2;

                // Registers the path node and marks the node visible. It returns a DeferredAction
                // kind 0 carrying both objects for later use.
                yieldBeforePump.layout.register(pathNode);

                yieldBeforePump.visible.setValue(true);

                return new DeferredAction(0, yieldBeforePump,pathNode);
        }
    }
}
