/*
 * Gathers shared layout constants, one small multi-role class, helpers that run commands as root
 * through su, and composition code for overlays. A RootShell's kind picks how equivalent and
 * toString behave. The static fields give alignment shapes, biases, node updaters and a unit
 * density, and overlayEntry uses some of them to set up its box node. The root helpers all start
 * su through ProcessBuilder with stderr merged into stdout, and most go through
 * runProcessWithTimeout, which maps a timeout to exit code -1. The overlay methods form a chain:
 * overlay registers an OverlayEntry in a list, and overlayHost walks that list and calls
 * overlayEntry to draw each one.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.Unit;
import androidx.navigationevent.compose.NavigationEventState;
import androidx.navigationevent.compose.NavigationEventHandlerKt;
import kotlin.jvm.internal.Ref;
import androidx.collection.MutableScatterMap;
import kotlin.text.Charsets;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.Density;
/**
 * One instance serves many roles at once; most of its methods return fixed values, and only
 * equivalent and toString read kind. As a snapshot mutation policy (equivalent) it is the never-,
 * referential- or structural-equality policy by kind; the other roles (draw-cache params, colour
 * producer, draw-cache cleaner...) belong to Compose interfaces that Java cannot implement (their
 * members have mangled names), so those methods stand as plain methods.
 */
public final class RootShell implements SnapshotMutationPolicy {
    /**
     * Set once in the constructor. In equivalent, 16 means never equal, 20 means reference
     * equality and any other value means structural equality through areEqual; 16, 20, 23 and 24
     * also have fixed toString names.
     */
    public final int kind;
    public static final BiasAlignment topStart;
    public static final BiasAlignment topCenter;
    public static final BiasAlignment topEnd;
    public static final BiasAlignment centerStart;
    public static final BiasAlignment center;
    public static final BiasAlignment centerEnd;
    public static final BiasAlignment bottomStart;
    public static final BiasAlignment bottomCenter;
    public static final BiasAlignment bottomEnd;
    public static final BiasAlignment.Vertical horizontalBiasStart;
    public static final BiasAlignment.Vertical horizontalBiasCenter;
    public static final BiasAlignment.Vertical horizontalBiasEnd;
    public static final BiasAlignment.Horizontal verticalBiasTop;
    public static final BiasAlignment.Horizontal verticalBiasCenter;
    public static final BiasAlignment.Horizontal verticalBiasBottom;
    public static final RootShell kindEquality;
    /**
     * overlayEntry uses these four updaters to write the measure policy (kindStart), the local map
     * (kindLayout), the compound key hash (kindPid) and the modifier (kindKey) into the node it
     * creates or reuses.
     */
    public static final Function2 kindKey;
    public static final Function2 kindLayout;
    public static final Function2 kindStart;
    public static final Function2 kindPid;
    // kindIndex and emptyHolder are read nowhere in the tree; their classes (an indexed lambda of
    // kind 12, an empty value) are used by nothing else, so they stand as plain objects.
    public static final Object kindIndex;
    public static final RootShell kindTwo;
    public static final RootShell kindThree;
    public static final RootShell kindFour;
    public static final RootShell kindFive;
    public static final RootShell kindSix;
    public static final LayoutDirection defaultLayoutDirection;
    /**
     * Both values are 1; getDensity returns this same instance for every kind.
     */
    public static final Density unitDensity;
    public static final RootShell kindSeven;
    public static final RootShell kindEight;
    public static final RootShell kindNine;
    public static final RootShell kindTen;
    public static final RootShell kindEleven;
    public static final RootShell kindThirteen;
    public static final RootShell kindFourteen;
    public static final RootShell kindFifteen;
    public static final RootShell kindSixteen;
    public static final RootShell kindSeventeen;
    public static final RootShell kindEighteen;
    public static final RootShell kindNineteen;
    public static final RootShell kindTwenty;
    public static final RootShell kindTwentyTwo;
    public static final RootShell kindTwentyThree;
    public static final RootShell kindTwentyFour;
    public static final RootShell kindTwentyFive;
    public static final RootShell kindTwentySix;
    public static final Object emptyHolder;

