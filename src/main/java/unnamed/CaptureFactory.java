/*
 * Builds camera output and session configurations, sorts stream sizes into quality tiers, finds
 * named entries, registers converters, and plugs handlers into client pipelines. The static
 * helpers take and return plain values and share no state. They report invalid input by returning
 * null after fp.f or a CXCP log, rather than by throwing. The instance methods share one class,
 * and the type code passed at construction picks their behavior: i, toString and the switch-shaped
 * N0 and k0 read it, and the other overrides ignore it. getInstance lazily fills the o81.k
 * singleton under a lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import kotlin.coroutines.Continuation;
import kotlinx.datetime.Clock;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.VelocityKt;

/**
 * Each static constant is one instance per type code, so callers compare behavior by which
 * constant they hold. The bt4 and l9 constants are separate objects that only live here.
 */
public final class CaptureFactory implements vj0, wh3, ex5, jp, Clock, a62, jk0, gr5 {
   public static final CaptureFactory ONE = new CaptureFactory(1);
   public static final CaptureFactory TWO = new CaptureFactory(2);
   public static final u20 CAMERA_CONVERTERS = new u20(null);
   public static final l9 FIRST_LEVEL = new l9(0);
   public static final l9 SECOND_LEVEL = new l9(1);
   public static final l9 THIRD_LEVEL = new l9(2);
   public static final CaptureFactory FOUR = new CaptureFactory(4);
   public static final CaptureFactory FIVE = new CaptureFactory(5);
   public static final CaptureFactory SIX = new CaptureFactory(6);
   public static final CaptureFactory SEVEN = new CaptureFactory(7);
   public static final bt4 ZERO_BASED = new bt4(0);
   public static final bt4 ONE_BASED = new bt4(1);
   public static final bt4 TWO_BASED = new bt4(2);
   public static final bt4 THREE_BASED = new bt4(3);
   public static final bt4 FOUR_BASED = new bt4(4);
   public static final CaptureFactory NINE = new CaptureFactory(9);
   public static final CaptureFactory TEN = new CaptureFactory(10);
   public static final CaptureFactory ELEVEN = new CaptureFactory(11);
   /**
    * Read by the switches in i and toString, and in N0 and k0, where both branches compute the
    * same result. Code 13 is handled by toString, but no constant here is built with 13.
    */
   public final int type;

   public CaptureFactory(int type) {
      this.type = type;
   }

   public static tb5 create(sb5 configType, qb5 configSize, h55 option) {
      return new tb5(configType, configSize, option);
   }

   public static tb5 createDefault(sb5 configType, qb5 configSize) {
      // Same as create, with tb5.e as the option.
      return create(configType, configSize, tb5.e);
   }

