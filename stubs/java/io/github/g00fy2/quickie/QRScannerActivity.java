/*
 * Stand-in for the quickie QR scanner library's io.github.g00fy2.quickie.QRScannerActivity (an
 * Android-only library with no JVM build), declared in src/main/AndroidManifest.xml.
 *
 * The real activity shows the camera preview and hands camera frames to ML Kit. The camera is a
 * device, so this stand-in reads a picture instead:
 *
 *   system property  calnolio.qr.image = <path of a PNG/JPEG/GIF/BMP holding a QR code>
 *
 * Once the activity is resumed (one main-looper turn later, like a first camera frame) it decodes
 * the picture with ZXing (com.google.zxing:core; pixels through javax.imageio) into an ML Kit
 * Barcode and passes it to the app's own result handling, the pieces of this library that live in
 * the app under other names (they are looked up by name, as stand-ins are compiled without the
 * app's classes):
 *   - unnamed.ScannerSession        the image-analysis session the result handler stops,
 *   - unnamed.BarcodeScannerConfig  the analyzer settings (barcode formats, error handler);
 *                                   new DispatchingProducer(11, config) builds the ML Kit client,
 *   - new unnamed.ResultDispatcher(19, session, activity).invoke(barcode): stops the session,
 *     highlights the overlay (v0.first), gives haptic feedback when y0, puts the result extras
 *     (quickie-value, quickie-bytes, quickie-type, quickie-parcelable), setResult(RESULT_OK) and
 *     finish(),
 *   - new unnamed.DispatchingProducer(12, activity).invoke(): closes the scanner (back button).
 * With no property, or a picture without a QR code, nothing is found and the scanner stays open
 * like a camera that sees no code (back gives RESULT_CANCELED). An unreadable picture ends the
 * scan with RESULT_ERROR and the exception under EXTRA_EXCEPTION.
 *
 * v0 (overlay first, preview second), y0 (haptic feedback) and C0 are the member names the app's
 * handlers use. Intent extras it reads: EXTRA_HAPTIC (boolean, default true), EXTRA_FORMATS
 * (int[] of ML Kit Barcode formats, default QR code only).
 */