    static {
        // Shapes and biases use -1, 0 and 1 on each axis: -1 for start or top, 0 for center, 1 for
        // end or bottom. Shape takes the horizontal value first, so topCenter is (0, -1) and
        // bottomEnd is (1, 1).
        BiasAlignment shape = new BiasAlignment(-1.0f, -1.0f);
        topStart = shape;
        BiasAlignment shape2 = new BiasAlignment(0.0f, -1.0f);
        topCenter = shape2;
        BiasAlignment shape3 = new BiasAlignment(1.0f, -1.0f);
        topEnd = shape3;
        BiasAlignment shape4 = new BiasAlignment(-1.0f, 0.0f);
        centerStart = shape4;
        BiasAlignment shape5 = new BiasAlignment(0.0f, 0.0f);
        center = shape5;
        BiasAlignment shape6 = new BiasAlignment(1.0f, 0.0f);
        centerEnd = shape6;
        BiasAlignment shape7 = new BiasAlignment(-1.0f, 1.0f);
        bottomStart = shape7;
        BiasAlignment shape8 = new BiasAlignment(0.0f, 1.0f);
        bottomCenter = shape8;
        BiasAlignment shape9 = new BiasAlignment(1.0f, 1.0f);
        bottomEnd = shape9;
        BiasAlignment.Vertical startBias = new BiasAlignment.Vertical(-1.0f);
        horizontalBiasStart = startBias;
        BiasAlignment.Vertical centerBias = new BiasAlignment.Vertical(0.0f);
        horizontalBiasCenter = centerBias;
        BiasAlignment.Vertical endBias = new BiasAlignment.Vertical(1.0f);
        horizontalBiasEnd = endBias;
        BiasAlignment.Horizontal topBias = new BiasAlignment.Horizontal(-1.0f);
        verticalBiasTop = topBias;
        BiasAlignment.Horizontal middleBias = new BiasAlignment.Horizontal(0.0f);
        verticalBiasCenter = middleBias;
        BiasAlignment.Horizontal bottomBias = new BiasAlignment.Horizontal(1.0f);
        verticalBiasBottom = bottomBias;
        // kindEquality gets kind 1, so its equivalent falls through to structural comparison. The
        // numbered RootShells that follow use kinds 2 to 26, skipping 12 and 21, which here go to
        // IndexedAction and the ComposeUiNode setters instead.
        RootShell root = new RootShell(1);
        kindEquality = root;
        Function2 keyUpdater = ComposeUiNode.Companion.getSetModifier();
        kindKey = keyUpdater;
        Function2 layoutUpdater = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        kindLayout = layoutUpdater;
        Function2 startUpdater = ComposeUiNode.Companion.getSetMeasurePolicy();
        kindStart = startUpdater;
        Function2 pidUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
        kindPid = pidUpdater;
        Object indexAction = new Object();
        kindIndex = indexAction;
        RootShell root2 = new RootShell(2);
        kindTwo = root2;
        RootShell root3 = new RootShell(3);
        kindThree = root3;
        RootShell root4 = new RootShell(4);
        kindFour = root4;
        RootShell root5 = new RootShell(5);
        kindFive = root5;
        RootShell root6 = new RootShell(6);
        kindSix = root6;
        LayoutDirection direction = LayoutDirection.Ltr;
        defaultLayoutDirection = direction;
        Density density = DensityKt.Density(1.0f, 1.0f);
        unitDensity = density;
        RootShell root7 = new RootShell(7);
        kindSeven = root7;
        RootShell root8 = new RootShell(8);
        kindEight = root8;
        RootShell root9 = new RootShell(9);
        kindNine = root9;
        RootShell root10 = new RootShell(10);
        kindTen = root10;
        RootShell root11 = new RootShell(11);
        kindEleven = root11;
        RootShell root12 = new RootShell(13);
        kindThirteen = root12;
        RootShell root13 = new RootShell(14);
        kindFourteen = root13;
        RootShell root14 = new RootShell(15);
        kindFifteen = root14;
        RootShell root15 = new RootShell(16);
        kindSixteen = root15;
        RootShell root16 = new RootShell(17);
        kindSeventeen = root16;
        RootShell root17 = new RootShell(18);
        kindEighteen = root17;
        RootShell root18 = new RootShell(19);
        kindNineteen = root18;
        RootShell root19 = new RootShell(20);
        kindTwenty = root19;
        RootShell root20 = new RootShell(22);
        kindTwentyTwo = root20;
        RootShell root21 = new RootShell(23);
        kindTwentyThree = root21;
        RootShell root22 = new RootShell(24);
        kindTwentyFour = root22;
        RootShell root23 = new RootShell(25);
        kindTwentyFive = root23;
        RootShell root24 = new RootShell(26);
        kindTwentySix = root24;
        Object empty = new Object();
        emptyHolder = empty;
    }

    public RootShell(int kind) {
        this.kind = kind;
    }