   /**
    * Returns null, without throwing, whenever a required input is missing or the output type is
    * unsupported on this API level. Otherwise it applies the optional settings and wraps the
    * result in mb. defaultsMask bit 2 drops format, 4 resets the output type to do7.b0, 0x200
    * turns off sharing and 0x400 clears the group id. Mirror mode, dynamic range and stream use
    * case have no mask bit.
    */
   public static mb createOutputConfiguration(Surface surface, Integer format, do7 outputType, wp3 mirrorMode, vp3 dynamicRange,
         xp3 streamUseCase, List sharedConfigs, Size size, boolean surfaceSharing, int surfaceGroupId, String physicalCameraId,
         int defaultsMask) {
      // do7.b0 is the default type, and only that type builds from an existing Surface.
      do7 surfaceType = do7.b0;
      // Arguments flagged in the mask fall back to their default values
      Integer outputFormat;
      // Example: defaultsMask 6 (2 | 4) discards format and outputType, so the surface branch runs
      // and surface must be non-null.
      if ((defaultsMask & 2) != 0) {
         outputFormat = null;
      } else {
         outputFormat = format;
      }
      do7 type;
      if ((defaultsMask & 4) != 0) {
         type = surfaceType;
      } else {
         type = outputType;
      }
      boolean sharing = (defaultsMask & 0x200) != 0 ? false : surfaceSharing;
      if ((defaultsMask & 0x400) != 0) {
         surfaceGroupId = -1;
      }
      OutputConfiguration configuration;
      // Only do7.e0 on API 35 or higher builds from format and size through ph.f. Below API 35, e0
      // enters the deferred branch, matches none of d0, c0, f0 or g0, and ends at "Unsupported
      // OutputType".
      if (type != do7.e0 || Build.VERSION.SDK_INT < 35) {
         if (type != surfaceType) {
            // A deferred configuration has no surface yet, so size is the only geometry the
            // OutputConfiguration(Size, Class) constructor gets.
            if (size == null) {
               Intrinsics.throwIllegalState("Size must defined when creating a deferred OutputConfiguration.");
               return null;
            }
            Class outputClass;
            if (type != do7.d0) {
               if (type != do7.c0) {
                  if (type != do7.f0) {
                     if (type != do7.g0) {
                        ThrowHelpers.throwIllegalState(type, "Unsupported OutputType: ");
                        return null;
                     }
                     // The MediaRecorder and MediaCodec output classes are only allowed on API 35
                     // or higher. Lower levels return null here instead of calling the
                     // constructor.
                     if (Build.VERSION.SDK_INT < 35) {
                        Intrinsics.throwIllegalState("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                        return null;
                     }
                     outputClass = MediaRecorder.class;
                  } else {
                     if (Build.VERSION.SDK_INT < 35) {
                        Intrinsics.throwIllegalState("OutputType.MEDIA_CODEC requires API 35 or higher.");
                        return null;
                     }
                     outputClass = MediaCodec.class;
                  }
               } else {
                  outputClass = SurfaceHolder.class;
               }
            } else {
               outputClass = SurfaceTexture.class;
            }
            configuration = new OutputConfiguration(size, outputClass);
         } else {
            if (surface == null) {
               Intrinsics.throwIllegalState("non-null surface!");
               return null;
            }
            // Any Throwable from the constructors is logged with the surface and turned into a
            // null result, so a rejected surface never reaches the caller as an exception.
            try {
               // -1 is the "no group" value set by mask bit 0x400, and it selects the one-argument
               // constructor.
               configuration = surfaceGroupId != -1 ? new OutputConfiguration(surfaceGroupId, surface) : new OutputConfiguration(surface);
            } catch (Throwable e) {
               Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", e);
               return null;
            }
         }
      } else {
         // Both format and size must be present on this path; either being null returns null.
         if (outputFormat == null) {
            Intrinsics.throwIllegalState("Required value was null.");
            return null;
         }
         if (size == null) {
            Intrinsics.throwIllegalState("Required value was null.");
            return null;
         }
         configuration = ph.f(outputFormat, size);
      }

      if (sharing) {
         configuration.enableSurfaceSharing();
      }

      if (physicalCameraId != null) {
         configuration.setPhysicalCameraId(physicalCameraId);
      }

      // On API 33 or higher the mode is applied. Below that, a non-zero mode is only logged and
      // dropped, while 0 is taken as the default and ignored without a log.
      if (mirrorMode != null) {
         int mode = mirrorMode.a;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33) {
            configuration.setMirrorMode(mode);
         } else if (mode != 0) {
            StringBuilder message = new StringBuilder("Cannot set mirrorMode to a non-default value on API ");
            message.append(sdk);
            message.append(". This may result in unexpected behavior. Requested ");
            message.append((Object) wp3.a(mode));
            Log.w("CXCP", message.toString());
         }
      }

      // Same rule as mirror mode: the profile is applied on API 33 or higher. Below that, 1 is
      // treated as the default and any other value is logged and dropped.
      if (dynamicRange != null) {
         long profile = dynamicRange.a;
         int sdk = Build.VERSION.SDK_INT;
         if (sdk >= 33) {
            configuration.setDynamicRangeProfile(profile);
         } else if (profile != 1L) {
            StringBuilder message = new StringBuilder("Cannot set dynamicRangeProfile to a non-default value on API ");
            message.append(sdk);
            message.append(". This may result in unexpected behavior. Requested ");
            message.append((Object) vp3.a(profile));
            Log.w("CXCP", message.toString());
         }
      }

      // Below API 33 the use case is skipped without any log.
      if (streamUseCase != null && Build.VERSION.SDK_INT >= 33) {
         configuration.setStreamUseCase(streamUseCase.a);
      }

      if (!sharedConfigs.isEmpty()) {
         Iterator iterator = sharedConfigs.iterator();
         if (iterator.hasNext()) {
            throw d5.d(iterator);
         }
      }

      configuration.getMaxSharedSurfaceCount();
      // mb wraps the finished configuration; every earlier failure has already returned null.
      return new mb(configuration);
   }

