/*
 * A single mv1 whose h call is picked by selector. Selectors 0, 2 and any other value forward
 * first, second and RecomposeScopeImplKt.updateChangedFlags(intArg | 1) to a composable call, with o as the composer. Selector 1,
 * set by the three-argument constructor, builds an IPv6 shell script that clears and rebuilds
 * policy rules for table 2025 from list o1 and a uid filter. It runs the script through
 * RootShell.runScript and returns whether the exit code was 0.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.collections.SetsKt;

public final class TproxyRoutingRules implements Function2 {
   public final int selector;
   public final int intArg;
   public final Object first;
   public final Object second;

   /**
    * The uid kept in intArg is left out of every uid range built in h, whatever the mode.
    */
   public TproxyRoutingRules(int ownUid, Set set, AppProxyMode mode) {
      this.selector = 1;
      this.intArg = ownUid;
      this.first = set;
      this.second = mode;
   }

   public TproxyRoutingRules(Object first, Object second, int intArg, int selector) {
      this.selector = selector;
      this.first = first;
      this.second = second;
      this.intArg = intArg;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.selector;
      Unit unit = Unit.INSTANCE;
      boolean success = true;
      int number = this.intArg;
      Object secondArg = this.second;
      Object firstArg = this.first;
      switch (kind) {
         case 0:
            {
               Modifier g = (Modifier) firstArg;
               Function1 content = (Function1) secondArg;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               // o1 is only checked, never used: the cast throws if it is not an Integer, and
               // getClass throws if it is null.
               CanvasKt.Canvas(g, content, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
               return unit;
            }
         case 1:
            {
               Set set = (Set) firstArg;
               AppProxyMode mode = (AppProxyMode) secondArg;
               boolean booleanValue = (Boolean) o;
               List list = (List) o1;
               list.getClass();
               List rules = TproxyRules.ENTRIES;
               // required is just !booleanValue and is only logged.
               boolean required = !booleanValue;
               set.getClass();
               mode.getClass();
               // Cleanup runs under set +e, so the delete loop can repeat until ip fails because
               // no matching rule remains. set -e then makes any later failing command end the
               // script with a non-zero code.
               StringBuilder builder = new StringBuilder("#!/system/bin/sh\nset +e\nwhile ip -6 rule del priority 7998 lookup 2025 2>/dev/null; do :; done\nip -6 route flush table 2025 2>/dev/null\nset -e\n");
               // When booleanValue is true, the script only removes the old rules and flushes the
               // table.
               if (!booleanValue) {
                  builder.append("ip -6 route add local default dev lo table 2025\n");
                  // Each IPv6 intranet prefix (TproxyRules.INTRANET_V6) and each string of list
                  // becomes a throw route in table 2025.
                  Iterator iterator = CollectionsKt.toList(CollectionsKt.toMutableList(CollectionsKt.plus(TproxyRules.INTRANET_V6, list))).iterator();
                  while (iterator.hasNext()) {
                     builder.append("ip -6 route add throw " + (String) iterator.next() + " table 2025");
                     builder.append('\n');
                  }
                  List ranges;
                  // For AllowSelected, every chosen uid except 0 and intArg becomes a one-uid
                  // range after wm0.D0. For example, {0, 10050} yields only 10050-10050.
                  if (mode == AppProxyMode.AllowSelected) {
                     Iterable uids = (Iterable) set;
                     ArrayList allowed = new ArrayList<>();
                     for (Object element : uids) {
                        int uid = ((Number) element).intValue();
                        if (uid != 0 && uid != number) {
                           allowed.add(element);
                        }
                     }
                     Iterable sorted = CollectionsKt.sorted(allowed);
                     ArrayList singleRanges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                     ranges = singleRanges;
                     for (Number uidNumber : (Iterable<Number>) sorted) {
                        int uid = uidNumber.intValue();
                        singleRanges.add(new IntRange(uid, uid));
                     }
                  } else {
                     // Other modes cover every uid from 1 upward except the excluded ones.
                     // DenySelected excludes the set plus intArg; any other mode excludes only
                     // intArg.
                     List excluded = CollectionsKt.sorted((Iterable) (mode == AppProxyMode.DenySelected ? SetsKt.plus(set, Integer.valueOf(number))
                           : SetsKt.setOf(Integer.valueOf(number))));
                     List rangeBuilder = CollectionsKt.createListBuilder();
                     // Collect the gaps between excluded uids as uid ranges
                     long next = 1L;
                     // The loop needs excluded in ascending order; a uid below next, such as 0 or
                     // a repeat, adds nothing. With [0, 5, 6, 10] it adds 1 until 5, nothing for
                     // 6, then 7 until 10, and leaves next at 11, so the tail range is 11 to
                     // Integer.MAX_VALUE.
                     for (Number uidNumber : (List<Number>) excluded) {
                        int uid = uidNumber.intValue();
                        // The long type keeps uidLong + 1 from overflowing when a uid is
                        // Integer.MAX_VALUE. next then becomes 2147483648, and the tail check
                        // below adds nothing.
                        long uidLong = uid;
                        if (uidLong >= next) {
                           if (next < uidLong) {
                              rangeBuilder.add(RangesKt.until((int) next, uid));
                           }
                           next = uidLong + 1L;
                        }
                     }
                     if (next <= 2147483647L) {
                        rangeBuilder.add(new IntRange((int) next, Integer.MAX_VALUE));
                     }
                     ranges = CollectionsKt.build(rangeBuilder);
                  }
                  Iterator rangeIterator = ranges.iterator();
                  while (rangeIterator.hasNext()) {
                     IntRange range = (IntRange) rangeIterator.next();
                     // One priority 7998 rule per range, written as U-V, sends those uids to table
                     // 2025.
                     builder.append("ip -6 rule add priority 7998 uidrange " + range.getFirst() + "-" + range.getLast()
                           + " lookup 2025");
                     builder.append('\n');
                  }
               }
               // Yields true only for exit code 0; any other code, including a stop under set -e,
               // yields false.
               int code = RootShell.runRootScriptHeredoc(builder.toString(), 15L);
               String message = "IPv6 initial routing: required=" + required + " code=" + code;
               AppLogger.write(LogLevel.Info, "RootTproxyApplier", message, null);
               return code != 0 ? false : success;
            }
         case 2:
            {
               Transition transition = (Transition) firstArg;
               Composer composer = (Composer) o;
               ((Integer) o1).intValue();
               // Transition.animateTo receives second, the composer and the same flags.
               transition.animateTo$animation_core(secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
               return unit;
            }
         default:
            {
               ImportCallbacks callbacks = (ImportCallbacks) firstArg;
               Function1 content = (Function1) secondArg;
               Composer composer = (Composer) o;
               ((Integer) o1).getClass();
               ImportComposables.section(callbacks, content, composer, RecomposeScopeImplKt.updateChangedFlags(number | 1));
               return unit;
            }
      }
   }
}
