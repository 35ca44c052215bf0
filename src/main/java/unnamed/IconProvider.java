/*
 * Returns one value chosen by the kind fixed at construction, and get() builds or fetches that
 * value again on every call. Kinds 0 to 3 hand back existing DEFAULT objects, and 4 to 6 give
 * small values. Kinds 7 to 11 are kotlinx-datetime's ISO formats (7 date, 8 basic date, 9 date-time,
 * 11 time) assembled through the library's format builders (10 throws), and 12 to 15 produce
 * serializers for log event and log level types. Every
 * other kind builds one 24 by 24 vector icon from path-data strings. Nothing is cached here, so
 * each builder-backed call allocates a fresh result, and a caller that needs the same instance
 * each time must keep the first one.
 */
package unnamed;

import android.os.Build;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlin.collections.ArraysKt;
import unnamed.UnknownDefaults.ObjectOne;
import unnamed.UnknownDefaults.ObjectTwo;
import unnamed.UnknownDefaults.ObjectThree;
import unnamed.UnknownDefaults.ObjectFour;
import kotlin.Unit;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateFormatKt;
import kotlinx.datetime.format.LocalDateTimeFormat;
import kotlinx.datetime.format.LocalTimeFormat;
import kotlinx.datetime.format.LocalTimeFormatKt;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.AppendableFormatStructure;
import androidx.compose.ui.graphics.ColorKt;

public final class IconProvider implements Function0 {
    /**
     * Selects the branch in get(). Values 0 to 28 have their own cases, and any other value,
     * including negatives and anything above 28, falls through to the default icon.
     */
    public final int kind;