   /**
    * defaultsMask bit 8 resets the type to do7.b0, 0x40 drops dynamic range, 0x80 drops the use
    * case and 0x100 drops the timestamp base. format, size, cameraId and mirrorMode always pass
    * through unchanged.
    */
   public static up3 createSessionConfig(int format, int defaultsMask, vp3 dynamicRange, wp3 mirrorMode, xp3 streamUseCase,
         yp3 timestampBase, Size size, String cameraId, do7 outputType) {
      do7 surfaceType = do7.b0;
      // Arguments flagged in the mask fall back to their default values
      do7 type;
      if ((defaultsMask & 8) != 0) {
         type = surfaceType;
      } else {
         type = outputType;
      }
      vp3 range;
      if ((defaultsMask & 0x40) != 0) {
         range = null;
      } else {
         range = dynamicRange;
      }
      xp3 useCase;
      if ((defaultsMask & 0x80) != 0) {
         useCase = null;
      } else {
         useCase = streamUseCase;
      }
      yp3 base;
      if ((defaultsMask & 0x100) != 0) {
         base = null;
      } else {
         base = timestampBase;
      }
      do7 surfaceTextureType = do7.d0;
      EmptyList defaults = EmptyList.INSTANCE;
      // sp3 is returned for d0 and c0, and for f0 and g0 only on API 35 or higher. tp3 is returned
      // for the default b0. Anything else, including f0 or g0 below API 35, returns null after
      // fp.f.
      if (type != surfaceTextureType && type != do7.c0 && (type != do7.f0 && type != do7.g0 || Build.VERSION.SDK_INT < 35)) {
         if (type == surfaceType) {
            return new tp3(size, format, cameraId, mirrorMode, range, useCase, base, defaults);
         }
         Intrinsics.throwIllegalState("Check failed.");
         return null;
      }
      return new sp3(size, format, cameraId, type, mirrorMode, range, useCase, base, defaults);
   }

   /**
    * Linear search over om5.Y comparing each entry's U with name; the first match wins. With no
    * match, including a null name, om5.System is returned instead of null.
    */
   public static om5 findByName(String name) {
      EnumEntries entries = om5.Y;
      Iterator iterator = entries.iterator();
      Object entry;
      do {
         if (!iterator.hasNext()) {
            entry = null;
            break;
         }
         entry = iterator.next();
      } while (!((om5) entry).U.equals(name));
      om5 match = (om5) entry;
      if (match == null) {
         return om5.System;
      }
      return match;
   }

