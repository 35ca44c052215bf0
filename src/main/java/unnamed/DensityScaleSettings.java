/*
 * Renders the density-scale setting as a slider from 0.8 to 1.2 and formats its label. It also
 * parses WebDAV multistatus XML. The composable keeps two float states seeded from scale, state2
 * and preferences1, and reseeds both when scale changes. It passes them with onScaleChange to the
 * slider callbacks, and syncScale copies and reports a value only when the two differ.
 * parseWebDavResponses turns a response stream into DavEntry values for files whose decoded name
 * ends in ".calnolio", then returns them sorted.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.calnolio.android.R;

import java.net.URLDecoder;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Result;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.comparisons.ComparisonsKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
public abstract class DensityScaleSettings {
    public static final void densityScaleSetting(float scale, Function1 onScaleChange, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-869072464);
        // Bit 4 versus 2 records whether scale changed, and 32 versus 16 whether onScaleChange
        // changed; 0x180 fills the modifier's slot.
        int dirty = changed | (composer.changed(scale) ? 4 : 2)
                | (composer.changedInstance(onScaleChange) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        // The body can be skipped when the masked bits equal 146, which means both arguments are
        // unchanged and 0x80 is set. Otherwise the previous modifier is reused.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            boolean scaleChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Object editorState = Composer.Companion.getEmpty();
            // A new scale from the caller replaces the remembered states, so the slider follows
            // outside changes.
            if (scaleChanged || remembered == editorState) {
                float initial = RangesKt.coerceIn(scale, 0.8f, 1.2f);
                remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
                composer.updateRememberedValue(remembered);
            }
            MutableFloatState state2 = (MutableFloatState) remembered;
            Object remembered1 = composer.rememberedValue();
            if (scaleChanged || remembered1 == editorState) {
                float initial = RangesKt.coerceIn(scale, 0.8f, 1.2f);
                remembered1 = PrimitiveSnapshotStateKt.mutableFloatStateOf(initial);
                composer.updateRememberedValue(remembered1);
            }
            MutableFloatState preferences1 = (MutableFloatState) remembered1;
            Object h4 = composer.rememberedValue();
            // The dragging flag and its pointer handler are created only once and then reused.
            if (h4 == editorState) {
                h4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(h4);
            }
            State dragging = (MutableState) h4;
            Object h5 = composer.rememberedValue();
            if (h5 == editorState) {
                h5 = new PointerHandler(1, dragging);
                composer.updateRememberedValue(h5);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) h5;
            Modifier base = Modifier.Companion;
            // Keyed on Unit, so the pointer input is installed once and not restarted on
            // recomposition.
            Modifier modifier2 = SuspendingPointerInputFilterKt.pointerInput(base, Unit.INSTANCE, handler);
            String title = ComposeSupport.stringResource(R.string.settings_theme_density_scale, composer);
            float f = state2.getFloatValue();
            String sheetState = DensityScaleSettings.formatScale(state2.getFloatValue(),
                    ComposeSupport.stringResource(R.string.common_default, composer));
            ClosedFloatingPointRange scaleRange = RangesKt.rangeTo(0.8f, 1.2f);
            Modifier modifier3 = TestTagKt.testTag(ModifierSpacing.padding(
                    base, 16.0f, composer, 54).then(modifier2), "Settings.AppScale");
            boolean statesChanged = composer.changed(state2) | composer.changed(preferences1);
            int callbackBits = dirty & 0x70;
            // The value-change callback is rebuilt when either state object or onScaleChange
            // changes, so it never holds stale references.
            boolean bl = statesChanged | callbackBits == 32;
            Object source = composer.rememberedValue();
            if (bl || source == editorState) {
                source = new ScaleCallback(state2, dragging, onScaleChange, preferences1);
                composer.updateRememberedValue(source);
            }
            Function1 onValueChange = (Function1) source;
            boolean bl2 = composer.changed(state2) | composer.changed(preferences1) | callbackBits == 32;
            Object call = composer.rememberedValue();
            if (bl2 || call == editorState) {
                call = new ScaleSyncCallback(onScaleChange, state2, preferences1);
                composer.updateRememberedValue(call);
            }
            Function0 onValueChangeFinished = (Function0) (ScaleSyncCallback) call;
            ItemColors titleColors = Inputs.primaryColors(0L, composer, 3);
            ItemColors subtitleColors = Inputs.secondaryColors(0L, composer, 3);
            CompositionLocal colorsKey = LocalColors.current;
            long content = ((AppColors) composer.consume(colorsKey)).contentColor();
            long muted = ColorValues.unbox(((AppColors) composer.consume(colorsKey)).mutedColor.getValue());
            long outline = ColorValues.unbox(((AppColors) composer.consume(colorsKey)).outlineColor.getValue());
            long accent = ColorValues.unbox(((AppColors) composer.consume(colorsKey)).accentColor.getValue());
            long surface = ((AppColors) composer.consume(colorsKey)).surfaceColor();
            long background = ((AppColors) composer.consume(colorsKey)).backgroundColor();
            long track = ColorValues.unbox(((AppColors) composer.consume(colorsKey)).trackColor.getValue());
            long thumb = ColorValues.unbox(((AppColors) composer.consume(colorsKey)).thumbColor.getValue());
            // The slider colors are rebuilt only when one of the eight theme colors changes.
            boolean colorsChanged = composer.changed(content) | composer.changed(muted)
                    | composer.changed(outline) | composer.changed(accent) | composer.changed(surface)
                    | composer.changed(background) | composer.changed(track) | composer.changed(thumb);
            Object colors = composer.rememberedValue();
            if (colorsChanged || colors == editorState) {
                colors = new ScaleSliderColors(content, muted, outline, accent, surface, background, track, thumb);
                composer.updateRememberedValue(colors);
            }
            ScaleSliderColors sliderColors = (ScaleSliderColors) colors;
            PaddingValues f4 = Inputs.defaultPadding;
            State rc = SnapshotStateKt.rememberUpdatedState(onValueChange, composer, 0);
            State rc5 = SnapshotStateKt.rememberUpdatedState(onValueChangeFinished, composer, 0);
            composer.startReplaceGroup(-1108108266);
            ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-86270171, true, new ScaleLabel(false, sheetState, 3), composer, 54);
            composer.endReplaceGroup();
            SettingsItems.settingsItem(modifier3, title, titleColors, null,
                    subtitleColors, null, label,
                    ComposableLambdaKt.rememberComposableLambda(-1413650539, true,
                            new ScaleSliderContent(f, rc, scaleRange, sliderColors, SliderStyles.DEFAULT, rc5), composer, 54),
                    f4, null,
                    null, false, true, null, composer,
                    12582912, 0, 19456);
            // The restart callback gets this modifier, so a later recomposition passes it back as
            // the modifier argument.
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope cc = composer.endRestartGroup();
        // endRestartGroup returns a scope only when this call can be recomposed; the callback then
        // re-runs with the same scale and onScaleChange.
        if (cc != null) {
            cc.updateScope(new ScaleItemCallback(scale, onScaleChange, resolvedModifier, changed));
        }
    }

    public static final void syncScale(Function1 onChange, MutableFloatState preferences1, MutableFloatState preferences2) {
        // Equal values mean nothing is reported, so repeated calls do not call onChange again.
        if (preferences1.getFloatValue() == preferences2.getFloatValue()) {
            return;
        }
        // The second value is updated before onChange runs, so a nested call made from onChange
        // sees equal values and returns.
        preferences2.setFloatValue(preferences1.getFloatValue());
        onChange.invoke(preferences1.getFloatValue());
    }

    public static final String formatScale(float scale, String defaultLabel) {
        // Exactly 1.0 shows the caller's default label instead of a number.
        if (scale == 1.0f) {
            return defaultLabel;
        }
        // Two decimals in the root locale, then trailing zeros and a trailing dot are removed.
        // Example: 0.90 becomes "0.9x", and 1.001 becomes "1.00", then "1", then "1x".
        return StringsKt.trimEnd(StringsKt.trimEnd(String.format(Locale.ROOT, "%.2f",
                Arrays.copyOf(new Object[]{Float.valueOf(scale)}, 1)), '0'), '.') + "x";
    }

    public static final List parseWebDavResponses(java.io.InputStream responseXml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            // Keeps DTDs and external entities out of server responses where the parser allows it.
            try {
                factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (ParserConfigurationException unsupported) {
                factory.setExpandEntityReferences(false);
            }
            // The "*" namespace matches response elements under any prefix.
            NodeList responseElements = factory.newDocumentBuilder().parse(responseXml)
                    .getElementsByTagNameNS("*", "response");
            IntRange indices = RangesKt.until(0, responseElements.getLength());
            ArrayList entries = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (true) {
                IntProgressionIterator indexIterator = (IntProgressionIterator) iterator;
                if (!indexIterator.hasNext()) {
                    break;
                }
                Node node = responseElements.item(indexIterator.nextInt());
                Element element = (Element) node;
                // Responses that contain a collection element are skipped, so only plain files are
                // kept.
                int collections = element.getElementsByTagNameNS("*", "collection").getLength();
                Instant modified = null;
                Object entry = null;
                if (collections <= 0) {
                    Node hrefNode = element.getElementsByTagNameNS("*", "href").item(0);
                    String textContent;
                    String href;
                    if (hrefNode != null && (textContent = hrefNode.getTextContent()) != null) {
                        href = StringsKt.trim(textContent).toString();
                    } else {
                        href = null;
                    }
                    if (href != null) {
                        Object decoded;
                        try {
                            // Takes the last path segment after dropping trailing slashes, and
                            // turns '+' into "%2B" so the decoder keeps it as a plus. Example:
                            // "/d/a+b%20c.calnolio/" decodes to "a+b c.calnolio".
                            decoded = URLDecoder.decode(StringsKt.replace(StringsKt.substringAfterLast(StringsKt.trimEnd(href, '/'), '/', StringsKt.trimEnd(href, '/')), "+", "%2B", false),
                                    "UTF-8");
                        } catch (Throwable e) {
                            decoded = ResultKt.createFailure(e);
                        }
                        // A name that fails to decode drops the whole entry.
                        if (decoded instanceof Result.Failure) {
                            decoded = null;
                        }
                        String name = (String) decoded;
                        if (name != null && StringsKt.endsWith(name, ".calnolio", false)) {
                            Node modifiedNode = element.getElementsByTagNameNS("*", "getlastmodified").item(0);
                            String modifiedContent;
                            String modifiedText;
                            if (modifiedNode != null && (modifiedContent = modifiedNode.getTextContent()) != null) {
                                modifiedText = StringsKt.trim(modifiedContent).toString();
                            } else {
                                modifiedText = null;
                            }
                            if (modifiedText != null) {
                                Object parsed;
                                try {
                                    parsed = ZonedDateTime.parse(modifiedText, DateTimeFormatter.RFC_1123_DATE_TIME)
                                            .toInstant();
                                } catch (Throwable e) {
                                    parsed = ResultKt.createFailure(e);
                                }
                                if (!(parsed instanceof Result.Failure)) {
                                    modified = (Instant) parsed;
                                }
                            }
                            entry = new DavEntry(name, modified);
                        }
                    }
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
            DavEntrySelector selector = new DavEntrySelector(19);
            return CollectionsKt.sortedWith(entries, ComparisonsKt.compareBy(selector).reversed());
        } catch (Throwable error) {
            // Any failure, including an XML parse error, reaches the caller without being wrapped
            // or declared.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is.
        throw (T) thrown;
    }
}