    public IconProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Computes its result from kind alone and keeps no state between calls. Only kinds 0 to 3
     * return objects that already exist; kind 15 delegates to LogLevel.Companion, and the
     * remaining branches construct new objects, except kind 10, which throws.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ObjectOne.DEFAULT;
            case 1:
                return ObjectTwo.DEFAULT;
            case 2:
                return ObjectThree.DEFAULT;
            case 3:
                return ObjectFour.DEFAULT;
            case 4:
                // Compares Build.BRAND with a fixed lowercase literal. String.equals is
                // case-sensitive, so a brand reported with any other capitalisation yields false.
                return Boolean.valueOf(Build.BRAND.equals("google"));
            case 5:
                // Returns a new provider rather than a plain value; calling get() on that provider
                // takes case 6 and yields 1.0f.
                return new IconProvider(6);
            case 6:
                return Float.valueOf(1.0f);
            case 7:
                // All five calls work on one builder before build() is called, so their order
                // (year, '-', month, '-', day) is what the resulting date format holds. Moving a
                // call changes the result.
                LocalDateFormat.Builder pathBuilder = new LocalDateFormat.Builder(new AppendableFormatStructure());
                pathBuilder.year(Padding.ZERO);
                pathBuilder.chars("-");
                pathBuilder.monthNumber(Padding.ZERO);
                pathBuilder.chars("-");
                pathBuilder.dayOfMonth(Padding.ZERO);
                return new LocalDateFormat(pathBuilder.build());
            case 8:
                // Same sequence as kind 7 without the two '-' separators: year, month, day.
                LocalDateFormat.Builder pathBuilder2 = new LocalDateFormat.Builder(new AppendableFormatStructure());
                pathBuilder2.year(Padding.ZERO);
                pathBuilder2.monthNumber(Padding.ZERO);
                pathBuilder2.dayOfMonth(Padding.ZERO);
                return new LocalDateFormat(pathBuilder2.build());
            case 9:
                // The builder wraps this list, and this branch also adds contributions to the list
                // directly. The direct adds and the alternativeParsing call therefore interleave in program
                // order: first the ISO date contents, then the separators, then the ISO time contents.
                final AppendableFormatStructure contributionList = new AppendableFormatStructure();
                LocalDateTimeFormat.Builder navScopeBuilder = new LocalDateTimeFormat.Builder(contributionList);
                LocalDateFormat navScope = (LocalDateFormat) LocalDateFormatKt.getISO_DATE();
                // getClass() is called only for its side effect, a NullPointerException if the
                // lazily obtained format is null, so a missing format fails here rather than when
                // its structure is read.
                navScope.getClass();
                contributionList.add(navScope.getActualFormat());
                // Applies the 't' / 'T' separator alternatives between the two direct contributions,
                // so they land after the date contents and before the time contents.
                DateTimeFormatBuilderKt.alternativeParsing(navScopeBuilder, new Function1[]{chars("t")}, chars("T"));
                LocalTimeFormat navTransitionScope = LocalTimeFormatKt.getISO_TIME();
                // Same null check as above, for the lazily held ISO time format.
                navTransitionScope.getClass();
                contributionList.add(navTransitionScope.getActualFormat());
                return new LocalDateTimeFormat(navScopeBuilder.build());
            case 10:
                // Kind 10 never returns a value. Every get() call with this kind throws
                // IllegalStateException with this message.
                throw new IllegalStateException("Unexpected access to LocalNavTransitionScope. Access it only inside a NavDisplay entry.");
            case 11:
                // The time builder itself is package-private in the library, so the steps run in
                // the block that LocalTimeFormat.Companion.build hands it to.
                return LocalTimeFormat.Companion.build(navTransitionBuilder -> {
                // Adds the zero-padded hour, then a ':' separator, then the minute, all before
                // the two alternatives (none, or ':' seconds and an optional fraction) are
                // applied. The built time format keeps that order.
                navTransitionBuilder.hour(Padding.ZERO);
                navTransitionBuilder.chars(":");
                navTransitionBuilder.minute(Padding.ZERO);
                DateTimeFormatBuilderKt.alternativeParsing(navTransitionBuilder, new Function1[]{none -> Unit.INSTANCE}, IconProvider::seconds);
                return Unit.INSTANCE;
                });
            case 12:
                // Kinds 12 and 13 wrap singleton INSTANCE objects in descriptors with a fixed
                // serial name and an empty annotation array. Each call still creates a new
                // descriptor around the same instance.
                return new ObjectSerializer("com.calnolio.android.domain.model.LogEvent.Connected", LogEvent.Connected.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("com.calnolio.android.domain.model.LogEvent.Disconnected", LogEvent.Disconnected.INSTANCE, new Annotation[0]);
            case 14:
                // Builds the LogLevel enum serializer step by step. Constants are paired with
                // serial names by declaration position, so the constant at ordinal 2 is registered
                // as "warning".
                LogLevel[] values = LogLevel.values();
                String[] strArr = {"debug", "info", "warning", "error"};
                Annotation[][] annotationArr = {null, null, null, null};
                values.getClass();
                // Sized from values.length, not from strArr, so every constant gets a slot even
                // where no matching name exists.
                EnumDescriptor enumDescriptor = new EnumDescriptor("com.calnolio.android.domain.model.LogLevel", values.length);
                int i = 0;
                for (LogLevel logLevel : values) {
                    int i2 = i + 1;
                    // i tracks the position separately from the for-each loop. i2 is computed
                    // first and assigned only at the bottom, so i holds the current constant's
                    // index throughout the body.
                    String str = (String) ArraysKt.getOrNull(strArr, i);
                    // Falls back to the constant's own name() when getOrNull gives null. For
                    // example, a fifth LogLevel constant added without extending strArr would be
                    // registered under its Java name.
                    if (str == null) {
                        str = logLevel.name();
                    }
                    enumDescriptor.addElement(str, false);
                    // Every entry of annotationArr is null, so this is null for each constant and
                    // the inner loop never runs. The code only matters if per-constant annotations
                    // are supplied.
                    Annotation[] annotationArr2 = (Annotation[]) ArraysKt.getOrNull(annotationArr, i);
                    if (annotationArr2 != null) {
                        for (Annotation annotation : annotationArr2) {
                            annotation.getClass();
                            // Annotations for a constant are stored under the element the
                            // descriptor added last, so nothing in this loop may add elements.
                            enumDescriptor.pushAnnotation(annotation);
                        }
                    }
                    i = i2;
                }
                // The serializer gets the constants array and the hand-built descriptor at
                // construction.
                EnumSerializer enumSerializer = new EnumSerializer("com.calnolio.android.domain.model.LogLevel", values, enumDescriptor);
                return enumSerializer;
            case 15:
                // Delegates to the serializer exposed by LogLevel's companion instead of repeating
                // the manual build of kind 14.
                return LogLevel.Companion.serializer();
            case 16:
                // Kinds 16 and up each follow one pattern: name the icon and give 24 for both size
                // and viewport, add paths parsed by pathData, then call build(). Each call returns
                // a newly built vector.
                ImageVector.Builder vectorBuilder = VectorIconBuilder.builder("Add", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                // This icon passes null in the earlier brush slot, then the ColorValues.black brush in the
                // later slot together with width 2.0f. Other icons, such as the first path of kind
                // 17, swap the slots and pass zeros after them.
                VectorIconBuilder.addPath(vectorBuilder, VectorKt.addPathNodes("M5 12H19M12 19V5"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 1, 0, 15444);
                return vectorBuilder.build();
            case 17:
                // Runs three addPath calls on one builder, so the icon holds the paths in that
                // order. The first and third strings differ only by their closing commands, and
                // the first uses the earlier brush slot while the other two use the later one.
                ImageVector.Builder vectorBuilder2 = VectorIconBuilder.builder("MingCute.Appearance", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder2, VectorKt.addPathNodes("M8 12.5a.5.5 0 1 1-1 0 .5.5 0 0 1 1 0m2-4a.5.5 0 1 1-1 0 .5.5 0 0 1 1 0m5 0a.5.5 0 1 1-1 0 .5.5 0 0 1 1 0"), 0, ColorValues.solidColor(ColorValues.black), 0.0f, null, 0.0f, 0.0f, 0, 0, 16340);
                VectorIconBuilder.addPath(vectorBuilder2, VectorKt.addPathNodes("M17.902 15.484c1.322.22 2.682-.458 2.936-1.773a9 9 0 1 0-8.469 7.282c1.292-.053 1.891-1.472 1.313-2.63a2.115 2.115 0 0 1 .396-2.44l.089-.09a2.29 2.29 0 0 1 1.995-.64z"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 0, 0, 15444);
                VectorIconBuilder.addPath(vectorBuilder2, VectorKt.addPathNodes("M8 12.5a.5.5 0 1 1-1 0 .5.5 0 0 1 1 0Zm2-4a.5.5 0 1 1-1 0 .5.5 0 0 1 1 0Zm5 0a.5.5 0 1 1-1 0 .5.5 0 0 1 1 0Z"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 0, 0, 15444);
                return vectorBuilder2.build();
            case 18:
                ImageVector.Builder vectorBuilder3 = VectorIconBuilder.builder("ArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder3, VectorKt.addPathNodes("M5 12H20M10.0001 17.6568L4.34326 12L10.0001 6.34314"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 1, 1, 15444);
                return vectorBuilder3.build();
            case 19:
                ImageVector.Builder vectorBuilder4 = VectorIconBuilder.builder("MingCute.BlurOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder4, VectorKt.addPathNodes("M14.15 3.258a9 9 0 0 1 2.511 1.04m3.04 3.04a9 9 0 0 1 1.04 2.512m0 4.298a9 9 0 0 1-1.04 2.512m-3.04 3.04a9 9 0 0 1-2.512 1.04m-4.298 0a9 9 0 0 1-2.512-1.04M4.3 16.66a9 9 0 0 1-1.04-2.512m0-4.299A9 9 0 0 1 4.3 7.338m3.04-3.04a9 9 0 0 1 2.512-1.04"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 1, 0, 15444);
                return vectorBuilder4.build();
            case 20:
                ImageVector.Builder vectorBuilder5 = VectorIconBuilder.builder("Check", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder5, VectorKt.addPathNodes("M3.51442 11.8293L9.17127 17.4862L20.485 6.17248"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 1, 1, 15444);
                return vectorBuilder5.build();
            case 21:
                ImageVector.Builder vectorBuilder6 = VectorIconBuilder.builder("CloseCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder6, VectorKt.addPathNodes("M9.17163 9.17139L14.8285 14.8282M9.17163 14.8286L14.8285 9.17176M21 12C21 16.9706 16.9706 21 12 21C7.02944 21 3 16.9706 3 12C3 7.02944 7.02944 3 12 3C16.9706 3 21 7.02944 21 12Z"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 1, 0, 15444);
                return vectorBuilder6.build();
            case 22:
                ImageVector.Builder vectorBuilder7 = VectorIconBuilder.builder("Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder7, VectorKt.addPathNodes("M5.63599 5.63672L18.3639 18.3646M5.63599 18.3647L18.3639 5.63682"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 1, 0, 15444);
                return vectorBuilder7.build();
            case 23:
                ImageVector.Builder vectorBuilder8 = VectorIconBuilder.builder("MingCute.DarkMode", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                // replace rewrites one numeric token in the literal before it reaches pathData.
                // Both spellings parse to the same number, so the drawn shape is unchanged.
                VectorIconBuilder.addPath(vectorBuilder8, VectorKt.addPathNodes("m13.38 4.121-.91.412a1 1 0 0 1 1.082-1.397zM14 7h1zm-9.879 6.38-.985.171a1 1 0 0 1 1.397-1.082zM20 12h1zm-6.62-7.879.912-.412A8 8 0 0 1 15 7h-2c0-.88-.19-1.715-.53-2.467zM14 7h1a8 8 0 0 1-8 8v-2a6 6 0 0 0 6-6zm-7 7v1a8 8 0 0 1-3.29-.709l.411-.911.412-.911A6 6 0 0 0 7 13zm-2.879-.62.985-.171A7 7 0 0 0 12 19v2c-4.443 0-8.128-3.218-8.864-7.449zM12 20v-1a7 7 0 0 0 7-7h2a9 9 0 0 1-9 9zm8-8h-1a7 7 0 0 0-5.790-6.894l.17-.985.172-.985C17.782 3.872 21 7.558 21 12z".replace("5.790-", "5.79-")), 0, ColorValues.solidColor(ColorValues.black), 0.0f, null, 0.0f, 0.0f, 0, 0, 16340);
                return vectorBuilder8.build();
            case 24:
                ImageVector.Builder vectorBuilder9 = VectorIconBuilder.builder("Dashboard2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                // Passes the brush in the earlier slot with zeros for the later widths, and uses a
                // different trailing constant from the single-stroke icons above.
                VectorIconBuilder.addPath(vectorBuilder9, VectorKt.addPathNodes("M13 7C13 6.44772 12.5523 6 12 6C11.4477 6 11 6.44772 11 7H12H13ZM5.65162 18.3795L4.94623 19.0883C5.13614 19.2773 5.39393 19.3822 5.66184 19.3794C5.92974 19.3767 6.18534 19.2666 6.37134 19.0738L5.65162 18.3795ZM18.3484 18.3795L17.6287 19.0738C17.8147 19.2666 18.0703 19.3767 18.3382 19.3794C18.6061 19.3822 18.8639 19.2773 19.0538 19.0883L18.3484 18.3795ZM18.2197 16.8057C17.8363 16.4082 17.2032 16.3968 16.8057 16.7803C16.4082 17.1637 16.3968 17.7968 16.7803 18.1943L17.5 17.5L18.2197 16.8057ZM7.21973 18.1943C7.60315 17.7968 7.59175 17.1637 7.19426 16.7803C6.79677 16.3968 6.1637 16.4082 5.78027 16.8057L6.5 17.5L7.21973 18.1943ZM13 14H12V15V16C13.1046 16 14 15.1046 14 14H13ZM12 15V14H11H10C10 15.1046 10.8954 16 12 16V15ZM11 14H12V13V12C10.8954 12 10 12.8954 10 14H11ZM12 13V14H13H14C14 12.8954 13.1046 12 12 12V13ZM12 7H11V13H12H13V7H12ZM3 12H4C4 7.58172 7.58172 4 12 4V3V2C6.47715 2 2 6.47715 2 12H3ZM12 3V4C16.4183 4 20 7.58172 20 12H21H22C22 6.47715 17.5228 2 12 2V3ZM5.65162 18.3795L6.357 17.6707C4.90004 16.2208 4 14.2164 4 12H3H2C2 14.77 3.12754 17.2784 4.94623 19.0883L5.65162 18.3795ZM21 12H20C20 14.2164 19.1 16.2208 17.643 17.6707L18.3484 18.3795L19.0538 19.0883C20.8725 17.2784 22 14.77 22 12H21ZM18.3484 18.3795L19.0681 17.6852L18.2197 16.8057L17.5 17.5L16.7803 18.1943L17.6287 19.0738L18.3484 18.3795ZM5.65162 18.3795L6.37134 19.0738L7.21973 18.1943L6.5 17.5L5.78027 16.8057L4.93189 17.6852L5.65162 18.3795Z"), 0, ColorValues.solidColor(ColorValues.black), 0.0f, null, 0.0f, 0.0f, 0, 0, 16372);
                return vectorBuilder9.build();
            case 25:
                ImageVector.Builder vectorBuilder10 = VectorIconBuilder.builder("Delete2", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder10, VectorKt.addPathNodes("M5 6L5.87554 19.133C5.94558 20.1836 6.81818 21 7.87111 21H16.1289C17.1818 21 18.0544 20.1836 18.1245 19.133L19 6M8 6L8.77208 3.68377C8.90819 3.27543 9.29033 3 9.72076 3H14.2792C14.7097 3 15.0918 3.27543 15.2279 3.68377L16 6M10 11V16M14 11V16M4 6H20"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 1, 0, 15444);
                return vectorBuilder10.build();
            case 26:
                ImageVector.Builder vectorBuilder11 = VectorIconBuilder.builder("DownSmall", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder11, VectorKt.addPathNodes("M14.8284 10.9997L12 13.8281L9.17157 10.9997"), 0, null, 0.0f, ColorValues.solidColor(ColorValues.black), 0.0f, 2.0f, 1, 1, 15444);
                return vectorBuilder11.build();
            case 27:
                ImageVector.Builder vectorBuilder12 = VectorIconBuilder.builder("Download", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                VectorIconBuilder.addPath(vectorBuilder12, VectorKt.addPathNodes("M13 3C13 2.44772 12.5523 2 12 2C11.4477 2 11 2.44772 11 3H12H13ZM11 16C11 16.5523 11.4477 17 12 17C12.5523 17 13 16.5523 13 16H12H11ZM9.17157 12.0001C8.78105 11.6095 8.14788 11.6095 7.75736 12.0001C7.36684 12.3906 7.36684 13.0237 7.75736 13.4143L8.46447 12.7072L9.17157 12.0001ZM12 16.2427L11.2929 16.9498C11.6834 17.3403 12.3166 17.3403 12.7071 16.9498L12 16.2427ZM16.2426 13.4143C16.6332 13.0237 16.6332 12.3906 16.2426 12.0001C15.8521 11.6095 15.219 11.6095 14.8284 12.0001L15.5355 12.7072L16.2426 13.4143ZM20 7H19V20H20H21V7H20ZM19 21V20H5V21V22H19V21ZM4 20H5V7H4H3V20H4ZM5 6V7H8V6V5H5V6ZM16 6V7H19V6V5H16V6ZM12 3H11V16H12H13V3H12ZM8.46447 12.7072L7.75736 13.4143L11.2929 16.9498L12 16.2427L12.7071 15.5356L9.17157 12.0001L8.46447 12.7072ZM12 16.2427L12.7071 16.9498L16.2426 13.4143L15.5355 12.7072L14.8284 12.0001L11.2929 15.5356L12 16.2427ZM4 7H5V7V6V5C3.89543 5 3 5.89543 3 7H4ZM5 21V20V20H4H3C3 21.1046 3.89543 22 5 22V21ZM20 20H19V20V21V22C20.1046 22 21 21.1046 21 20H20ZM20 7H21C21 5.89543 20.1046 5 19 5V6V7V7H20Z"), 0, ColorValues.solidColor(ColorValues.black), 0.0f, null, 0.0f, 0.0f, 0, 0, 16372);
                return vectorBuilder12.build();
            case 28:
                ImageVector.Builder vectorBuilder13 = VectorIconBuilder.builder("File", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                // As in kind 23, replace rewrites one numeric pair to a shorter spelling of the
                // same values before parsing.
                VectorIconBuilder.addPath(vectorBuilder13, VectorKt.addPathNodes("M20 20.057c-.063 1.1-.843 1.88-1.943 1.943H5.943c-.593-.034-1.131-.275-1.508-.745-.282-.352-.409-.753-.435-1.198V3.943c.034-.593.275-1.131.745-1.508.352-.282.753-.409 1.198-.435h7.692c.514.025.949.205 1.33.551l4.484 4.484c.346.381.526.816.551 1.33ZM12 4l-5.994.006v15.988h11.988L18 10h-4.58c-.808-.065-1.355-.612-1.420-1.420Zm2 4h3.586L14 4.414Z".replace("1.420-1.420", "1.42-1.42")), 0, ColorValues.solidColor(ColorValues.black), 0.0f, null, 0.0f, 0.0f, 0, 0, 16372);
                return vectorBuilder13.build();
            default:
                // Handles every kind not matched above. It is the only branch that takes its color
                // from ColorFactory.fromArgb rather than ColorValues.black, that passes 1.0f in the numeric
                // slots where other icons pass zeros, and that gives a different final constructor
                // argument.
                ImageVector.Builder vectorBuilder14 = VectorIconBuilder.builder("MingCuteGithubLine", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                VectorIconBuilder.addPath(vectorBuilder14, VectorKt.addPathNodes("m12.939 16.083.325-1.124c.765-.179 1.506-.331 2.23-.634 1.903-.793 3.743-2.501 3.48-4.743a3.9 3.9 0 0 0-.565-1.578l-.255-.37-.497-.594-.096-.531.188-.537.063-.255c.103-.521.074-1.051-.003-1.573a7.2 7.2 0 0 0-1.826.86l-.534.385-.452.083-.9-.24a9.6 9.6 0 0 0-4.196.001l-.9.24-.452-.083-.535-.385a7.1 7.1 0 0 0-1.827-.861c-.088.606-.116 1.235.06 1.83l.189.537-.094.531-.498.595-.254.369a3.9 3.9 0 0 0-.564 1.577c-.263 2.242 1.577 3.949 3.48 4.742.724.303 1.465.455 2.23.634l.325 1.124c-.623.67-1.029 1.023-1.061 1.952V21c-.013.199-.033.326-.134.5-.436.756-1.606.602-1.832-.241L8 21v-.995c-1.661.165-2.925-.185-4.017-1.487-.348-.416-.615-.897-.974-1.304-.373-.422-.92-.382-1.002-1.099a1 1 0 0 1 .626-1.045c.479-.189.992.06 1.375.346.431.32.742.762 1.047 1.195.829 1.172 1.406 1.668 2.945 1.37.04-.628.119-.993.333-1.583-1.033-.39-2.004-.865-2.864-1.568-2.721-2.227-3.306-5.58-1.181-8.45a6.4 6.4 0 0 1 .053-3.163c.064-.239.14-.511.276-.721l.372-.441.561-.068c.269-.005.556.065.815.129 1 .248 1.927.69 2.79 1.246a11.15 11.15 0 0 1 5.687-.001c.863-.555 1.79-.997 2.789-1.245.259-.064.547-.134.816-.129l.56.068.372.441c.185.286.271.666.342.993a6.44 6.44 0 0 1-.012 2.887c2.129 2.869 1.543 6.226-1.178 8.454-.86.703-1.831 1.178-2.864 1.568.192.529.313 1.002.333 1.568V21c-.036.544-.428 1-1 1s-.964-.456-1-1v-2.965c-.032-.929-.438-1.282-1.061-1.952"), 0, ColorValues.solidColor(ColorKt.Color(4278190080L)), 1.0f, null, 1.0f, 1.0f, 0, 0, 14340);
                return vectorBuilder14.build();
        }
    }

    /** A format step that appends the literal text (the library's char/chars steps). */
    private static Function1<DateTimeFormatBuilder, Unit> chars(String text) {
        return builder -> {
            builder.chars(text);
            return Unit.INSTANCE;
        };
    }

    /** The seconds part of the ISO time format: ':' and the seconds, then an optional fraction. */
    private static Unit seconds(DateTimeFormatBuilder.WithTime builder) {
        builder.chars(":");
        builder.second(Padding.ZERO);
        DateTimeFormatBuilderKt.optional(builder, "", fraction -> {
            fraction.chars(".");
            fraction.secondFraction(1, 9);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