   /**
    * Area is width times height. The branch depends on mode and source: mode 1 uses two per-format
    * limits, the feature combination table needs an exact size match, and every other case climbs
    * the VGA, PREVIEW, RECORD, MAXIMUM tiers. A format missing from tb5.h is classed as PRIV, and
    * an unmatched size stays NOT_SUPPORT.
    */
   public static tb5 resolveQuality(int format, Size size, ht sizes, int mode, rb5 source, h55 option) {
      LinkedHashMap maximumSizes = sizes.f;
      sb5 configType = (sb5) tb5.h.get(format);
      if (configType == null) {
         configType = sb5.PRIV;
      }
      qb5 quality = qb5.NOT_SUPPORT;
      int width = size.getWidth();
      int area = size.getHeight() * width;
      // Compares against py4.a of the sizes in maps b and d. An area above both leaves
      // NOT_SUPPORT.
      if (mode == 1) {
         if (area <= py4.a((Size) sizes.b.get(format))) {
            quality = qb5.S720P_16_9;
         } else if (area <= py4.a((Size) sizes.d.get(format))) {
            quality = qb5.S1440P_4_3;
         }
      } else if (source == rb5.FEATURE_COMBINATION_TABLE) {
         Size maximumSize = (Size) maximumSizes.get(format);
         for (qb5 candidate : tb5.f) {
            if (size.equals(candidate.V)) {
               quality = candidate;
               break;
            }
         }
         if (quality == qb5.NOT_SUPPORT && size.equals(maximumSize)) {
            quality = qb5.MAXIMUM;
         }
      } else {
         // Each tier accepts areas up to and including its limit. Example: 1920x1080 has area
         // 2073600; if sizes.a were 640x480 (307200) and sizes.c 1920x1080, the result is PREVIEW.
         Size vgaSize = sizes.a;
         int vgaWidth = vgaSize.getWidth();
         if (area <= vgaSize.getHeight() * vgaWidth) {
            quality = qb5.VGA;
         } else {
            Size previewSize = sizes.c;
            int previewWidth = previewSize.getWidth();
            if (area <= previewSize.getHeight() * previewWidth) {
               quality = qb5.PREVIEW;
            } else {
               Size recordSize = sizes.e;
               int recordWidth = recordSize.getWidth();
               if (area <= recordSize.getHeight() * recordWidth) {
                  quality = qb5.RECORD;
               } else {
                  Size maximumSize = (Size) maximumSizes.get(format);
                  Size ultraMaximumSize = (Size) sizes.i.get(format);
                  // A missing maximum size is treated as fitting. If the area fits and mode is not
                  // 2, MAXIMUM returns at once. With mode 2, or an area above the maximum, the
                  // code tries ULTRA_MAXIMUM, and if that also fails the result stays NOT_SUPPORT.
                  checkMaximum: {
                     if (maximumSize != null) {
                        int maximumWidth = maximumSize.getWidth();
                        if (area > maximumSize.getHeight() * maximumWidth) {
                           break checkMaximum;
                        }
                     }
                     if (mode != 2) {
                        quality = qb5.MAXIMUM;
                        return create(configType, quality, option);
                     }
                  }
                  // A null ultra-maximum size never matches, unlike a null maximum size above.
                  if (ultraMaximumSize != null) {
                     int ultraWidth = ultraMaximumSize.getWidth();
                     if (area <= ultraMaximumSize.getHeight() * ultraWidth) {
                        quality = qb5.ULTRA_MAXIMUM;
                     }
                  }
               }
            }
         }
      }
      return create(configType, quality, option);
   }

   public static void checkEntry(x15 target, Map.Entry entry) {
      jl6 key = (jl6) entry.getKey();
      gv6 group = gv6.GROUP;
      throw null;
   }

   /**
    * Both branches are the same: consumed is ignored and the result pairs uy5.c(available) with 0
    * through t57.a.
    */
   @Override
   public Object N0(long consumed, long available, Continuation continuation) {
      switch (type) {
         case 4:
            {
               long velocity = VelocityKt.Velocity(VelocityMathKt.velocityX(available), 0.0F);
               return VelocityMathKt.boxVelocity(velocity);
            }
         default:
            {
               long velocity = VelocityKt.Velocity(VelocityMathKt.velocityX(available), 0.0F);
               return VelocityMathKt.boxVelocity(velocity);
            }
      }
   }

   /**
    * Only casts: null passes through, and any value that is not a byte[] throws
    * ClassCastException.
    */
   @Override
   public Object apply_2(Object value) {
      return (byte[]) value;
   }

   /**
    * Returns false for every target and every type.
    */
   @Override
   public boolean b(kv4 target) {
      return false;
   }