    // Nothing calls this; the cache is taken as the scatter map a Compose ScopeMap (a value class)
    // is on the JVM, the kind of cache this class's dropped cleaner role emptied.
    public void clearDrawCache(MutableScatterMap cache) {
        // Clearing is left entirely to the cache passed in.
        cache.clear();
    }

    public Density getDensity() {
        return unitDensity;
    }

    public long getMinIntrinsicWidth() {
        return ColorValues.unspecified;
    }

    public LayoutDirection getLayoutDirection() {
        // Every instance reports left-to-right, whatever its kind.
        return defaultLayoutDirection;
    }

    // Packed pair of NaN floats: an unspecified size.
    public long getSize() {
        return 9205357640488583168L;
    }

    public float getNaNValue() {
        return Float.NaN;
    }

    /**
     * Example: with kind 20, two distinct but equal strings give false; with kind 16, even the
     * same object compared with itself gives false; kinds 1 or 24 return areEqual(a, b).
     */
    @Override
    public boolean equivalent(Object a, Object b) {
        switch (this.kind) {
            case 16:
                return false;
            case 20:
                return a == b;
            default:
                return Intrinsics.areEqual(a, b);
        }
    }

    public StepListener getNullValue() {
        return null;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16:
                return "NeverEqualPolicy";
            case 20:
                return "ReferentialEqualityPolicy";
            case 23:
                return "Start";
            case 24:
                return "StructuralEqualityPolicy";
            // Kinds without a fixed name here fall back to Object.toString.
            default:
                return super.toString();
        }
    }

    public boolean matches(Object a, Object b) {
        // Reports no match for every pair, whatever the kind.
        return false;
    }

    // Read and written nowhere in the tree; what it held cannot be told from any use.
    public static Object sharedState;

    /**
     * Waits up to timeoutSeconds for p to exit while a separate thread, given p and buf, fills
     * buf, whose contents become the result's output. A finished process yields the trimmed output
     * and its real exit code. A timeout yields -1, which the callers below treat as their timeout
     * signal.
     */
    public static final ShellResult runProcessWithTimeout(final Process p, long timeoutSeconds) throws InterruptedException {
        final StringBuffer buf = new StringBuffer();
        final TaskRunnable reader = new TaskRunnable(27, p, buf);
        final Thread thread = new Thread(reader);
        // As a daemon, a reader that never finishes cannot keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        boolean finished = p.waitFor(timeoutSeconds, TimeUnit.SECONDS);
        if (!finished) {
            p.destroyForcibly();
            // The process is killed before joining, so the reader can see end of stream; the 500
            // join caps how long the return can be delayed.
            thread.join(500L);
            // The timeout result keeps whatever output was read so far, untrimmed, behind a
            // "<timeout>" line.
            return new ShellResult("<timeout>\n" + ((Object) buf), -1);
        }
        thread.join(500L);
        int exitValue = p.exitValue();
        return new ShellResult(StringsKt.trim(buf.toString()).toString(), exitValue);
    }

    /**
     * Returns a three-way answer so callers can tell "denied" from "unknown". TRUE means "su -c
     * id" exited 0 and printed uid=0. null means the 3-second limit passed or an exception was
     * thrown. FALSE covers every other finished result, such as a non-zero code or output without
     * uid=0.
     */
    public static final Boolean checkRootAccess() {
        try {
            ProcessBuilder pb = new ProcessBuilder("su", "-c", "id").redirectErrorStream(true);
            Process p = pb.start();
            p.getClass();
            ShellResult result = runProcessWithTimeout(p, 3L);
            if (result.getExitCode() == -1) {
                AppLogger.logWarningMessage("RootHelper", "Root access check timed out");
                return null;
            }
            if (result.getExitCode() == 0 && StringsKt.contains(result.getOutput(), "uid=0", false)) {
                return Boolean.TRUE;
            }
            // Only the first 500 characters of output go into the log.
            AppLogger.logWarningMessage("RootHelper", "Root access denied: code=" + result.getExitCode() + " " + StringsKt.take(result.getOutput(), 500));
            return Boolean.FALSE;
        } catch (Exception e) {
            AppLogger.logWarning("RootHelper", "Root access check inconclusive", e);
            return null;
        }
    }

    /**
     * Runs the command built by RootCommands.checkProcessCommand under su with a 3-second limit.
     * Exit 0 maps to TRUE and 1 to FALSE. Every other code maps to null and is logged with the
     * full output; this includes the -1 that runProcessWithTimeout uses for a timeout.
     */
    public static final Boolean checkRootProcess(int pid) {
        try {
            String cmd = RootCommands.checkProcessCommand(pid);
            ProcessBuilder pb = new ProcessBuilder("su", "-c", cmd).redirectErrorStream(true);
            Process p = pb.start();
            p.getClass();
            ShellResult result = runProcessWithTimeout(p, 3L);
            int code = result.getExitCode();
            return switch (code) {
                case 0 -> Boolean.TRUE;
                case 1 -> Boolean.FALSE;
                default -> {
                    AppLogger.logWarningMessage("RootHelper", "Root process check inconclusive: pid=" + pid + " code=" + result.getExitCode() + " " + result.getOutput());
                    yield null;
                }
            };
        } catch (Exception e) {
            AppLogger.logWarning("RootHelper", "Root process check inconclusive: pid=" + pid, e);
            return null;
        }
    }

    public static final String runRootCommand(String command) {
        try {
            ProcessBuilder pb = new ProcessBuilder("su", "-c", command).redirectErrorStream(true);
            Process p = pb.start();
            try {
                // The output is read on a separate thread while the process gets 3 seconds; on a
                // timeout the output read so far is returned. The exit code is ignored.
                ShellResult result = runProcessWithTimeout(p, 3L);
                String output = result.getExitCode() == -1 ? StringsKt.removePrefix(result.getOutput(), "<timeout>\n") : result.getOutput();
                return StringsKt.trim(output).toString();
            } finally {
                p.destroy();
            }
        } catch (Exception e) {
            // Any failure gives an empty string, the same result as a command that prints nothing
            // or only whitespace.
            return "";
        }
    }

    public static final void removeRootPath(String path) {
        try {
            // The path is single-quoted before it follows rm -rf, so spaces or shell characters in
            // it stay part of one argument.
            String quoted = shellQuote(path);
            ProcessBuilder pb = new ProcessBuilder("su", "-c", "rm -rf " + quoted).redirectErrorStream(true);
            Process p = pb.start();
            // Waits up to 8 seconds and kills the process on timeout; the exit code is read but
            // not used, and every exception is dropped, so callers get no sign of failure.
            boolean finished = p.waitFor(8L, TimeUnit.SECONDS);
            if (!finished) {
                p.destroyForcibly();
            } else {
                p.exitValue();
            }
        } catch (Exception e) {
        }
    }

    // Feeds the whole script to an interactive su shell through its stdin.
    public static final int runRootScriptHeredoc(String script, long timeoutSeconds) {
        // Returns the shell's exit code, or -1 when runProcessWithTimeout hit the timeout or when
        // starting or writing threw.
        try {
            ProcessBuilder pb = new ProcessBuilder("su").redirectErrorStream(true);
            Process p = pb.start();
            OutputStream outputStream = p.getOutputStream();
            outputStream.getClass();
            OutputStreamWriter writer = new OutputStreamWriter(outputStream, Charsets.UTF_8);
            BufferedWriter out = new BufferedWriter(writer, 8192);
            try {
                out.write(script);
                out.flush();
            } catch (Throwable th) {
                CloseableKt.closeFinally(out, th);
                throw th;
            }
            // Closing the writer also closes the shell's stdin; that end of input lets su exit
            // after the script instead of running until the timeout.
            CloseableKt.closeFinally(out, null);
            ShellResult result = runProcessWithTimeout(p, timeoutSeconds);
            int code = result.component2();
            String out2 = result.component1();
            // Timeouts are logged as errors; non-zero codes are logged only when the output is not
            // blank. Either way at most 2000 characters of output are kept.
            if (code == -1) {
                AppLogger.logErrorMessage("RootHelper", "runRootScriptHeredoc timed out\noutput:\n" + StringsKt.take(out2, 2000));
            } else if (code != 0 && !StringsKt.isBlank(out2)) {
                AppLogger.logWarningMessage("RootHelper", "runRootScriptHeredoc code=" + code + " output:\n" + StringsKt.take(out2, 2000));
            }
            return code;
        } catch (Exception e) {
            AppLogger.logWarningMessage("RootHelper", "runRootScriptHeredoc failed: " + e.getMessage());
            return -1;
        }
    }

    /**
     * Wraps path in single quotes and turns each embedded quote into '\'' (close the quote, add an
     * escaped quote, reopen). Example: it's becomes 'it'\''s'.
     */
    public static final String shellQuote(String path) {
        String escaped = StringsKt.replace(path, "'", "'\\''", false);
        return "'" + escaped + "'";
    }

    /**
     * Builds one shell line: change to workingDir or exit 1 if that fails, then start the binary
     * in the background with stdout and stderr both sent to logFile, then echo $!, the PID of that
     * background job. All three paths go through shellQuote; args are joined with spaces after the
     * Action(16) transform. su runs the line with -g and the given gid.
     */
    public static final int startAsRoot(String mihomoPath, String[] args, String workingDir, String logFile, int gid) {
        String argStr = ArraysKt.joinToString(args, " ", "", "", -1, "...", new Action(16));
        String shellQuote = shellQuote(workingDir);
        String shellQuote2 = shellQuote(mihomoPath);
        String shellQuote3 = shellQuote(logFile);
        String cmd = "cd " + shellQuote + " || exit 1; " + shellQuote2 + " " + argStr + " > " + shellQuote3 + " 2>&1 & echo $!";
        AppLogger.logInfo("RootHelper", "Starting as root: " + ArraysKt.joinToString(args, " ", "", "", -1, "...", new ArgFormatter(new Ref.BooleanRef(), 1)));
        try {
            ProcessBuilder pb = new ProcessBuilder("su", "-g", String.valueOf(gid), "-c", cmd).redirectErrorStream(true);
            Process rootProcess = pb.start();
            InputStream inputStream = rootProcess.getInputStream();
            inputStream.getClass();
            InputStreamReader reader = new InputStreamReader(inputStream, Charsets.UTF_8);
            // Only the first line is read, which is where the echoed PID arrives. Example: "1234"
            // gives 1234, while a missing, empty or non-numeric line gives -1.
            String firstLine = new BufferedReader(reader, 8192).readLine();
            String pidText;
            if (firstLine == null || (pidText = StringsKt.trim(firstLine).toString()) == null) {
                pidText = "";
            }
            Integer pid = StringsKt.toIntOrNull(pidText);
            int actualPid = pid != null ? pid.intValue() : -1;
            AppLogger.logInfo("RootHelper", "mihomo actual PID: " + actualPid);
            // The su process itself is not waited on; only its stdout is closed once the PID has
            // been read.
            rootProcess.getInputStream().close();
            return actualPid;
        } catch (Exception e) {
            AppLogger.logErrorMessage("RootHelper", "Failed to start as root: " + e.getMessage());
            return -1;
        }
    }

    public static final boolean isRootAvailable() {
        // An inconclusive null check counts as not available, the same as FALSE.
        return Intrinsics.areEqual(checkRootAccess(), Boolean.TRUE);
    }

    /**
     * Runs the stop command from RootCommands.stopProcessCommand with an 8-second limit. It
     * returns true only for exit 0, so a timeout (-1), any other code or an exception gives false.
     */
    public static final boolean stopRootProcesses(Integer pid, String processName) {
        try {
            AppLogger.logInfo("RootHelper", "Stopping owned root mihomo processes: pid=" + pid);
            String cmd = RootCommands.stopProcessCommand(pid, processName);
            ProcessBuilder pb = new ProcessBuilder("su", "-c", cmd).redirectErrorStream(true);
            Process p = pb.start();
            p.getClass();
            ShellResult result = runProcessWithTimeout(p, 8L);
            if (result.getExitCode() != 0) {
                AppLogger.logErrorMessage("RootHelper", "Failed to stop root mihomo: code=" + result.getExitCode() + " " + result.getOutput());
            }
            return result.getExitCode() == 0;
        } catch (Exception e) {
            AppLogger.logError("RootHelper", "Failed to stop root mihomo", e);
            return false;
        }
    }

    /**
     * Reads the reserved and active overlay lists from composition locals and draws every active
     * entry through OverlayDefaults.renderer. Two effects are then remembered and rebuilt whenever
     * either list instance changes: a launched effect keyed on both list sizes, which reruns when
     * a count changes, and a disposable effect keyed on a constant. Only bit 0 of changed feeds
     * shouldExecute here.
     */
    public void overlayHost(int changed, Composer composer) {
        composer.startRestartGroup(-74985928);
        int skipBit = changed & 1;
        if (composer.shouldExecute(skipBit != 0, skipBit)) {
            SnapshotStateList reserved = (SnapshotStateList) composer.consume(OverlayLocals.reservedEntries);
            SnapshotStateList entries = (SnapshotStateList) composer.consume(OverlayLocals.entries);
            WindowInfo windowInfo = (WindowInfo) composer.consume(CompositionLocalsKt.getLocalWindowInfo());
            float height = SizeUnits.height(windowInfo);
            if (Float.compare(SizeUnits.width(windowInfo), 480.0F) >= 0) {
                Float.compare(height, 840.0F);
            }
            composer.startReplaceGroup(952973683);
            ListIterator reservedIterator = (ListIterator) reserved.listIterator();
            // A non-empty reserved list ends in Preconditions.fail and a return; entries are drawn
            // only when that list is empty.
            if (reservedIterator.hasNext()) {
                reservedIterator.next().getClass();
                Intrinsics.throwIllegalState();
                return;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(952982109);
            ListIterator iterator = entries.listIterator();
            while (true) {
                ListIterator entryIterator = (ListIterator) iterator;
                if (!entryIterator.hasNext()) {
                    break;
                }
                OverlayEntry entry = (OverlayEntry) entryIterator.next();
                // Each entry gets a movable group keyed by its visible state, so its remembered
                // slots follow it when the list is reordered instead of staying with a position.
                composer.startMovableGroup(952983490, entry.getVisibleState());
                OverlayDefaults.renderer.overlayEntry(entry, composer, 48);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            Integer reservedCount = reserved.size();
            Integer entryCount = entries.size();
            boolean listsChanged = composer.changed(reserved) | composer.changed(entries);
            Object changeTask = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (listsChanged || changeTask == empty) {
                changeTask = new ListChangeTask(reserved, entries, null, 1);
                composer.updateRememberedValue(changeTask);
            }
            EffectsKt.LaunchedEffect(reservedCount, entryCount, (Function2) changeTask, composer, 0);
            boolean disposeChanged = composer.changed(reserved) | composer.changed(entries);
            Object disposer = composer.rememberedValue();
            if (disposeChanged || disposer == empty) {
                disposer = new ListsDisposer(7, reserved, entries);
                composer.updateRememberedValue(disposer);
            }
            Function1 disposeCallback = (Function1) disposer;
            EffectsKt.DisposableEffect(Unit.INSTANCE, disposeCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The stored call carries the same changed value, so the composer can re-invoke this
            // method for just this scope.
            scope.updateScope(new RestartCall(this, changed, 5));
        }
    }

    /**
     * Draws one entry as a full-size box holding either a scrim layer or a plain layer, then the
     * content layer, all animated by one shared TransitionVisibleState, plus a back handler that
     * dismisses the entry.
     */
    public void overlayEntry(OverlayEntry entry, Composer composer, int changed) {
        composer.startRestartGroup(-1330679091);
        // dirty is 4 when the entry changed and 2 otherwise, combined with changed. Example: with
        // changed 0 and the same entry, dirty is 2, (2 & 3) == 2, and shouldExecute may skip; a
        // new entry gives 4, which forces the body to run.
        int dirty = (composer.changed(entry) ? 4 : 2) | changed;
        int unchanged = 0;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The three remembered slots are read in the same order on every pass, and each is
            // created only when it still holds EMPTY. That keeps the same objects across
            // recompositions; changing the order would hand each cast a slot of another type.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new MutableTransitionState(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableTransitionState transitionState = (MutableTransitionState) remembered;
            Object rememberedShown = composer.rememberedValue();
            if (rememberedShown == empty) {
                rememberedShown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedShown);
            }
            State shownState = (State) rememberedShown;
            Object rememberedRemoved = composer.rememberedValue();
            if (rememberedRemoved == empty) {
                rememberedRemoved = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedRemoved);
            }
            State removedState = (State) rememberedRemoved;
            Object visibleKey = entry.getVisibleState().getValue();
            int entryBits = dirty & 0xe;
            // entryBits == 4 means the entry itself changed, so the visibility task is rebuilt for
            // it. The effect is keyed on the entry's current visible value and restarts whenever
            // that value changes.
            boolean entryChanged = entryBits == 4 | composer.changedInstance(transitionState);
            Object visibilityTask = composer.rememberedValue();
            if (entryChanged || visibilityTask == empty) {
                EntryVisibilityTask task = new EntryVisibilityTask(entry, transitionState, removedState, shownState, null, 4);
                composer.updateRememberedValue(task);
                visibilityTask = task;
            }
            EffectsKt.LaunchedEffect(visibleKey, (Function2) visibilityTask, composer, 0);
            Boolean current = (Boolean) transitionState.getCurrentState();
            Boolean shown = (Boolean) shownState.getValue();
            shown.getClass();
            boolean stateChanged = composer.changedInstance(transitionState);
            Object syncTask = composer.rememberedValue();
            if (stateChanged || syncTask == empty) {
                syncTask = new StateSyncTask(transitionState, shownState, null, 15);
                composer.updateRememberedValue(syncTask);
            }
            // This second effect is keyed on the transition's current value and the shown flag, so
            // the sync task reruns when either changes.
            EffectsKt.LaunchedEffect(current, shown, (Function2) syncTask, composer, 0);
            SnapshotStateList entries = (SnapshotStateList) composer.consume(OverlayLocals.entries);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getConstructor().getClass();
            // While inserting, a new node is created; otherwise the existing one is reused. The
            // four Updater writes that follow apply to whichever node is current.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            Updater.syncKeyHash(composer);
            Updater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            boolean dimBackground = entry.getDimBackground();
            Modifier baseModifier = Modifier.Companion;
            // Layer order comes from offsets below the entry's zIndex: the scrim sits at zIndex -
            // 0.001, the plain layer at zIndex - 0.002 and the content at zIndex. Example: zIndex
            // 3 puts the scrim at 2.999, under its content at 3 and under an entry at 4. Scrim
            // animations the entry leaves null fall back to OverlayDefaults.
            if (dimBackground) {
                composer.startReplaceGroup(1539337049);
                Modifier scrimModifier = ZIndexModifierKt.zIndex(baseModifier, entry.getZIndex() - 0.001F);
                EnterTransition scrimEnter = entry.getScrimEnter();
                EnterTransition resolvedEnter = scrimEnter == null ? OverlayDefaults.scrimEnter : scrimEnter;
                ExitTransition scrimExit = entry.getScrimExit();
                AnimatedVisibilityKt.AnimatedVisibility(transitionState, scrimModifier, resolvedEnter, scrimExit == null ? OverlayDefaults.scrimExit : scrimExit, null, (Function3) OverlayLayers.scrimLayer, composer, 196608, 16);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1540670824);
                AnimatedVisibilityKt.AnimatedVisibility(transitionState, ZIndexModifierKt.zIndex(baseModifier, entry.getZIndex() - 0.002F), null, null, null, (Function3) OverlayLayers.plainLayer, composer, 196608, 28);
                composer.endReplaceGroup();
            }
            Modifier contentModifier = ZIndexModifierKt.zIndex(baseModifier, entry.getZIndex());
            EnterTransition enter = entry.getEnter();
            // A null enter becomes a fade-in built on tween(200), and a null exit becomes a
            // fade-out on tween(150); both are remembered so the same spec is reused. Each branch
            // opens its own replace group, so the slot table stays aligned whether or not a
            // default is created.
            if (enter == null) {
                composer.startReplaceGroup(-781543796);
                Object rememberedEnter = composer.rememberedValue();
                if (rememberedEnter == empty) {
                    rememberedEnter = EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                    composer.updateRememberedValue(rememberedEnter);
                }
                enter = (EnterTransition) rememberedEnter;
            } else {
                composer.startReplaceGroup(-781544726);
            }
            composer.endReplaceGroup();
            ExitTransition exit = entry.getExit();
            if (exit == null) {
                composer.startReplaceGroup(-781540757);
                Object rememberedExit = composer.rememberedValue();
                if (rememberedExit == empty) {
                    rememberedExit = EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(150, 0, EasingKt.getFastOutSlowInEasing()), 0.0F);
                    composer.updateRememberedValue(rememberedExit);
                }
                exit = (ExitTransition) rememberedExit;
            } else {
                composer.startReplaceGroup(-781541656);
            }
            composer.endReplaceGroup();
            AnimatedVisibilityKt.AnimatedVisibility(transitionState, contentModifier, enter, exit, null, (Function3) ComposableLambdaKt.rememberComposableLambda(110319151, true, new OverlayEntryContent(1, entry, entries), composer, 54), composer, 196608, 16);
            NavigationEventState backOwner = UiUtils.rememberHolder(composer);
            // Back is handled only when the entry allows it and the transition is shown or heading
            // to shown, so an entry that is fading out no longer takes back presses.
            boolean backEnabled = entry.getDismissOnBackPress() && ((Boolean) transitionState.getCurrentState() || (Boolean) transitionState.getTargetState());
            int entryChangedFlag = entryBits == 4 ? 1 : unchanged;
            Object dismissAction = composer.rememberedValue();
            // The dismiss action is rebuilt only when the entry itself changed.
            if (entryChangedFlag != 0 || dismissAction == empty) {
                dismissAction = new DismissAction(28, entry);
                composer.updateRememberedValue(dismissAction);
            }
            NavigationEventHandlerKt.NavigationBackHandler(backOwner, backEnabled, null, (Function0) dismissAction, composer, 0, 4);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EntryRestartCall(this, entry, changed, 19));
        }
    }

    /**
     * Keeps one OverlayEntry for this call site and keeps its parameters current. With scoped true
     * it uses the scoped entry list and falls back to the global list when that local is null;
     * with scoped false it uses the global list. Separate replace groups keep both paths apart in
     * the slot table.
     */
    public void overlay(State visibleState, EnterTransition enter, ExitTransition exit, boolean dismissOnBackPress, boolean showScrim, boolean scoped, Function2 content, Composer composer, int changed) {
        composer.startRestartGroup(385483896);
        // dirty merges changed with flags for enter, exit and scoped plus a fixed constant;
        // shouldExecute uses it to decide whether the body must run or may be skipped.
        int dirty = changed | (composer.changed(enter) ? 32 : 16) | (composer.changed(exit) ? 256 : 128) | 0x1b0000 | (composer.changed(scoped) ? 8388608 : 4194304);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            List list;
            if (scoped) {
                composer.startReplaceGroup(-791115566);
                list = (List) composer.consume(OverlayLocals.scopedEntries);
                if (list == null) {
                    composer.startReplaceGroup(1082860319);
                    list = (SnapshotStateList) composer.consume(OverlayLocals.entries);
                } else {
                    composer.startReplaceGroup(1082858800);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-791040174);
                list = (SnapshotStateList) composer.consume(OverlayLocals.entries);
                composer.endReplaceGroup();
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                // The entry is created once and takes the current value of the shared counter as
                // its zIndex, so later overlays stack above earlier ones. Example: a counter of 5
                // gives this entry 5 and leaves 6 for the next.
                float zIndex = OverlayDefaults.nextZIndex;
                OverlayDefaults.nextZIndex = 1.0F + zIndex;
                remembered = new OverlayEntry(visibleState, zIndex);
                composer.updateRememberedValue(remembered);
            }
            OverlayEntry entry = (OverlayEntry) remembered;
            // Each parameter is wrapped in an updated state. EntryUpdater is rebuilt when any of
            // them or the entry changes and runs as a side effect to carry them into the entry.
            // Scrim enter and exit are always passed as null from here.
            State enterState = SnapshotStateKt.rememberUpdatedState(enter, composer, 0);
            State exitState = SnapshotStateKt.rememberUpdatedState(exit, composer, 0);
            State backState = SnapshotStateKt.rememberUpdatedState(dismissOnBackPress, composer, 0);
            State scrimState = SnapshotStateKt.rememberUpdatedState(showScrim, composer, 0);
            State scrimEnterState = SnapshotStateKt.rememberUpdatedState(null, composer, 0);
            State scrimExitState = SnapshotStateKt.rememberUpdatedState(null, composer, 0);
            State contentState = SnapshotStateKt.rememberUpdatedState(content, composer, 0);
            boolean paramsChanged = composer.changed(entry) | composer.changed(enterState) | composer.changed(exitState) | composer.changed(backState) | composer.changed(scrimState) | composer.changed(scrimEnterState) | composer.changed(scrimExitState) | composer.changed(contentState);
            Object updater = composer.rememberedValue();
            if (paramsChanged || updater == empty) {
                EntryUpdater entryUpdater = new EntryUpdater(entry, enterState, exitState, backState, scrimState, scrimEnterState, scrimExitState, contentState);
                composer.updateRememberedValue(entryUpdater);
                updater = entryUpdater;
            }
            EffectsKt.SideEffect((Function0) updater, composer, 0);
            Object visible = visibleState.getValue();
            // The watch task is keyed on the visible value, so it relaunches each time visibility
            // flips; it is rebuilt when the list instance or the entry changes.
            boolean listChanged = composer.changedInstance(list) | composer.changed(entry);
            Object watchTask = composer.rememberedValue();
            if (listChanged || watchTask == empty) {
                VisibilityWatchTask task = new VisibilityWatchTask(visibleState, list, entry, null, 6);
                composer.updateRememberedValue(task);
                watchTask = task;
            }
            EffectsKt.LaunchedEffect(visible, (Function2) watchTask, composer, 0);
            State entryVisibleState = entry.getVisibleState();
            boolean removalChanged = composer.changedInstance(list) | composer.changed(entry);
            Object removal = composer.rememberedValue();
            if (removalChanged || removal == empty) {
                removal = new RemoveEntryCallback(7, list, entry);
                composer.updateRememberedValue(removal);
            }
            // The disposable effect is keyed on the entry's visible state object and uses a
            // RemoveEntryCallback bound to the list and entry, rebuilt under the same conditions
            // as the watch task.
            EffectsKt.DisposableEffect(entryVisibleState, (Function1) removal, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverlayRestartCall(this, visibleState, enter, exit, dismissOnBackPress, showScrim, scoped, content, changed));
        }
    }
}