package io.github.g00fy2.quickie;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class QRScannerActivity extends Activity {
    /** The system property naming the picture the "camera" sees. */
    public static final String IMAGE_PROPERTY = "calnolio.qr.image";
    public static final String EXTRA_HAPTIC = "quickie-haptic";
    public static final String EXTRA_FORMATS = "quickie-formats";
    public static final String EXTRA_EXCEPTION = "quickie-exception";
    public static final String EXTRA_VALUE = "quickie-value";
    public static final String EXTRA_BYTES = "quickie-bytes";
    public static final String EXTRA_TYPE = "quickie-type";
    public static final String EXTRA_PARCELABLE = "quickie-parcelable";
    public static final int RESULT_MISSING_PERMISSION = 2;
    public static final int RESULT_ERROR = 3;
    /** Read (and ignored) by the app's close handler before it finishes the activity. */
    public static int C0 = 0;

    /** The overlay view (first) and the preview view (second). */
    public Pair<View, View> v0;
    /** Whether a successful scan gives haptic feedback. */
    public boolean y0 = true;

    private Object session;
    private Object config;
    private Object scannerClient;
    private Function1 onSuccess;
    private Function0 onClose;
    private boolean scanned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        y0 = intent == null || intent.getBooleanExtra(EXTRA_HAPTIC, true);
        int[] formats = intent != null ? intent.getIntArrayExtra(EXTRA_FORMATS) : null;
        if (formats == null) {
            formats = new int[] {Barcode.FORMAT_QR_CODE};
        }
        View preview = new View(this);
        preview.setBackgroundColor(Color.BLACK);
        QROverlayView overlay = new QROverlayView(this);
        FrameLayout root = new FrameLayout(this);
        root.addView(preview, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(overlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);
        v0 = new Pair<>(overlay, preview);

        Function1<Exception, Unit> errorHandler = error -> {
            onFailure(error);
            return Unit.INSTANCE;
        };
        session = appPiece("ScannerSession");
        config = appPiece("BarcodeScannerConfig", formats, errorHandler);
        scannerClient = ((Function0) appPiece("DispatchingProducer", 11, config)).invoke();
        onSuccess = (Function1) appPiece("ResultDispatcher", 19, session, this);
        onClose = (Function0) appPiece("DispatchingProducer", 12, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first "frame" arrives after the activity is on screen.
        new Handler(Looper.getMainLooper()).post(this::analyzeFrame);
    }

    @Override
    public void onBackPressed() {
        onClose.invoke();
    }

    @Override
    protected void onDestroy() {
        if (scannerClient instanceof java.io.Closeable) {
            try {
                ((java.io.Closeable) scannerClient).close();
            } catch (IOException ignored) {
                // nothing to release
            }
        }
        super.onDestroy();
    }

    private void analyzeFrame() {
        if (scanned || isFinishing()) {
            return;
        }
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            Log.i("QRScanner", "no picture set (" + IMAGE_PROPERTY + "): nothing to scan");
            return;
        }
        Barcode barcode;
        try {
            barcode = decode(new File(path));
        } catch (IOException e) {
            onFailure(e);
            return;
        }
        if (barcode == null) {
            Log.i("QRScanner", "no QR code found in " + path);
            return;
        }
        scanned = true;
        onSuccess.invoke(barcode);
    }

    private void onFailure(Exception error) {
        Intent data = new Intent();
        data.putExtra(EXTRA_EXCEPTION, error);
        setResult(RESULT_ERROR, data);
        finish();
    }

    /** Decodes the QR code in the picture, or returns null when the picture holds none. */
    static Barcode decode(File file) throws IOException {
        BufferedImage image = ImageIO.read(file);
        if (image == null) {
            throw new IOException("Not a readable picture: " + file);
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, List.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        Result result;
        try {
            result = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))), hints);
        } catch (NotFoundException e) {
            return null;
        }
        return toBarcode(result);
    }

    /** Sorts the decoded text into an ML Kit value type, with the URL bookmark for URLs. */
    static Barcode toBarcode(Result result) {
        String text = result.getText();
        byte[] bytes = rawBytes(result, text);
        ParsedResult parsed = ResultParser.parseResult(result);
        switch (parsed.getType()) {
            case URI:
                URIParsedResult uri = (URIParsedResult) parsed;
                return new Barcode(Barcode.FORMAT_QR_CODE, text, bytes, Barcode.TYPE_URL, new Barcode.UrlBookmark(uri.getTitle(), uri.getURI()));
            case WIFI:
                WifiParsedResult wifi = (WifiParsedResult) parsed;
                return new Typed(text, bytes, Barcode.TYPE_WIFI) {
                    @Override
                    public WiFi getWifi() {
                        String type = wifi.getNetworkEncryption();
                        int encryption = type == null || type.isEmpty() || "nopass".equalsIgnoreCase(type) ? WiFi.TYPE_OPEN
                                : "WEP".equalsIgnoreCase(type) ? WiFi.TYPE_WEP : WiFi.TYPE_WPA;
                        return new WiFi(wifi.getSsid(), wifi.getPassword(), encryption);
                    }
                };
            case GEO:
                GeoParsedResult geo = (GeoParsedResult) parsed;
                return new Typed(text, bytes, Barcode.TYPE_GEO) {
                    @Override
                    public GeoPoint getGeoPoint() {
                        return new GeoPoint(geo.getLatitude(), geo.getLongitude());
                    }
                };
            case SMS:
                SMSParsedResult sms = (SMSParsedResult) parsed;
                return new Typed(text, bytes, Barcode.TYPE_SMS) {
                    @Override
                    public Sms getSms() {
                        String[] numbers = sms.getNumbers();
                        return new Sms(sms.getBody(), numbers != null && numbers.length > 0 ? numbers[0] : null);
                    }
                };
            case TEL:
                TelParsedResult tel = (TelParsedResult) parsed;
                return new Typed(text, bytes, Barcode.TYPE_PHONE) {
                    @Override
                    public Phone getPhone() {
                        return new Phone(tel.getNumber(), 0);
                    }
                };
            case EMAIL_ADDRESS:
                EmailAddressParsedResult email = (EmailAddressParsedResult) parsed;
                return new Typed(text, bytes, Barcode.TYPE_EMAIL) {
                    @Override
                    public Email getEmail() {
                        String[] to = email.getTos();
                        return new Email(0, to != null && to.length > 0 ? to[0] : null, email.getSubject(), email.getBody());
                    }
                };
            default:
                return new Barcode(Barcode.FORMAT_QR_CODE, text, bytes, Barcode.TYPE_TEXT, null);
        }
    }

    private static byte[] rawBytes(Result result, String text) {
        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        Object segments = metadata != null ? metadata.get(ResultMetadataType.BYTE_SEGMENTS) : null;
        if (segments instanceof List<?> list && !list.isEmpty() && list.get(0) instanceof byte[] first) {
            return first;
        }
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /** A barcode whose one typed detail is given by overriding its getter. */
    private static class Typed extends Barcode {
        Typed(String text, byte[] bytes, int valueType) {
            super(Barcode.FORMAT_QR_CODE, text, bytes, valueType, null);
        }
    }

    /**
     * Creates one of this library's pieces that live in the app (package unnamed) through the
     * constructor with as many parameters as arguments are given.
     */
    private Object appPiece(String name, Object... args) {
        try {
            Class<?> type = Class.forName("unnamed." + name, true, getClassLoader());
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] parameters = constructor.getParameterTypes();
                if (parameters.length != args.length) {
                    continue;
                }
                boolean fits = true;
                for (int i = 0; i < parameters.length; i++) {
                    Class<?> parameter = parameters[i].isPrimitive() ? boxed(parameters[i]) : parameters[i];
                    if (args[i] != null && !parameter.isInstance(args[i])) {
                        fits = false;
                        break;
                    }
                }
                if (fits) {
                    return constructor.newInstance(args);
                }
            }
            throw new IllegalStateException("no constructor of unnamed." + name + " for " + args.length + " arguments");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("QR scanner piece unnamed." + name + " is missing", e);
        }
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == int.class) {
            return Integer.class;
        }
        if (primitive == long.class) {
            return Long.class;
        }
        if (primitive == boolean.class) {
            return Boolean.class;
        }
        return Object.class;
    }
}