   /**
    * Registers one converter per class through config.a. The list is flat, so a new type needs its
    * own line here.
    */
   public void registerConverters(bj1 config) {
      config.a(z07.class, nm6.a);
      config.a(y77.class, tt6.a);
      config.a(d17.class, qm6.a);
      config.a(s17.class, wm6.a);
      config.a(l17.class, tm6.a);
      config.a(p17.class, an6.a);
      config.a(tx6.class, oj6.a);
      config.a(qx6.class, kj6.a);
      config.a(qz6.class, sl6.a);
      config.a(f77.class, ts6.a);
      config.a(nx6.class, ij6.a);
      config.a(jx6.class, fj6.a);
      config.a(x27.class, ho6.a);
      config.a(da7.class, bl6.a);
      config.a(gz6.class, kl6.a);
      config.a(wy6.class, yk6.a);
      config.a(a37.class, ko6.a);
      config.a(x67.class, js6.a);
      config.a(z67.class, ns6.a);
      config.a(u67.class, gs6.a);
      config.a(g27.class, on6.a);
      config.a(aa7.class, mh6.a);
      config.a(k27.class, rn6.a);
      config.a(c47.class, gp6.a);
      config.a(m47.class, sp6.a);
      config.a(j47.class, op6.a);
      config.a(g47.class, kp6.a);
      config.a(q57.class, vq6.a);
      config.a(t57.class, yq6.a);
      config.a(z57.class, gr6.a);
      config.a(w57.class, cr6.a);
      config.a(d27.class, mn6.a);
      config.a(c67.class, jr6.a);
      config.a(f67.class, nr6.a);
      config.a(i67.class, rr6.a);
      config.a(l67.class, ur6.a);
      config.a(r67.class, yr6.a);
      config.a(o67.class, cs6.a);
      config.a(n57.class, gq6.a);
      config.a(k07.class, gm6.a);
      config.a(i57.class, oq6.a);
      config.a(f57.class, kq6.a);
      config.a(g76.class, sq6.a);
      config.a(c77.class, qs6.a);
      config.a(p87.class, qu6.a);
      config.a(yv6.class, bi6.a);
      config.a(rv6.class, xh6.a);
      config.a(ov6.class, vh6.a);
      config.a(uv6.class, zh6.a);
      config.a(fw6.class, hi6.a);
      config.a(bw6.class, ei6.a);
      config.a(iw6.class, ji6.a);
      config.a(mw6.class, li6.a);
      config.a(pw6.class, oi6.a);
      config.a(tw6.class, qi6.a);
      config.a(ww6.class, ui6.a);
      config.a(pd6.class, ch6.a);
      config.a(vd6.class, hh6.a);
      config.a(sd6.class, eh6.a);
      config.a(e07.class, am6.a);
      config.a(wx6.class, rj6.a);
      config.a(wa6.class, ce6.a);
      config.a(ta6.class, ge6.a);
      config.a(qy6.class, gk6.a);
      config.a(bb6.class, je6.a);
      config.a(za6.class, le6.a);
      config.a(ob6.class, df6.a);
      config.a(mb6.class, ff6.a);
      config.a(fb6.class, ne6.a);
      config.a(cb6.class, qe6.a);
      config.a(kc6.class, sf6.a);
      config.a(hc6.class, uf6.a);
      config.a(sc6.class, bg6.a);
      config.a(rc6.class, eg6.a);
      config.a(ld6.class, wg6.a);
      config.a(hd6.class, zg6.a);
      config.a(xc6.class, ig6.a);
      config.a(uc6.class, lg6.a);
      config.a(ed6.class, pg6.a);
      config.a(bd6.class, sg6.a);
      config.a(m97.class, ct6.a);
      config.a(s87.class, tj6.a);
      config.a(e97.class, kn6.a);
      config.a(b97.class, hn6.a);
      config.a(v87.class, dl6.a);
      config.a(j97.class, zs6.a);
      config.a(h97.class, ws6.a);
      config.a(p97.class, ft6.a);
      config.a(y87.class, wl6.a);
      config.a(x97.class, wu6.a);
      config.a(u97.class, av6.a);
      config.a(r97.class, tu6.a);
      config.a(i77.class, jt6.a);
      config.a(b07.class, yl6.a);
      config.a(o07.class, jm6.a);
      config.a(lv6.class, ph6.a);
      config.a(jz6.class, nl6.a);
      config.a(h07.class, cm6.a);
      config.a(ty6.class, tk6.a);
      config.a(gy6.class, yj6.a);
      config.a(ky6.class, ak6.a);
      config.a(dy6.class, vj6.a);
      config.a(ny6.class, dk6.a);
      config.a(z17.class, en6.a);
      config.a(w17.class, cn6.a);
      config.a(qa6.class, zd6.a);
      config.a(g87.class, du6.a);
      config.a(m87.class, ku6.a);
      config.a(j87.class, gu6.a);
      config.a(hv6.class, jh6.a);
      config.a(gx6.class, cj6.a);
      config.a(dx6.class, aj6.a);
      config.a(zw6.class, xi6.a);
      config.a(n27.class, zn6.a);
      config.a(u27.class, eo6.a);
      config.a(r27.class, bo6.a);
      config.a(kb6.class, xe6.a);
      config.a(hb6.class, ze6.a);
      config.a(e37.class, mo6.a);
      config.a(o37.class, vo6.a);
      config.a(h37.class, qo6.a);
      config.a(l37.class, so6.a);
      config.a(zb6.class, hf6.a);
      config.a(xb6.class, jf6.a);
      config.a(o77.class, qt6.a);
      config.a(l77.class, mt6.a);
      config.a(b87.class, wt6.a);
      config.a(d87.class, au6.a);
      config.a(p47.class, vp6.a);
      config.a(c57.class, dq6.a);
      config.a(s47.class, xp6.a);
      config.a(z47.class, zp6.a);
      config.a(oc6.class, xf6.a);
      config.a(mc6.class, zf6.a);
      config.a(nz6.class, pl6.a);
      config.a(zy6.class, gl6.a);
      config.a(r37.class, xo6.a);
      config.a(y37.class, dp6.a);
      config.a(v37.class, ap6.a);
      config.a(fc6.class, mf6.a);
      config.a(dc6.class, of6.a);
   }

