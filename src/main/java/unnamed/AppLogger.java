/*
 * A process-wide logger that filters by a minimum level, records each message in a shared
 * LogRepository under the Application category, and echoes it to logcat. init runs once at
 * startup. It sets the level, binds every category buffer to its file in the app's files directory
 * and reloads the earlier entries. It then counts the start, logs device details and installs a
 * default uncaught-exception handler. All the convenience methods funnel into write.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.calnolio.android.CalnolioApplication;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.ExceptionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppLogger {
    /** The logger as one object (its callers read it as the singleton the logger is). */
    public static final AppLogger INSTANCE = new AppLogger();

    public static final LogRepository repository = new LogRepository(new ErrorSink(13));
    /**
     * Null means silent, and write then drops everything. The field is volatile so a setLevel on
     * one thread is seen by writers on other threads.
     */
    public static volatile LogLevel minLevel = LogLevel.Info;

    public static void write(LogLevel level, String tag, String message, Throwable th) {
        // Read once, so the null check and the comparison use the same value.
        LogLevel logLevel = minLevel;
        if (logLevel == null || level.compareTo(logLevel) < 0) {
            return;
        }
        String stackTrace = th != null ? ExceptionsKt.stackTraceToString(th) : null;
        // The entry goes into the repository before any logcat output; a stack trace, when
        // present, is appended after a newline.
        LogEntry append = LogRepository.append(repository, LogCategory.Application, level, tag, stackTrace != null ? CommonUtils.concat3(message, "\n", stackTrace) : message);
        // Level ordinals 0 to 3 map to Android priorities 3 to 6; any other ordinal reaches
        // unreachable().
        int ordinal = level.ordinal();
        int priority = 3;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        ThrowHelpers.throwNoWhenBranchMatched();
                        return;
                    }
                    priority = 6;
                } else {
                    priority = 5;
                }
            } else {
                priority = 4;
            }
        }
        // A logcat failure is swallowed so it cannot escape write.
        try {
            Log.println(priority, tag, LogFormatter.format(append));
        } catch (Throwable unused) {
        }
    }

    /**
     * Builds a single line with the app name and version, the Android release and API level, the
     * maker, the model and the joined ABIs.
     */
    public static String getDeviceInfo() {
        String str = Build.VERSION.RELEASE;
        int i = Build.VERSION.SDK_INT;
        String str2 = Build.MANUFACTURER;
        String str3 = Build.MODEL;
        String[] strArr = Build.SUPPORTED_ABIS;
        strArr.getClass();
        String abis = ArraysKt.joinToString(strArr, ", ", "", "", -1, "...", null);
        StringBuilder sb = new StringBuilder("Calnolio 1.0.12 (release); Android ");
        sb.append(str);
        sb.append(" (API ");
        sb.append(i);
        sb.append("); ");
        StringBuilderUtils.appendFour(sb, str2, " ", str3, "; ABI=");
        sb.append(abis);
        return sb.toString();
    }

    public static void logError(String str, String str2, Throwable th) {
        write(LogLevel.Error, str, str2, th);
    }

    public static void logErrorMessage(String str, String str2) {
        write(LogLevel.Error, str, str2, null);
    }

    public static LogRepository getRepository() {
        return repository;
    }

    public static void logInfo(String str, String str2) {
        write(LogLevel.Info, str, str2, null);
    }

    public static void init(CalnolioApplication calnolioApplication, String str) {
        // The level is set first so the startup message below already obeys it.
        setLevel(str);
        LogRepository logRepository = repository;
        File filesDir = calnolioApplication.getApplicationContext().getFilesDir();
        filesDir.getClass();
        logRepository.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) logRepository.buffers).entrySet()) {
            LogCategory logCategory = (LogCategory) entry.getKey();
            LogBuffer logBuffer = (LogBuffer) entry.getValue();
            synchronized (logBuffer) {
                logCategory.getClass();
                int ordinal = logCategory.ordinal();
                String fileName;
                // Ordinals 0 and 1 each get their own fixed file name; any other category ordinal
                // throws.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    fileName = "core.log";
                } else {
                    fileName = "calnolio.log";
                }
                File file = new File(filesDir, fileName);
                LogFile logFile = new LogFile(file);
                logBuffer.file = logFile;
                // In-memory entries are dropped before the reload, so the buffer afterwards holds
                // only what the file yields.
                logBuffer.entries.clear();
                Object result;
                try {
                    String content;
                    synchronized (logFile.lock) {
                        if (!file.exists()) {
                            content = "";
                        } else {
                            // readUpTo is given a limit of 262144 bytes; a missing file gives no
                            // text to parse.
                            byte[] bytes = logFile.readUpTo(262144L);
                            Charset charset = StandardCharsets.UTF_8;
                            charset.getClass();
                            content = new String(bytes, charset);
                        }
                    }
                    for (LogEntry logEntry : (List<LogEntry>) CollectionsKt.takeLast(LogFormatter.parse(content), 500)) {
                        // Parsed entries pass through CollectionUtils.limit with 500 and are
                        // re-added. Each gets a fresh id from the repository's shared counter, so
                        // ids stay unique across buffers and later appends.
                        logBuffer.entries.addLast(LogEntry.copy(logEntry, ((AtomicLong) logRepository.nextId).getAndIncrement(), null, 14));
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // A failed read or parse is reported to the error sink instead of being thrown, so
                // the remaining buffers still load.
                ErrorSink errorSink = (ErrorSink) logRepository.errorSink;
                Throwable error = ResultBox.exceptionOrNull(result);
                if (error != null) {
                    errorSink.report(error);
                }
            }
        }
        MutableStateFlow startCounter = (MutableStateFlow) logRepository.startCounter;
        Object value;
        // atomically increments the start counter
        while (!startCounter.compareAndSet(value = startCounter.getValue(), ((Number) value).longValue() + 1L)) {
        }
        // Logged after the reload, so this startup line is not cleared along with the old buffer
        // contents.
        logInfo("Application", "Starting ".concat(getDeviceInfo()));
        // The previous default handler is read first and handed to UncaughtHandler.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtHandler(uncaughtExceptionHandler));
    }

    /**
     * Exactly "silent" disables logging. Any other string is matched case-insensitively against
     * the LogLevel names, so "ERROR" selects Error, and an unknown name falls back to Info.
     */
    public static void setLevel(String str) {
        boolean silent = str.equals("silent");
        LogLevel logLevel = null;
        if (!silent) {
            EnumEntries entries = LogLevel.getEntries();
            entries.getClass();
            Iterator arrayWrapper = entries.iterator();
            while (arrayWrapper.hasNext()) {
                Object next = arrayWrapper.next();
                if (StringsKt.equals(((LogLevel) next).name(), str, true)) {
                    logLevel = (LogLevel) next;
                    break;
                }
            }
            if (logLevel == null) {
                logLevel = LogLevel.Info;
            }
        }
        minLevel = logLevel;
    }

    public static void logWarning(String str, String str2, Throwable th) {
        write(LogLevel.Warning, str, str2, th);
    }

    public static void logWarningMessage(String str, String str2) {
        write(LogLevel.Warning, str, str2, null);
    }
}