   @Override
   public void f(Object plugin, n52 client) {
      // A plugin that is not an s72 fails with ClassCastException before anything is registered.
      s72 progress = (s72) plugin;
      client.X.f(t62.m, new r72(progress, client, null));
   }

   @Override
   public tq getKey() {
      return s72.c;
   }

   /**
    * The type picks what is installed. Type 1 adds an "ObservableContent" phase after t62.l on
    * client.X, type 7 adds a "BeforeReceive" phase before t62.n on client.Y, and any other type
    * registers on the existing t62.k phase. A phase is only inserted when pipeline.e does not
    * already report it, so repeat installs reuse it. A missing reference phase throws z1.
    */
   @Override
   public void i(n52 client, wc5 pluginConfig) {
      try {
         switch (type) {
            case 1:
               {
                  Function3 listener = (Function3) pluginConfig;
                  l70 phase = new l70("ObservableContent", 3);
                  cz3 pipeline = client.X;
                  l70 reference = t62.l;
                  ArrayList phases = pipeline.a;
                  if (!pipeline.e(phase)) {
                     int index = pipeline.c(reference);
                     if (index == -1) {
                        throw new z1("Phase " + reference + " was not registered for this pipeline", 2);
                     }
                     // Insert after the last phase already placed after the reference phase
                     int next = index + 1;
                     int last = phases.size() - 1;
                     // If the reference is the last entry, no scan is needed and the new phase
                     // goes right after it.
                     if (next <= last) {
                        // The scan stops at the first entry that is not a ty3 and moves index to
                        // each entry whose fz3 relation names the reference by identity. Example:
                        // [R, A after R, B after A] leaves index at A, so insertion at 2 gives [R,
                        // A, new, B].
                        while (true) {
                           Object item = phases.get(next);
                           ty3 content;
                           if (item instanceof ty3) {
                              content = (ty3) item;
                           } else {
                              content = null;
                           }
                           if (content == null) {
                              break;
                           }
                           te2 relation = content.b;
                           fz3 after;
                           if (relation instanceof fz3) {
                              after = (fz3) relation;
                           } else {
                              after = null;
                           }
                           if (after != null && after.e == reference) {
                              index = next;
                           }
                           if (next == last) {
                              break;
                           }
                           next++;
                        }
                     }
                     index++;
                     phases.add(index, new ty3(phase, new fz3(reference)));
                  }
                  pipeline.f(phase, new z5(listener, null, 0));
                  return;
               }
            case 7:
               {
                  Function3 listener = (Function3) pluginConfig;
                  l70 phase = new l70("BeforeReceive", 3);
                  cz3 pipeline = client.Y;
                  l70 reference = t62.n;
                  if (!pipeline.e(phase)) {
                     int index = pipeline.c(reference);
                     if (index == -1) {
                        throw new z1("Phase " + reference + " was not registered for this pipeline", 2);
                     }
                     // Inserting at the reference's own index shifts the reference down, so the
                     // new phase runs before it.
                     pipeline.a.add(index, new ty3(phase, new gz3()));
                  }
                  pipeline.f(phase, new ac4(listener, null, 0));
                  return;
               }
            default:
               {
                  pv1 listener = (pv1) pluginConfig;
                  client.X.f(t62.k, new o41(listener, null, 4));
                  return;
               }
         }
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged, including checked ones, without wrapping.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Packs the children against the end: the first starts at totalSize minus the sum of sizes and
    * each next one follows directly. Example: sizes [10, 20] with totalSize 100 gives [70, 80].
    * density and layoutDirection are ignored, and a sum above totalSize gives negative positions.
    * outPositions must be at least sizes.length long.
    */
   @Override
   public void j(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      int index = 0;
      int occupied = 0;
      for (int childSize : sizes) {
         occupied += childSize;
      }
      int length = sizes.length;
      int position = totalSize - occupied;
      int outIndex = 0;
      while (index < length) {
         int childSize = sizes[index];
         outPositions[outIndex] = position;
         position += childSize;
         index++;
         outIndex++;
      }
   }

   @Override
   public kotlinx.datetime.Instant now() {
      // Reads the clock once, so the seconds and nanos passed to fromEpochSeconds come from one
      // moment.
      Instant instant = Instant.now();
      kotlinx.datetime.Instant.Companion reference = kotlinx.datetime.Instant.Companion;
      return reference.fromEpochSeconds(instant.getEpochSecond(), instant.getNano());
   }

   /**
    * Both branches keep the upper 32 bits of available and set the lower 32 to the bits of 0.0F,
    * which are zero. The float round trip through raw bits leaves them unchanged. Example:
    * 0x3F80000040000000 becomes 0x3F80000000000000.
    */
   @Override
   public long k0(int source, long consumed, long available) {
      long high;
      int low;
      switch (type) {
         case 4:
            high = Float.floatToRawIntBits(Float.intBitsToFloat((int) (available >> 32)));
            low = Float.floatToRawIntBits(0.0F);
            break;
         default:
            high = Float.floatToRawIntBits(Float.intBitsToFloat((int) (available >> 32)));
            low = Float.floatToRawIntBits(0.0F);
            break;
      }
      // The mask stops a negative low int from sign-extending over the high half.
      return high << 32 | low & 0xffffffffL;
   }

   /**
    * The fast path returns an existing o81.k without locking. Otherwise it checks again under the
    * lock so only one creator assigns it. A null from tw0.a throws NullPointerException and leaves
    * o81.k unset.
    */
   public o81 getInstance(Context context) {
      o81 instance = o81.k;
      if (instance == null) {
         o81 created;
         synchronized (this) {
            created = o81.k;
            if (created == null) {
               created = new o81(Objects.requireNonNull(tw0.a(context)));
               o81.k = created;
            }
         }
         return created;
      }
      return instance;
   }

   @Override
   public String toString() {
      switch (type) {
         // Only code 13 has its own text; every other code uses Object.toString.
         case 13:
            return "AbsoluteArrangement#Right";
         default:
            return super.toString();
      }
   }

   @Override
   public Object u(Function1 configure) {
      // Passes a zx1(17) to configure before returning a fresh s72 each call.
      configure.invoke(new zx1(17));
      return new s72();
   }

   // Rethrows a checked throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write "throw" so the compiler treats the
      // branch as ending.
      throw (T) thrown;
   }
}
